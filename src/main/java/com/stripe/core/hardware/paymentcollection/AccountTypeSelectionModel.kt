package com.stripe.core.hardware.paymentcollection

/**
 * What the account type selection screen shows.
 */
class AccountTypeSelectionModel

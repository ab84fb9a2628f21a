package com.stripe.core.hardware.paymentcollection

/**
 * What a tip selection screen shows.
 */
class TippingSelectionModel

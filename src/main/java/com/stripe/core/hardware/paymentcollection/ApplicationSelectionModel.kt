package com.stripe.core.hardware.paymentcollection

/**
 * What the application selection screen shows.
 */
class ApplicationSelectionModel

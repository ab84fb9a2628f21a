package com.stripe.core.hardware.paymentcollection

/**
 * What the screen for an error that ends the transaction shows.
 */
class FatalErrorModel

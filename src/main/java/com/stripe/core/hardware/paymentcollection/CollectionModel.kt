package com.stripe.core.hardware.paymentcollection

/**
 * What the payment method collection screen shows.
 */
class CollectionModel

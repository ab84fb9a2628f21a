package com.stripe.core.hardware.paymentcollection

/**
 * What the screen shown after a completed collection shows.
 */
class CollectionCompletedModel

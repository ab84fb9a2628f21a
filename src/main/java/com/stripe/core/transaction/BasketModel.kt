package com.stripe.core.transaction

/**
 * The cart shown to the customer while a transaction displays one.
 */
class BasketModel

package com.stripe.core.hardware

/**
 * Finds readers that can be connected to.
 */
interface DiscoveryController

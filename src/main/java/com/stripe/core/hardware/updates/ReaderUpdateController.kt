package com.stripe.core.hardware.updates

/**
 * Installs key, configuration and firmware updates on the reader; results go to the
 * ReaderUpdateListener.
 */
interface ReaderUpdateController

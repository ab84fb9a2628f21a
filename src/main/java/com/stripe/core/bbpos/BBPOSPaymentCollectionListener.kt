package com.stripe.core.bbpos

import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.status.ReaderStatusListener
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listener of the payment-collection controller (and of the emulator that stands in for it): it
 * reports reader status, device info and configuration results as every BBPOS listener does.
 */
@Singleton
class BBPOSPaymentCollectionListener @Inject constructor(
    readerStatusListener: ReaderStatusListener,
    configurationListener: ConfigurationListener
) : BBPOSControllerListener(readerStatusListener, configurationListener)

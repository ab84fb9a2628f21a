package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listener of the reader's over-the-air update controller; no update callback is handled yet.
 */
@Singleton
class BBPOSOtaListener @Inject constructor() : BBDeviceOTAController.BBDeviceOTAControllerListener

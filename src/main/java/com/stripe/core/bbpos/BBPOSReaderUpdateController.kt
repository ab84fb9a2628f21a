package com.stripe.core.bbpos

import com.stripe.core.hardware.updates.ReaderUpdateController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The reader's update controller; no update is installed through it yet.
 */
@Singleton
class BBPOSReaderUpdateController @Inject constructor() : ReaderUpdateController

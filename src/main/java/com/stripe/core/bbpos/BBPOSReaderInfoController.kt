/*
 * Handles reader-info requests by logging the call and asking the injected device controller for
 * device info. Nothing is returned to the caller.
 */
package com.stripe.core.bbpos

import android.util.Log
import com.stripe.core.hardware.ReaderInfoController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BBPOSReaderInfoController @Inject constructor(
    private val deviceController: BBPOSDeviceController
) : ReaderInfoController {

    companion object {
        private val TAG: String? = BBPOSReaderInfoController::class.simpleName
    }

    override fun requestReaderInfo() {
        Log.i(TAG, "requestReaderInfo")
        deviceController.getDeviceInfo()
    }
}

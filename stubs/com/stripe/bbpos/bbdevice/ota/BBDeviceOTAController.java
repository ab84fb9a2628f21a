/*
 * Plain stand-in for the card-reader device SDK's over-the-air update controller, with no device
 * and no update server behind it: calls do nothing and no callback is ever made.
 */
package com.stripe.bbpos.bbdevice.ota;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;

/**
 * Drops the context, listener, controller and URL it is handed, where the SDK's controller uses
 * them to run updates.
 */
public class BBDeviceOTAController {

    private BBDeviceOTAController() {
    }

    public static BBDeviceOTAController getInstance(Context context, BBDeviceOTAControllerListener listener) {
        return new BBDeviceOTAController();
    }

    public void setBBDeviceController(BBDeviceController controller) {
    }

    public void setOTAServerURL(String url) {
    }

    /** The update callbacks; the project overrides none of them yet. */
    public interface BBDeviceOTAControllerListener {
    }
}

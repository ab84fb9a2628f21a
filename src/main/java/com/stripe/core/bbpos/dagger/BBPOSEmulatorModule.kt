/*
 * Dagger module that supplies the payment emulator's proxyInstance as the singleton
 * BBPOSDeviceController under the PaymentCollection qualifier. It also binds the payment
 * collection listener as the BBDeviceController listener.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.BBPOSPaymentCollectionListener
import com.stripe.core.bbpos.emulator.BBPOSPaymentEmulator
import com.stripe.core.dagger.PaymentCollection
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class BBPOSEmulatorModule {

    /**
     * Only injection points marked with PaymentCollection receive this controller.
     */
    @Provides
    @Singleton
    @PaymentCollection
    fun provideBBPOSDeviceController(
        emulator: BBPOSPaymentEmulator
    ): BBPOSDeviceController {
        return emulator.proxyInstance
    }

    @Provides
    @Singleton
    fun providesBBDeviceControllerListener(
        listener: BBPOSPaymentCollectionListener
    ): BBDeviceController.BBDeviceControllerListener {
        return listener
    }
}

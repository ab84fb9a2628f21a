/*
 * Dagger module for reader management that creates one BBDeviceController tied to the management
 * listener. It wraps that controller in BBPOSDeviceControllerImpl and hands the same controller to
 * the OTA controller. The remaining providers bind BBPOS implementations to generic hardware
 * interfaces. The management controller is also exposed as the connection and info controllers, so
 * all three resolve to one singleton.
 */
package com.stripe.core.bbpos.dagger

import android.annotation.SuppressLint
import android.content.Context
import android.stripe.bbpos.CustServiceManager
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.BBPOSDeviceControllerImpl
import com.stripe.core.bbpos.BBPOSManagementListener
import com.stripe.core.bbpos.BBPOSOtaListener
import com.stripe.core.bbpos.BBPOSReaderConfigurationUpdateController
import com.stripe.core.bbpos.BBPOSReaderManagementController
import com.stripe.core.bbpos.BBPOSReaderUpdateController
import com.stripe.core.dagger.ForApplication
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.ReaderManagementController
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateController
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class BBPOSManagementModule {
    companion object {
        private const val EMMS_URL = "https://api.emms.bbpos.com/"
    }

    /**
     * Every consumer of Reader in this graph gets the SerialReader object.
     */
    @Provides
    @Singleton
    fun provideReader(): Reader {
        return Reader.SerialReader
    }

    @Provides
    @Singleton
    fun provideBBDeviceManagementController(
        @ForApplication context: Context,
        listener: BBPOSManagementListener
    ): BBDeviceController {
        // The controller is obtained through its getInstance factory with the management listener,
        // so reader callbacks from it go to BBPOSManagementListener.
        return BBDeviceController.getInstance(
            context,
            listener
        )
    }

    @Provides
    @Singleton
    fun provideBBPOSDeviceController(
        controller: BBDeviceController
    ): BBPOSDeviceController {
        return BBPOSDeviceControllerImpl(controller)
    }

    @Provides
    @Singleton
    fun provideUpdateController(
        bbposReaderUpdateController: BBPOSReaderUpdateController
    ): ReaderUpdateController {
        return bbposReaderUpdateController
    }

    @Provides
    @Singleton
    fun provideConfigurationUpdateController(
        bbposReaderConfigurationUpdateController: BBPOSReaderConfigurationUpdateController
    ): ReaderConfigurationUpdateController {
        return bbposReaderConfigurationUpdateController
    }

    /**
     * The order matters: the OTA controller is obtained first, then given the shared device
     * controller, then pointed at the EMMS server constant before anything can use it. Dagger
     * resolves deviceController before this method runs.
     */
    @Provides
    @Singleton
    fun provideBBDeviceOTAController(
        @ForApplication context: Context,
        listener: BBPOSOtaListener,
        deviceController: BBDeviceController
    ): BBDeviceOTAController {
        val otaController = BBDeviceOTAController.getInstance(context, listener)
        otaController.setBBDeviceController(deviceController)
        otaController.setOTAServerURL(EMMS_URL)
        return otaController
    }

    /**
     * This and the next provider return the same ReaderManagementController, so connection, info
     * and management calls share one object and its state.
     */
    @Provides
    @Singleton
    fun provideDeviceManagementConnectionInterface(
        readerManagementController: ReaderManagementController
    ): ReaderConnectionController {
        return readerManagementController
    }

    @Provides
    @Singleton
    fun provideDeviceManagementReaderInfoInterface(
        readerManagementController: ReaderManagementController
    ): ReaderInfoController {
        return readerManagementController
    }

    @Provides
    @Singleton
    fun provideManagementController(
        bbposReaderManagementController: BBPOSReaderManagementController
    ): ReaderManagementController {
        return bbposReaderManagementController
    }

    /**
     * WrongConstant is suppressed because the service name passed in is not one of the Context
     * constants. If the lookup returns null or another type, the cast throws instead of yielding a
     * controller.
     */
    @Provides
    @Singleton
    @SuppressLint("WrongConstant")
    fun provideCustServiceManager(@ForApplication context: Context): CustServiceManager {
        return context.getSystemService("custservice") as CustServiceManager
    }
}

/*
 * Wires the BBPOS hardware SDK into the Dagger graph and exposes its controllers under the app's
 * hardware interfaces. Two device controller chains are built. The unqualified chain gets a
 * BBDeviceController with the transaction listener, and the @PaymentCollection chain gets one with
 * the payment collection listener. Each chain wraps its controller in BBPOSDeviceControllerImpl
 * under the same qualifier. The OTA controller is tied to the unqualified chain only. The
 * Bluetooth providers can yield null, so their consumers must handle a missing or disabled
 * adapter.
 */
package com.stripe.core.bbpos.dagger

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BBPOSBluetoothDiscoveryController
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.BBPOSDeviceControllerImpl
import com.stripe.core.bbpos.BBPOSOtaListener
import com.stripe.core.bbpos.BBPOSPaymentCollectionListener
import com.stripe.core.bbpos.BBPOSReaderConfigurationUpdateController
import com.stripe.core.bbpos.BBPOSReaderController
import com.stripe.core.bbpos.BBPOSReaderUpdateController
import com.stripe.core.bbpos.BBPOSTransactionListener
import com.stripe.core.dagger.ForApplication
import com.stripe.core.dagger.PaymentCollection
import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.KernelController
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateController

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal open class BBPOSModule(
    private val enableBbposLogging: Boolean = false
) {

    /**
     * One adapter for the whole graph; it is null when the platform reports no Bluetooth support.
     */
    @Provides
    @Singleton
    fun provideBluetoothAdapter(): BluetoothAdapter? {
        return BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Not a singleton, so the adapter's enabled state is checked again on each injection rather
     * than only once.
     */
    @Provides
    @SuppressLint("MissingPermission")
    fun provideBluetoothLeScanner(bluetoothAdapter: BluetoothAdapter?): BluetoothLeScanner? {
        // The null check runs first so isEnabled is never called on a null adapter.
        return when {
            bluetoothAdapter == null -> null
            !bluetoothAdapter.isEnabled -> null
            else -> bluetoothAdapter.bluetoothLeScanner
        }
    }

    @Provides
    @Singleton
    fun provideBBDeviceController(
        @ForApplication context: Context,
        listener: BBPOSTransactionListener
    ): BBDeviceController {
        // The logging flag is set before getInstance, so it already applies when this call returns
        // the controller.
        BBDeviceController.setDebugLogEnabled(enableBbposLogging)
        return BBDeviceController.getInstance(context, listener)
    }

    @Provides
    @Singleton
    fun provideBBPOSDeviceController(controller: BBDeviceController): BBPOSDeviceController {
        return BBPOSDeviceControllerImpl(controller)
    }

    @Provides
    @Singleton
    @PaymentCollection
    fun provideBBDeviceControllerPaymentCollection(
        @ForApplication context: Context,
        listener: BBPOSPaymentCollectionListener
    ): BBDeviceController {
        // Same setup as the unqualified controller, but with the payment collection listener and
        // the @PaymentCollection qualifier, so consumers choose the chain by qualifier.
        BBDeviceController.setDebugLogEnabled(enableBbposLogging)
        return BBDeviceController.getInstance(context, listener)
    }

    @Provides
    @Singleton
    @PaymentCollection
    fun provideBBPOSDeviceControllerPaymentCollection(
        @PaymentCollection controller: BBDeviceController
    ): BBPOSDeviceController {
        return BBPOSDeviceControllerImpl(controller)
    }

    @Provides
    @Singleton
    fun provideBBDeviceOTAController(
        @ForApplication context: Context,
        listener: BBPOSOtaListener,
        deviceController: BBDeviceController,
    ): BBDeviceOTAController {
        // The OTA controller is linked to the unqualified device controller, not the
        // @PaymentCollection one, and is pointed at the fixed server constant below.
        return BBDeviceOTAController.getInstance(context, listener).also {
            it.setBBDeviceController(deviceController)
            it.setOTAServerURL(EMMS_URL)
        }
    }

    /**
     * This provider and the ones after it only re-expose a concrete BBPOS class as its interface,
     * adding singleton scope.
     */
    @Provides
    @Singleton
    fun provideDiscoveryController(
        bbposDiscoveryController: BBPOSBluetoothDiscoveryController
    ): DiscoveryController = bbposDiscoveryController

    @Provides
    @Singleton
    fun provideReaderController(
        bbposReaderController: BBPOSReaderController
    ): ReaderController = bbposReaderController

    @Provides
    @Singleton
    fun provideUpdateController(
        bbposReaderUpdateController: BBPOSReaderUpdateController
    ): ReaderUpdateController = bbposReaderUpdateController

    @Provides
    @Singleton
    fun provideConfigurationUpdateController(
        bbposReaderConfigurationUpdateController: BBPOSReaderConfigurationUpdateController
    ): ReaderConfigurationUpdateController = bbposReaderConfigurationUpdateController

    /**
     * The parameter type is fully qualified because the imported KernelController name refers to
     * the hardware interface returned here.
     */
    @Provides
    @Singleton
    fun provideKernelController(
        bbposKernelController: com.stripe.core.bbpos.emv.KernelController
    ): KernelController = bbposKernelController

    companion object {
        private const val EMMS_URL = "https://api.emms.bbpos.com/"
    }
}

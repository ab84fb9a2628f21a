/*
 * Turns the reader's asynchronous signing callback into a blocking call. The init block subscribes
 * to the listener's signed-data stream on the IO scheduler and completes whatever future is
 * pending. signData creates that future, asks the controller to sign, and waits up to one second.
 * It tries each encryption method in order until one returns a result.
 */
package com.stripe.core.hardware.reactive.management

import com.google.common.base.Optional
import com.google.common.util.concurrent.SettableFuture
import com.stripe.core.dagger.IO
import com.stripe.core.hardware.ReaderManagementController
import com.stripe.core.hardware.ReaderManagementController.EncryptionMethod
import com.stripe.core.hardware.ReaderManagementController.SignedData
import com.stripe.core.stripeterminal.log.Log
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class to synchronously call [ReaderManagementController] methods. Right now, it can:
 * 1. sign data
 */
@Singleton
class ReaderManagementHandler @Inject constructor(
    @IO private val scheduler: Scheduler,
    reactiveReaderManagementListener: ReactiveReaderManagementListener,
    private val readerManagementController: ReaderManagementController
) {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced for each attempt, so a stream callback always completes the future of the latest
     * request.
     */
    private var signedDataFuture: SettableFuture<SignedData?>? = null

    init {
        reactiveReaderManagementListener
            .signedDataObservable
            .observeOn(scheduler)
            .subscribe { optionalSignedData: Optional<SignedData?> ->
                signedDataFuture?.set(optionalSignedData.orNull())
            }
            .addTo(compositeDisposable)
    }

    /**
     * Lets only one caller at a time own signedDataFuture.
     */
    @Synchronized
    fun signData(data: ByteArray): SignedData? {
        var signedData: SignedData? = null
        for (encryptionMethod in encryptionMethodList) {
            LOGGER.i("Sign data with $encryptionMethod")
            signedDataFuture = SettableFuture.create()
            readerManagementController.signData(data, encryptionMethod)
            signedData = signedDataFuture?.let {
                try {
                    // A timeout or other failure is logged and treated as null.
                    it.get(1000, TimeUnit.MILLISECONDS)
                } catch (e: Exception) {
                    LOGGER.w(e, "Unable to sign data with $encryptionMethod because ${e.message}")
                    null
                }
            }
            if (signedData != null) {
                LOGGER.i("Signing completed")
                signedDataFuture = null
                return signedData
            }
        }
        // Reached only when every method gave null.
        return signedData
    }

    companion object {
        private val LOGGER = Log.getLogger(
            ReaderManagementHandler::class.java
        )
        /**
         * MAC_ANSI_X9_19 is tried first, and AES_CMAC only if the first gives nothing.
         */
        private val encryptionMethodList = listOf(
            EncryptionMethod.MAC_ANSI_X9_19,
            EncryptionMethod.AES_CMAC
        )
    }
}

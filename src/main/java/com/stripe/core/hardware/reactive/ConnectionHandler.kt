/*
 * Connects and disconnects a Reader by blocking the calling thread on a helper call that takes the
 * matching status observable from the listener, the IO scheduler and a block calling the
 * controller, all bounded by a timeout. The outcome is kept in isConnected. Both public methods
 * are synchronized, so calls are serialized. Connect returns early when already connected, while
 * disconnect always makes the attempt and then clears the flag whatever the result.
 */
package com.stripe.core.hardware.reactive

import android.util.Log
import com.stripe.core.dagger.IO
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import io.reactivex.Scheduler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ConnectionHandler @Inject constructor(
    @IO private val scheduler: Scheduler,
    private val readerStatusListener: ReactiveReaderStatusListener,
    private val readerController: ReaderConnectionController
) {
    var isConnected: Boolean = false
        private set

    @Synchronized
    fun connect(reader: Reader): Boolean {
        if (isConnected) {
            return true
        }

        // runBlocking holds the caller's thread, and the monitor, for up to CONNECT_TIMEOUT_MILLIS
        // (10 s, so 10000 ms).
        isConnected = runBlocking {
            awaitConnect(reader)
        }

        if (!isConnected) {
            Log.e(TAG, "Failed to connect to $reader")
        }

        return isConnected
    }

    private suspend fun awaitConnect(reader: Reader): Boolean {
        return runCatching {
            // When the limit passes, withTimeout throws, and runCatching turns that or any other
            // exception into false.
            withTimeout(CONNECT_TIMEOUT_MILLIS) {
                RxJavaHelper.awaitFirstWithBlock(
                    readerStatusListener.readerConnectObservable, scheduler
                ) {
                    readerController.connect(reader)
                }
            }
        }.isSuccess
    }

    @Synchronized
    fun disconnect(reader: Reader) {
        if (!isConnected) {
            Log.w(TAG, "Disconnect called while reader is not connected: $reader")
        }

        val didDisconnect = runBlocking {
            awaitDisconnect(reader)
        }

        if (!didDisconnect) {
            Log.e(TAG, "Failed to disconnect from $reader")
        }

        // Cleared even when the disconnect failed or timed out, so the next connect makes a fresh
        // attempt.
        isConnected = false
    }

    private suspend fun awaitDisconnect(reader: Reader): Boolean {
        return runCatching {
            withTimeout(DISCONNECT_TIMEOUT_MILLIS) {
                RxJavaHelper.awaitFirstWithBlock(
                    readerStatusListener.readerDisconnectObservable, scheduler
                ) {
                    readerController.disconnect(reader)
                }
            }
        }.isSuccess
    }

    companion object {
        private val TAG = ConnectionHandler::class.simpleName

        private val CONNECT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
        /**
         * Disconnect waits only 250 ms, against 10000 ms for connect.
         */
        private const val DISCONNECT_TIMEOUT_MILLIS: Long = 250
    }
}

/*
 * Turns the reader-info event stream into a blocking call. fetchReaderInfo asks the controller for
 * info, then waits up to three seconds on a SettableFuture. The subscription made in init
 * completes that future on the IO scheduler. Callers arriving while a future is cached reuse it
 * instead of sending another request. The cache is cleared after each fetch and each delivered
 * event, so the next fetch starts a new request.
 */
package com.stripe.core.hardware.reactive

import android.util.Log
import com.google.common.util.concurrent.SettableFuture
import com.stripe.core.dagger.IO
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.status.ReaderInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ReaderInfoHandler @Inject constructor(
    @IO private val io: Scheduler,
    private val readerInfoController: ReaderInfoController,
    readerStatusListener: ReactiveReaderStatusListener
) {
    private val compositeDisposable = CompositeDisposable()

    private var readerInfoFuture: SettableFuture<ReaderInfo>? = null

    init {
        readerStatusListener.readerInfoObservable
            .observeOn(io)
            .subscribe { onReaderInfo(it) }
            .addTo(compositeDisposable)
    }

    /**
     * Returns null on timeout, interruption or a failed request; the exception is logged, not
     * thrown.
     */
    fun fetchReaderInfo(): ReaderInfo? {
        try {
            return createOrReuseReaderInfoFuture()
                .get(3, TimeUnit.SECONDS)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch reader info:", e)
        } finally {
            // Clearing on success too means a later fetch never reads an already completed future
            // holding old info.
            clearReaderInfoFuture()
        }
        return null
    }

    @Synchronized
    private fun createOrReuseReaderInfoFuture(): Future<ReaderInfo> {
        var future = readerInfoFuture

        if (future == null) {
            // Cache the new future; if the request cannot be started, fail it right away.
            future = SettableFuture.create()
            readerInfoFuture = future

            try {
                readerInfoController.requestReaderInfo()
            } catch (e: Exception) {
                // setException makes get throw at once, so the fetch returns null without waiting
                // the full three seconds.
                future.setException(e)
            }
        }

        return future
    }

    @Synchronized
    private fun onReaderInfo(readerInfo: ReaderInfo) {
        // With no fetch pending the future is null, so the event is ignored.
        readerInfoFuture?.set(readerInfo)
        clearReaderInfoFuture()
    }

    @Synchronized
    private fun clearReaderInfoFuture() {
        readerInfoFuture = null
    }

    companion object {
        private val TAG = ReaderInfoHandler::class.simpleName
    }
}

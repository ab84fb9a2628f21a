/*
 * Turns reader status callbacks into RxJava streams, with one subject per callback. Connect
 * carries the Reader and device info carries a ReaderInfo, while disconnect, low battery and busy
 * carry only Unit. Warnings and errors are logged before they are published, so they reach the
 * platform log even when nothing is subscribed.
 */
package com.stripe.core.hardware.reactive.status

import android.util.Log
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.status.ReaderException
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.core.hardware.status.ReaderStatusListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes reader connects, disconnects and device info, for ConnectionHandler and
 * ReaderInfoHandler to await, and logs and publishes low battery, busy and reader exceptions.
 */
@Singleton
class ReactiveReaderStatusListener @Inject constructor() : ReaderStatusListener {
  /**
   * Publish subjects do not replay: an observer must subscribe before the call that makes the
   * reader answer.
   */
  private val readerConnectPublishable = PublishSubject.create<Reader>()
  /**
   * A Unit item only marks that the event happened and gives subscribers no data.
   */
  private val readerDisconnectPublishable = PublishSubject.create<Unit>()
  private val readerInfoPublishable = PublishSubject.create<ReaderInfo>()
  private val lowBatteryPublishable = PublishSubject.create<Unit>()
  private val deviceBusyPublishable = PublishSubject.create<Unit>()
  private val readerExceptionPublishable = PublishSubject.create<ReaderException>()

  /**
   * Each getter widens its subject to an Observable, so only the handle methods can emit.
   */
  val readerConnectObservable: Observable<Reader>
    get() = readerConnectPublishable
  val readerDisconnectObservable: Observable<Unit>
    get() = readerDisconnectPublishable
  val readerInfoObservable: Observable<ReaderInfo>
    get() = readerInfoPublishable
  val lowBatteryObservable: Observable<Unit>
    get() = lowBatteryPublishable
  val deviceBusyObservable: Observable<Unit>
    get() = deviceBusyPublishable
  val readerExceptionObservable: Observable<ReaderException>
    get() = readerExceptionPublishable

  override fun handleReaderConnect(reader: Reader) {
    readerConnectPublishable.onNext(reader)
  }

  override fun handleReaderDisconnect() {
    readerDisconnectPublishable.onNext(Unit)
  }

  override fun handleDeviceInfo(readerInfo: ReaderInfo) {
    readerInfoPublishable.onNext(readerInfo)
  }

  override fun handleLowBattery() {
    // The callback carries no detail, so a fixed warning message is logged.
    Log.w(TAG, "Reader battery is low")
    lowBatteryPublishable.onNext(Unit)
  }

  override fun handleDeviceBusy() {
    Log.w(TAG, "Reader is busy")
    deviceBusyPublishable.onNext(Unit)
  }

  override fun handleReaderException(e: ReaderException) {
    // Passing the exception to Log.e prints its stack trace. It is then published as an item
    // rather than as onError, which keeps the stream open for later errors.
    Log.e(TAG, "Reader error", e)
    readerExceptionPublishable.onNext(e)
  }

  companion object {
    private const val TAG = "ReaderStatusListener"
  }
}

/*
 * Turns reader update callbacks into RxJava streams: the target version, progress, the key,
 * firmware and config completions, and failures. Each callback forwards its argument unchanged to
 * its own subject, except the version, which is wrapped in an Optional because RxJava 2 does not
 * allow null items. The three completion streams are separate, so a subscriber waiting for one
 * kind of update does not see the others.
 */
package com.stripe.core.hardware.reactive.updates

import com.google.common.base.Optional
import com.stripe.core.hardware.updates.ReaderUpdateException
import com.stripe.core.hardware.updates.ReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderVersion
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes the reader update callbacks. Publish subjects do not replay, so an observer subscribes
 * before the update starts.
 */
@Singleton
class ReactiveReaderUpdateListener @Inject constructor() : ReaderUpdateListener {
  private val targetReaderVersionPublishable = PublishSubject.create<Optional<ReaderVersion>>()
  /**
   * Progress values are passed on as given; this class neither scales them nor checks their range.
   */
  private val updateProgressPublishable = PublishSubject.create<Float>()
  /**
   * Completions carry Unit, so the event itself is the whole message.
   */
  private val keyUpdateCompletePublishable = PublishSubject.create<Unit>()
  private val firmwareUpdateCompletePublishable = PublishSubject.create<Unit>()
  private val configUpdateCompletePublishable = PublishSubject.create<Unit>()
  private val readerUpdateExceptionPublishable = PublishSubject.create<ReaderUpdateException>()

  /** Absent when the updates system knows no version for the reader. */
  val targetReaderVersionObservable: Observable<Optional<ReaderVersion>>
    get() = targetReaderVersionPublishable
  val updateProgressObservable: Observable<Float>
    get() = updateProgressPublishable
  val keyUpdateCompleteObservable: Observable<Unit>
    get() = keyUpdateCompletePublishable
  val firmwareUpdateCompleteObservable: Observable<Unit>
    get() = firmwareUpdateCompletePublishable
  val configUpdateCompleteObservable: Observable<Unit>
    get() = configUpdateCompletePublishable
  val readerUpdateExceptionObservable: Observable<ReaderUpdateException>
    get() = readerUpdateExceptionPublishable

  override fun handleTargetReaderVersion(version: ReaderVersion?) {
    // fromNullable turns a null version into absent rather than an illegal null item.
    targetReaderVersionPublishable.onNext(Optional.fromNullable(version))
  }

  override fun handleUpdateProgress(progress: Float) {
    updateProgressPublishable.onNext(progress)
  }

  override fun handleKeyUpdateComplete() {
    keyUpdateCompletePublishable.onNext(Unit)
  }

  override fun handleFirmwareUpdateComplete() {
    firmwareUpdateCompletePublishable.onNext(Unit)
  }

  override fun handleConfigUpdateComplete() {
    configUpdateCompletePublishable.onNext(Unit)
  }

  override fun handleReaderUpdateException(e: ReaderUpdateException) {
    // Update failures are emitted as items rather than as onError, so the stream stays usable for
    // the next update.
    readerUpdateExceptionPublishable.onNext(e)
  }
}

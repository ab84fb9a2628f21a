/*
 * Turns swipe results into an RxJava stream, passing each success or failure straight to the
 * current subscribers.
 */
package com.stripe.core.hardware.reactive.magstripe

import com.stripe.core.hardware.magstripe.MagStripeReadResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes the outcome of each card swipe. Publish subjects do not replay, so an observer
 * subscribes before the reader is enabled.
 */
@Singleton
class ReactiveMagstripeTransactionListener @Inject constructor() {
  private val readResultPublishable = PublishSubject.create<MagStripeReadResult>()

  /**
   * Exposed only as an Observable, so only handleMagStripeReadResult emits.
   */
  val readResultObservable: Observable<MagStripeReadResult>
    get() = readResultPublishable

  fun handleMagStripeReadResult(readResult: MagStripeReadResult) {
    // Failures are emitted as items rather than as onError, so a bad swipe leaves the stream open
    // for the next one.
    readResultPublishable.onNext(readResult)
  }
}

/*
 * Bridges EMV kernel callbacks into RxJava streams: each handle override pushes its argument into
 * a matching subject, and read-only observable properties expose those subjects. Card status uses
 * a BehaviorSubject seeded with NO_CARD, so new subscribers and cardStatus() see the latest value.
 * The other four streams are PublishSubjects, so events emitted before anyone subscribes are lost.
 */
package com.stripe.core.hardware.reactive.emv

import com.google.common.base.Optional
import com.stripe.core.hardware.emv.AuthRequest
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.EmvTransactionListener
import com.stripe.core.hardware.emv.TransactionResult
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dead-simple interface to monitor card status events as well as respond to authentication
 * requests.
 */
@Singleton
class ReactiveEmvTransactionListener @Inject constructor() : EmvTransactionListener() {
  /**
   * Starts at NO_CARD and keeps the last status, which cardStatus() reads synchronously.
   */
  private val cardStatusPublishable = BehaviorSubject.createDefault(CardStatus.NO_CARD)
  /**
   * PublishSubjects keep nothing, so a subscriber sees only events sent after it subscribes.
   * Consumers must subscribe before the kernel calls the matching handler.
   */
  private val confirmationRequestPublishable = PublishSubject.create<Optional<Confirmation>>()
  private val asteriskCountPublishable = PublishSubject.create<Int>()
  private val authRequestPublishable = PublishSubject.create<AuthRequest>()
  private val transactionResultPublishable = PublishSubject.create<TransactionResult>()

  val cardStatusObservable: Observable<CardStatus>
    get() = cardStatusPublishable
  val confirmationRequestObservable: Observable<Optional<Confirmation>>
    get() = confirmationRequestPublishable
  val asteriskCountObservable: Observable<Int>
    get() = asteriskCountPublishable
  val authRequestObservable: Observable<AuthRequest>
    get() = authRequestPublishable
  val transactionResultObservable: Observable<TransactionResult>
    get() = transactionResultPublishable

  /**
   * The subject is seeded and never completed here, so value is non-null and the fallback only
   * satisfies the nullable type.
   */
  override fun cardStatus(): CardStatus {
    return cardStatusPublishable.value ?: CardStatus.NO_CARD
  }

  override fun handleCardStatus(cardStatus: CardStatus) {
    cardStatusPublishable.onNext(cardStatus)
  }

  override fun handleConfirmationRequest(confirmation: Optional<Confirmation>) {
    confirmationRequestPublishable.onNext(confirmation)
  }

  override fun handlePinDisplayUpdate(asteriskCount: Int) {
    asteriskCountPublishable.onNext(asteriskCount)
  }

  override fun handleAuthRequest(authRequest: AuthRequest) {
    authRequestPublishable.onNext(authRequest)
  }

  override fun handleTransactionResult(result: TransactionResult) {
    transactionResultPublishable.onNext(result)
  }
}

/*
 * Turns the signing callback into an RxJava stream. A null answer is wrapped as an absent
 * Optional, because RxJava 2 does not allow null items.
 */
package com.stripe.core.hardware.reactive.management

import com.google.common.base.Optional
import com.stripe.core.hardware.ReaderManagementController.SignedData
import com.stripe.core.hardware.management.ReaderManagementListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes each signing answer, absent when the reader could not sign, for
 * ReaderManagementHandler to wait on.
 */
@Singleton
class ReactiveReaderManagementListener @Inject constructor() : ReaderManagementListener {
  /**
   * Although the type argument is nullable, fromNullable turns null into absent, so no null item
   * is ever emitted.
   */
  private val signedDataPublishable = PublishSubject.create<Optional<SignedData?>>()

  val signedDataObservable: Observable<Optional<SignedData?>>
    get() = signedDataPublishable

  override fun handleSignedData(signedData: SignedData?) {
    signedDataPublishable.onNext(Optional.fromNullable(signedData))
  }
}

/*
 * Turns ConfigurationListener callbacks into RxJava streams: each callback pushes its argument
 * into its own subject, and the matching observable delivers it to the current subscribers. The
 * five streams are independent, so a caller waits on the one that answers its request. Each getter
 * returns its subject typed as an Observable, so outside code can subscribe but cannot emit.
 */
package com.stripe.core.hardware.reactive.emv

import com.stripe.core.hardware.emv.ConfigurationListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Publishes the results of the reader's configuration reads and updates. Publish subjects do not
 * replay, so an observer subscribes before starting the read or update.
 */
@Singleton
class ReactiveConfigurationListener @Inject constructor() : ConfigurationListener {
  /**
   * There is one subject per callback and none caches a value, so a result that arrives with no
   * subscriber is lost.
   */
  private val readerSettingsPublishable = PublishSubject.create<Map<String, Any>>()
  private val updateReaderSettingsPublishable = PublishSubject.create<Boolean>()
  private val displaySettingsPublishable = PublishSubject.create<Boolean>()
  private val readerAidPublishable = PublishSubject.create<Map<String, Any>>()
  private val updateReaderAidDataPublishable = PublishSubject.create<Boolean>()

  val readerSettingsObservable: Observable<Map<String, Any>>
    get() = readerSettingsPublishable
  val updateReaderSettingsObservable: Observable<Boolean>
    get() = updateReaderSettingsPublishable
  val displaySettingsObservable: Observable<Boolean>
    get() = displaySettingsPublishable
  val readerAidObservable: Observable<Map<String, Any>>
    get() = readerAidPublishable
  val updateReaderAidDataObservable: Observable<Boolean>
    get() = updateReaderAidDataPublishable

  override fun handleReaderSettings(settings: Map<String, Any>) {
    // onNext calls the subscribers on the calling thread before this method returns.
    readerSettingsPublishable.onNext(settings)
  }

  override fun handleUpdateReaderSettings(success: Boolean) {
    updateReaderSettingsPublishable.onNext(success)
  }

  override fun handleDisplaySettings(success: Boolean) {
    displaySettingsPublishable.onNext(success)
  }

  override fun handleReaderAid(aidData: Map<String, Any>) {
    readerAidPublishable.onNext(aidData)
  }

  override fun handleUpdateReaderAidData(success: Boolean) {
    updateReaderAidDataPublishable.onNext(success)
  }
}

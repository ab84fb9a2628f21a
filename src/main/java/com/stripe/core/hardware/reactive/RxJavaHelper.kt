package com.stripe.core.hardware.reactive

import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlinx.coroutines.rx2.awaitFirst

object RxJavaHelper {
  /**
   * Execute the block while an observable is connected, then await the first result from the
   * observable.
   */
  suspend fun <T> awaitFirstWithBlock(
    observable: Observable<T>,
    scheduler: Scheduler,
    block: () -> Unit
  ): T {
    val replay = observable.replay(scheduler)
    val disposable = replay.connect()
    try {
      block()
      return replay.awaitFirst()
    } finally {
      disposable.dispose()
    }
  }
}

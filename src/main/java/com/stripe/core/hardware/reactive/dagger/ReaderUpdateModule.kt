/*
 * Binds the update listener interface to its reactive implementation for Dagger injection.
 */
package com.stripe.core.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateListener
import dagger.Module
import dagger.Provides

/**
 * This module is an object, so Dagger calls the provider without creating an instance.
 */
@Module
object ReaderUpdateModule {
  /**
   * The reactive listener receives the update callbacks, so its observers see every update.
   */
  @Provides
  fun provideReaderUpdateListener(listener: ReactiveReaderUpdateListener): ReaderUpdateListener = listener
}

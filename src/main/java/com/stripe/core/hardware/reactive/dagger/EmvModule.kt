/*
 * Binds concrete EMV classes to the interfaces Dagger hands out. The two reactive listeners back
 * the transaction and configuration listener interfaces as singletons. Three implementations share
 * the KernelInterface type and are told apart only by their @Named qualifier.
 */
package com.stripe.core.hardware.reactive.dagger

import com.stripe.core.hardware.emv.CanceledKernelInterface
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.emv.EmvTransactionListener
import com.stripe.core.hardware.emv.KernelInterface
import com.stripe.core.hardware.emv.QuickKernelAutomator
import com.stripe.core.hardware.emv.TraditionalKernelAutomator
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import dagger.Binds
import dagger.Module
import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class EmvModule {
  @Binds
  @Singleton
  abstract fun provideEmvTransactionListener(
    reactiveEmvListener: ReactiveEmvTransactionListener
  ): EmvTransactionListener

  @Binds
  @Singleton
  abstract fun provideConfigurationListener(
    reactiveConfigurationListener: ReactiveConfigurationListener
  ): ConfigurationListener

  @Binds
  @Named("Canceled")
  abstract fun provideCanceledKernelInterface(
    canceledKernelInterface: CanceledKernelInterface
  ): KernelInterface

  @Binds
  @Named("Quick")
  abstract fun provideQuickKernelAutomator(
    quickKernelAutomator: QuickKernelAutomator
  ): KernelInterface

  @Binds
  @Named("Traditional")
  abstract fun provideTraditionalKernelAutomator(
    traditionalKernelAutomator: TraditionalKernelAutomator
  ): KernelInterface
}

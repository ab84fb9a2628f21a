package com.stripe.core.hardware

import com.stripe.core.hardware.emv.AccountType
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface

/**
 * A controller for managing reader statuses and operations.
 * The controller represents the app's interface for interacting with the reader.
 */
@Suppress("TooManyFunctions")
abstract class ReaderController(
    protected val kernelInterface: CombinedKernelInterface
) : ReaderConnectionController, ReaderInfoController {

    /**
     * Currently active reader configuration.
     * Kept so the reader can be enabled again with the same configuration.
     */
    protected var currentReaderConfiguration: ReaderConfiguration? = null

    /**
     * Set reader back to last known enabled state
     */
    @Synchronized
    fun enable() {
        // Does nothing when no configuration is stored, such as before the first
        // enable(configuration) or after disable().
        currentReaderConfiguration?.also { enableDevice(it) }
    }

    /**
     * Stores the given configuration and enables the reader with it.
     */
    @Synchronized
    fun enable(configuration: ReaderConfiguration) {
        // Stored before enabling, so refresh() and enable() reuse it even if enableDevice throws.
        currentReaderConfiguration = configuration
        enableDevice(configuration)
    }

    /**
     * Called while holding the controller's lock, from enable() and refresh().
     */
    protected abstract fun enableDevice(configuration: ReaderConfiguration)

    /**
     * Disable reader, clears current known configuration.
     */
    @Synchronized
    fun disable() {
        // Cleared first, so a later refresh() disables the reader instead of re-enabling it.
        currentReaderConfiguration = null
        disableDevice(kernelInterface.cardStatus())
    }

    protected abstract fun disableDevice(cardStatus: CardStatus)

    /**
     * Refresh reader status.
     *
     * If the reader was previously configured, it will re-enable itself using the
     * stored configuration. Otherwise, it will simply be disabled.
     */
    @Synchronized
    fun refresh() {
        val readerConfig = currentReaderConfiguration
        if (readerConfig != null) {
            enableDevice(readerConfig)
        } else {
            disableDevice(kernelInterface.cardStatus())
        }
    }

    @Synchronized
    fun cancel() {
        // The kernel is cancelled before the reader is disabled, and disable() also drops the
        // stored configuration.
        kernelInterface.cancel()
        disable()
    }

    @Synchronized
    fun selectApplication(index: Int) {
        kernelInterface.selectApplication(index)
    }

    @Synchronized
    fun selectAccount(account: AccountType) {
        kernelInterface.selectAccount(account)
    }

    @Synchronized
    fun selectLanguage(language: String) {
        kernelInterface.selectLanguage(language)
    }

    @Synchronized
    fun startPinEntry() {
        kernelInterface.startPinEntry()
    }

    // Wrapper for CombinedKernelInterface.checkForInsertedCard
    @Synchronized
    fun checkForInsertedCard() {
        kernelInterface.checkForInsertedCard()
    }
}

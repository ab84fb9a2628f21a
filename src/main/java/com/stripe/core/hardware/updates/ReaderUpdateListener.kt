package com.stripe.core.hardware.updates

interface ReaderUpdateListener {
    /**
     * The target reader version that the updates system knows about for the reader.
     */
    fun handleTargetReaderVersion(version: ReaderVersion?)

    /**
     * The signal for update progress.
     */
    fun handleUpdateProgress(progress: Float)
    /**
     * There is one completion callback each for keys, firmware and configuration.
     */
    fun handleKeyUpdateComplete()

    fun handleFirmwareUpdateComplete()

    fun handleConfigUpdateComplete()

    /**
     * All update failures arrive here as a ReaderUpdateException subtype.
     */
    fun handleReaderUpdateException(e: ReaderUpdateException)
}

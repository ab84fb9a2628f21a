package com.stripe.core.hardware.updates

/**
 * The versions the updates system knows for a reader, as given to
 * ReaderUpdateListener.handleTargetReaderVersion.
 */
class ReaderVersion

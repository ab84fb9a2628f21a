/*
 * Keeps the one connected reader for the whole app; each write replaces it, and reads return
 * whatever was set last.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.Reader
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the reader the SDK is connected to, for whoever needs it while the connection lasts.
 */
@Singleton
class TerminalStatusManager @Inject constructor() {
    /**
     * Volatile makes a write on one thread visible to reads on any other thread.
     */
    @Volatile
    private var connectedReader: Reader? = null

    /**
     * The connected reader, or null when none is.
     */
    fun getConnectedReader(): Reader? = connectedReader

    /**
     * Called with the reader once connected, and with null once disconnected.
     */
    fun setConnectedReader(reader: Reader?) {
        connectedReader = reader
    }
}

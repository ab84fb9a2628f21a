/*
 * Supplies the session token for remote-reader cRPC requests from a mutable field, inheriting the
 * device and version info.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteReaderRequestContextProvider @Inject constructor(
    terminalStatusManager: TerminalStatusManager
) : SdkCrpcRequestContextProvider(terminalStatusManager) {

    /**
     * Read on every getSessionToken call, so an assignment affects the requests built after it.
     */
    var token: String = ""

    override fun getSessionToken(): String = token
}

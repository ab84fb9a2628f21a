/*
 * Finds a local IPv4 address by walking the device's network interfaces. The class and method are
 * open, so subclasses can override the lookup.
 */
package com.stripe.core.connectivity

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads this device's network addresses.
 */
@Singleton
open class ConnectivityRepository @Inject constructor() {
    /**
     * The first IPv4 address of an interface that is up and not loopback, or null when there is
     * none or the interfaces cannot be read.
     */
    open fun getIpAddress(): String? = try {
        // The interface enumeration can be null, hence the safe calls. Interfaces are scanned in
        // enumeration order, and IPv6 addresses are skipped. For example, with only loopback and
        // an IPv6 address up, the result is null.
        NetworkInterface.getNetworkInterfaces()?.asSequence()
            ?.filter { it.isUp && !it.isLoopback }
            ?.flatMap { it.inetAddresses.asSequence() }
            ?.firstOrNull { it is Inet4Address }
            ?.hostAddress
    } catch (e: SocketException) {
        null
    }
}

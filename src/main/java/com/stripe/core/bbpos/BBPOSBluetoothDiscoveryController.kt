package com.stripe.core.bbpos

import com.stripe.core.hardware.DiscoveryController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Discovery of Bluetooth readers; nothing asks it to discover yet.
 */
@Singleton
class BBPOSBluetoothDiscoveryController @Inject constructor() : DiscoveryController

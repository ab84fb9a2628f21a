/*
 * Adapts the reader-neutral configuration calls to the device controller by converting each
 * argument into the form its method takes. Kotlin maps are copied into Hashtables, tag lists are
 * joined into one string, and TLV maps are serialized with toTlvString. Each method returns
 * whatever the device controller call returns.
 */
package com.stripe.core.bbpos

import com.stripe.core.hardware.emv.TlvMap
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads and updates the reader's AIDs, display and terminal settings. Results come back through
 * the listener's configuration callbacks.
 */
@Singleton
class BBPOSReaderConfigurationUpdateController @Inject constructor(
    private val deviceController: BBPOSDeviceController
) : ReaderConfigurationUpdateController() {

    /**
     * The AID index string is passed through unchanged.
     */
    override fun readReaderAid(index: String) = deviceController.readAID(index)

    /**
     * The tags are read in one request, as a data object list: the tags one after the other, e.g.
     * ["9F1A", "5F2A"] gives "9F1A5F2A".
     */
    override fun readReaderSettings(settings: List<String>) =
        deviceController.readTerminalSetting(settings.joinToString(""))

    /**
     * The copy means the device controller gets its own Hashtable rather than the caller's map.
     */
    override fun updateReaderAid(aidData: Map<String, String>) = deviceController.updateAID(Hashtable(aidData))

    override fun updateReaderDisplay(displayData: Map<String, Any>) =
        deviceController.updateDisplaySettings(Hashtable(displayData))

    override fun updateReaderSettings(settings: TlvMap) = deviceController.updateTerminalSettings(settings.toTlvString())
}

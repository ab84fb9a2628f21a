/*
 * Turns an API reader record into the SDK's Reader, putting its network and registration fields in
 * a nested IpReader and its hardware fields on the Reader itself.
 */
package com.stripe.stripeterminal.internal.common.makers

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.IpReader
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.models.RestReader

/**
 * Makes SDK readers out of the API's.
 */
internal object ReaderMaker {
    /**
     * A missing serial number or software version becomes an empty string. The reader gets an
     * [IpReader] only when the API set at least one of its fields.
     */
    fun from(restReader: RestReader): Reader = with(restReader) {
        // Livemode becomes its text form, so a null stays null, and the location id becomes a
        // Location that holds only that id.
        val ipReader = IpReader(
            id = id,
            baseUrl = baseUrl,
            ipAddress = ipAddress,
            label = label,
            livemode = livemode?.toString(),
            location = location?.let { Location(id = it) },
            status = status,
        )
        // The nested reader is compared with one built with no arguments, so IpReader's own
        // defaults decide what counts as empty.
        Reader(
            deviceType = DeviceType.fromDeviceName(deviceType),
            serialNumber = serialNumber.orEmpty(),
            softwareVersion = deviceSwVersion.orEmpty(),
            ipReader = ipReader.takeIf { it != IpReader() },
        )
    }
}

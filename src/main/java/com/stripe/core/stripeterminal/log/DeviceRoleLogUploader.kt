/*
 * Wraps batches of spans or events into Gator report requests stamped with the device id and role,
 * and sends each batch with one call. When the answer is not a success, it only logs a warning and
 * does not retry, so a failed batch is dropped.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.core.crpcclient.CrpcResponse
import com.stripe.proto.api.gator.GatorApi
import com.stripe.proto.api.gator.GatorService
import javax.inject.Inject

/**
 * Reports spans and events to Gator, marked with this device's id and its role. A failed report is
 * written to the platform log only, not through [Log], which would trace the failure into the
 * next upload.
 */
class DeviceRoleLogUploader @Inject constructor(
    private val deviceUuid: String,
    private val role: String,
    private val gatorApi: GatorApi
) : LogUploader {
    override fun uploadTraces(spans: List<GatorService.ReportedSpanPb>) {
        // Every request this instance sends carries the same device id and role.
        val request = GatorService.ReportTraceRequest.newBuilder()
            .setDeviceUuid(deviceUuid)
            .setRole(role)
            .addAllSpans(spans)
            .build()
        warnUnlessSuccess("traces", gatorApi.reportTrace(request))
    }

    override fun uploadEvents(events: List<GatorService.EventResultPb>) {
        val request = GatorService.ReportEventRequest.newBuilder()
            .setDeviceUuid(deviceUuid)
            .setRole(role)
            .addAllEvents(events)
            .build()
        warnUnlessSuccess("events", gatorApi.reportEvent(request))
    }

    private fun warnUnlessSuccess(what: String, response: CrpcResponse<*>) {
        // Any response other than Success counts as a failure, and its toLogString text goes into
        // the warning.
        if (response !is CrpcResponse.Success) {
            android.util.Log.w(TAG, "Failed to upload $what: ${response.toLogString()}")
        }
    }

    private companion object {
        const val TAG = "DeviceRoleLogUploader"
    }
}

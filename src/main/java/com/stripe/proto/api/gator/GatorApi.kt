/*
 * Reports traces and events to the Gator service over cRPC. Each call names the service and the
 * method as strings, gives the client a factory for the response builder, and turns that builder
 * into the response message.
 */
package com.stripe.proto.api.gator

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CrpcResponse

/**
 * The Gator service, which takes the traces and events the SDK reports.
 */
class GatorApi(private val crpcClient: CrpcClient) {
    fun reportTrace(request: GatorService.ReportTraceRequest): CrpcResponse<GatorService.ReportTraceResponse> =
        crpcClient.call(SERVICE, "ReportTrace", request, GatorService.ReportTraceResponse::newBuilder) {
            it.build()
        }

    fun reportEvent(request: GatorService.ReportEventRequest): CrpcResponse<GatorService.ReportEventResponse> =
        crpcClient.call(SERVICE, "ReportEvent", request, GatorService.ReportEventResponse::newBuilder) {
            it.build()
        }

    private companion object {
        const val SERVICE = "GatorService"
    }
}

/*
 * Converts between protobuf messages and SDK model classes by passing through JSON. Going from
 * protobuf to SDK, the JsonFormat printer writes the message as JSON and Gson reads it into the
 * target class. Going from SDK to protobuf, Gson writes the object as JSON and the JsonFormat
 * parser merges it into a new builder. Every conversion shares one lazily created Gson, one
 * printer and one parser, so both sides must use the same JSON field names. Reader is the one
 * outbound conversion built field by field, and its inbound conversion passes through RestReader
 * and ReaderMaker.
 */
package com.stripe.stripeterminal.internal.common.proto

import com.google.gson.Gson
import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.google.protobuf.util.JsonFormat
import com.stripe.proto.api.rest.MainlandRequests
import com.stripe.proto.model.merchant.LocationModel
import com.stripe.proto.model.rest.Connection
import com.stripe.proto.model.rest.MainlandPayments
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.serialization.InnerError
import com.stripe.stripeterminal.internal.common.api.ActivateReaderResponse
import com.stripe.stripeterminal.internal.common.api.DiscoverLocationsResponse
import com.stripe.stripeterminal.internal.common.api.ListAllReadersResponse
import com.stripe.stripeterminal.internal.common.api.ListLocationsResponse
import com.stripe.stripeterminal.internal.common.makers.ReaderMaker
import com.stripe.stripeterminal.internal.models.RestReader

object ProtoConverter {

    /**
     * Fields the printer emits with no matching field in the Gson target are ignored by Gson, so
     * proto-only fields are dropped silently.
     */
    fun MainlandPayments.PaymentIntent.toSdkObject(): PaymentIntent {
        return gsonInstance.fromJson(printer.print(this), PaymentIntent::class.java)
    }

    fun MainlandRequests.ListLocationsResponse.toSdkObject(): ListLocationsResponse {
        return gsonInstance.fromJson(printer.print(this), ListLocationsResponse::class.java)
    }

    fun LocationModel.ApiLocationPb.toSdkObject(): Location {
        return gsonInstance.fromJson(printer.print(this), Location::class.java)
    }

    /**
     * Gson leaves out null properties by default, so those fields stay unset on the builder; a
     * JSON key that does not match a proto field makes the parser throw instead of building.
     */
    fun Location.toProto(): LocationModel.ApiLocationPb {
        return LocationModel.ApiLocationPb.newBuilder().apply {
            // Inside apply, this is the builder, so the receiver object is reached as this@toProto
            // and serialized before merging.
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    fun MainlandPayments.SetupIntent.toSdkObject(): SetupIntent {
        return gsonInstance.fromJson(printer.print(this), SetupIntent::class.java)
    }

    fun SetupIntent.toProto(): MainlandPayments.SetupIntent {
        return MainlandPayments.SetupIntent.newBuilder().apply {
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    fun PaymentIntent.toProto(): MainlandPayments.PaymentIntent {
        return MainlandPayments.PaymentIntent.newBuilder().apply {
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    fun Reader.toProto(): Connection.Reader {
        return Connection.Reader.newBuilder().apply {
            // Device type, serial number and software version are set on every call, while the
            // ipReader values below are copied only when present.
            deviceType = StringValue.of(this@toProto.deviceType.deviceName)
            serialNumber = StringValue.of(this@toProto.serialNumber)
            deviceSwVersion = StringValue.of(this@toProto.softwareVersion)
            this@toProto.ipReader?.let { ipReader ->
                ipReader.id?.let { setId(StringValue.of(it)) }
                ipReader.baseUrl?.let { setBaseUrl(StringValue.of(it)) }
                ipReader.ipAddress?.let { setIpAddress(StringValue.of(it)) }
                ipReader.label?.let { setLabel(StringValue.of(it)) }
                // livemode goes through toBoolean before wrapping, and location contributes only
                // its id, not the whole location.
                ipReader.livemode?.let { setLivemode(BoolValue.of(it.toBoolean())) }
                ipReader.location?.let { setLocation(StringValue.of(it.id)) }
                ipReader.status?.let { setStatus(StringValue.of(it)) }
            }
        }.build()
    }

    fun Connection.Reader.toSdkObject(): Reader {
        // The JSON is first read as RestReader and then turned into a Reader by ReaderMaker.from,
        // rather than read into Reader directly as the other types are.
        return ReaderMaker.from(gsonInstance.fromJson(printer.print(this), RestReader::class.java))
    }

    fun MainlandPayments.PaymentMethod.toSdkObject(): PaymentMethod {
        return gsonInstance.fromJson(printer.print(this), PaymentMethod::class.java)
    }

    fun PaymentMethod.toProto(): MainlandPayments.PaymentMethod {
        return MainlandPayments.PaymentMethod.newBuilder().apply {
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    fun MainlandPayments.Refund.toSdkObject(): Refund {
        return gsonInstance.fromJson(printer.print(this), Refund::class.java)
    }

    fun Refund.toProto(): MainlandPayments.Refund {
        return MainlandPayments.Refund.newBuilder().apply {
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    fun Connection.ActivatedConnectionToken.toSdkObject(): ActivateReaderResponse {
        return gsonInstance.fromJson(printer.print(this), ActivateReaderResponse::class.java)
    }

    fun ActivateReaderResponse.toProto(): Connection.ActivatedConnectionToken {
        return Connection.ActivatedConnectionToken.newBuilder().apply {
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    fun MainlandRequests.DiscoverLocationsResponse.toSdkObject(): DiscoverLocationsResponse {
        return gsonInstance.fromJson(printer.print(this), DiscoverLocationsResponse::class.java)
    }

    fun DiscoverLocationsResponse.toProto(): MainlandRequests.DiscoverLocationsResponse {
        return MainlandRequests.DiscoverLocationsResponse.newBuilder().apply {
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    fun MainlandRequests.ListAllReadersResponse.toSdkObject(): ListAllReadersResponse {
        return gsonInstance.fromJson(printer.print(this), ListAllReadersResponse::class.java)
    }

    fun ListAllReadersResponse.toProto(): MainlandRequests.ListAllReadersResponse {
        return MainlandRequests.ListAllReadersResponse.newBuilder().apply {
            parser.merge(gsonInstance.toJson(this@toProto), this)
        }.build()
    }

    /**
     * The error body is read as InnerError and wrapped in ApiError, so callers get an ApiError
     * rather than a plain model.
     */
    fun MainlandPayments.ErrorResponse.toSdkObject(): ApiError {
        return ApiError(gsonInstance.fromJson(printer.print(this), InnerError::class.java))
    }

    /**
     * Created on the first conversion; Gson instances can be shared across threads.
     */
    private val gsonInstance: Gson by lazy { Gson() }
    /**
     * Keeping proto field names means keys appear as written in the .proto schema rather than in
     * lowerCamelCase, and fields at their default, such as a zero amount or an empty list, still
     * appear in the output.
     */
    private val printer: JsonFormat.Printer = JsonFormat.printer()
        .preservingProtoFieldNames()
        .includingDefaultValueFields()
    /**
     * Default settings: JSON keys unknown to the target message cause a parse exception rather
     * than being skipped.
     */
    private val parser: JsonFormat.Parser = JsonFormat.parser()
}

/*
 * Turns an OkHttp response carrying a serialized cRPC envelope into one of three outcomes: a typed
 * success payload, an application-level error, or a protocol-level error. toCrpcResponse parses
 * the body and checks the envelope's request ID against the caller's. It then checks the RPC error
 * code before the application error code, and only then builds the typed message through the
 * caller-supplied builder factory and build function. Every outcome carries the time between
 * sending the request and receiving the response. toLogString gives each variant a one-line log
 * form.
 */
package com.stripe.core.crpcclient

import android.util.Log
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Message
import com.stripe.core.redaction.Extensions
import com.stripe.proto.net.rpc.base.ApplicationErrorCode
import com.stripe.proto.net.rpc.base.Rpc.RpcEC
import com.stripe.proto.net.rpc.base.Rpc.RpcResponse
import okhttp3.Response

/**
 * Provides a wrapper around HTTP / cRPC responses.
 */
sealed class CrpcResponse<T : Message> private constructor(
    val durationMillis: Long?
) {

    /**
     * Payload sent back with a success state.
     */
    class Success<T : Message>(
        val response: T,
        durationMillis: Long? = null
    ) : CrpcResponse<T>(durationMillis) {
        /**
         * The payload is logged through toLogJson from the redaction Extensions object, not
         * through the message's own toString.
         */
        override fun toLogString(): String {
            return "response=${with(Extensions) { response.toLogJson() }}"
        }
    }

    /**
     * Errors returned via the cRPC response payload.
     */
    class ApplicationError<T : Message>(
        val code: ApplicationErrorCode.ApplicationEC,
        val message: String = "",
        durationMillis: Long? = null
    ) : CrpcResponse<T>(durationMillis) {
        override fun toLogString(): String {
            return "code=$code message=$message"
        }
    }

    /**
     * Errors occurred at communication protocol. This type of error doesn't come from the
     * backend business logic hence the application error name space.
     */
    class RpcError<T : Message>(
        val code: RpcEC,
        val message: String = "",
        durationMillis: Long? = null
    ) : CrpcResponse<T>(durationMillis) {
        override fun toLogString(): String {
            return "code=$code message=$message"
        }

        /**
         * Only BAD_REQUEST, RPC_ERROR and RPC_EC_INVALID return false; every other code returns
         * true, including the BAD_RESPONSE and SERVER_UNREACHABLE errors built by toCrpcResponse.
         */
        fun retryable(): Boolean {
            return when (code) {
                RpcEC.BAD_REQUEST -> false
                RpcEC.RPC_ERROR -> false
                RpcEC.RPC_EC_INVALID -> false
                else -> true // any other code is treated as retryable
            }
        }
    }

    abstract fun toLogString(): String

    companion object {
        private const val TAG = "CrpcResponse"

        /**
         * T is only known generically, so the caller supplies a builder factory and a build
         * function; the envelope's content bytes are merged into the builder before it is built.
         */
        fun <T : Message, TB : Message.Builder> Response.toCrpcResponse(
            requestId: Long,
            tbInit: () -> TB,
            tBuild: (TB) -> T
        ): CrpcResponse<T> {
            // OkHttp's received timestamp minus its sent timestamp, e.g. sent at 1000 and received
            // at 1250 gives 250 ms; it is computed before the body is read, so it is attached to
            // every result, parse failures included.
            val durationMillis = this.receivedResponseAtMillis - this.sentRequestAtMillis
            // A null body skips parsing and yields SERVER_UNREACHABLE with an empty message.
            return this.body
                ?.let { body ->
                    try {
                        // The whole body is read into memory; only InvalidProtocolBufferException
                        // is caught here, so any other exception from reading the body reaches the
                        // caller.
                        val cRPCResponse = RpcResponse.parseFrom(body.bytes())
                        // A mismatched ID becomes BAD_RESPONSE even when the envelope reports
                        // success, so a reply to another request is never decoded as this one's
                        // payload.
                        if (requestId == cRPCResponse.requestId) {
                            // The RPC code is checked first, so a non-OK RPC code wins over
                            // whatever application code the envelope carries.
                            if (cRPCResponse.rpcErrorCode == RpcEC.RPC_OK) {
                                if (cRPCResponse.appErrorCode == ApplicationErrorCode.ApplicationEC.OK) {
                                    return tbInit()
                                        .apply {
                                            // If the content bytes do not parse as T, mergeFrom
                                            // throws InvalidProtocolBufferException, which the
                                            // catch below turns into BAD_RESPONSE.
                                            mergeFrom(cRPCResponse.content)
                                        }
                                        .let { b ->
                                            Success<T>(tBuild(b), durationMillis)
                                        }
                                } else {
                                    Log.e(
                                        TAG,
                                        "Application error in cRPC response  ${cRPCResponse.appErrorCode}"
                                    )
                                    // The envelope's error string becomes the message, so it may
                                    // be empty.
                                    return ApplicationError(
                                        cRPCResponse.appErrorCode,
                                        cRPCResponse.error,
                                        durationMillis
                                    )
                                }
                            } else {
                                Log.e(TAG, "RPC error in cRPC response  ${cRPCResponse.rpcErrorCode}")
                                return RpcError(
                                    cRPCResponse.rpcErrorCode,
                                    cRPCResponse.error,
                                    durationMillis
                                )
                            }
                        } else {
                            Log.e(TAG, "Request ID from cRPC request does not match response ID")
                            return RpcError(
                                RpcEC.BAD_RESPONSE,
                                "Request ID fromm request does not match response ID",
                                durationMillis
                            )
                        }
                    } catch (ex: InvalidProtocolBufferException) {
                        // Parse failures are logged at warning level with the exception; the
                        // envelope and status errors above use error level.
                        Log.w(TAG, "Failed to parse cRPC response", ex)
                        return RpcError(RpcEC.BAD_RESPONSE, "Unable to parse response", durationMillis)
                    }
                } ?: RpcError(RpcEC.SERVER_UNREACHABLE, "", durationMillis)
        }
    }
}

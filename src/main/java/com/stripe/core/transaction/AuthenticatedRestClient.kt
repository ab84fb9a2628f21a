/*
 * Turns the transaction's protobuf requests into REST calls on the base client, each decoding into
 * the expected success message or an ErrorWrapper. Headers are rebuilt for every call, so a
 * session token stored by one call or a changed user agent is used by the very next request. Only
 * activateTerminal writes to the shared repository and every other call only reads it, so a call
 * made before the first successful activation goes out with an empty bearer token.
 */
package com.stripe.core.transaction

import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import com.stripe.core.restclient.RestClient
import com.stripe.core.restclient.RestResponse
import com.stripe.proto.api.rest.MainlandRequests.ActivateConnectionTokenRequest
import com.stripe.proto.api.rest.MainlandRequests.AddEmvSecondGenerationDataRefundRequest
import com.stripe.proto.api.rest.MainlandRequests.AddEmvSecondGenerationDataRequest
import com.stripe.proto.api.rest.MainlandRequests.ConfirmPaymentIntentRequest
import com.stripe.proto.api.rest.MainlandRequests.ConfirmSetupIntentRequest
import com.stripe.proto.api.rest.MainlandRequests.ReadCardPaymentMethodRequest
import com.stripe.proto.api.rest.MainlandRequests.RefundChargeRequest
import com.stripe.proto.api.rest.MainlandRequests.RetrievePaymentIntentRequest
import com.stripe.proto.model.rest.Analytics
import com.stripe.proto.model.rest.Connection.ActivatedConnectionToken
import com.stripe.proto.model.rest.MainlandPayments.ErrorWrapper
import com.stripe.proto.model.rest.MainlandPayments.PaymentIntent
import com.stripe.proto.model.rest.MainlandPayments.PaymentMethod
import com.stripe.proto.model.rest.MainlandPayments.Refund
import com.stripe.proto.model.rest.MainlandPayments.SetupIntent
import javax.inject.Provider
import okhttp3.Headers

/**
 * The payments API calls of a transaction. Each carries the user agent (read at the time of the
 * call) and the reader's credential as a bearer token: the POS activation token for
 * [activateTerminal], then the session token it returned, which [transactionRepository] keeps.
 * Ids travel in the path, not again in the body.
 */
class AuthenticatedRestClient(
    private val baseRestClient: RestClient,
    private val userAgentProvider: Provider<Analytics.UserAgent>,
    private val transactionRepository: TransactionRepository
) {

    /**
     * A successful activation replaces the session token; a failed one keeps the current one.
     */
    fun activateTerminal(
        posActivationToken: String,
        parentTraceId: String,
        request: ActivateConnectionTokenRequest
    ): RestResponse<ActivatedConnectionToken, ErrorWrapper> {
        // Activation alone adds the parent trace id, copying the bearer and user-agent headers
        // into a new builder and appending to them.
        val headers = headers(posActivationToken).newBuilder().add(PARENT_TRACE_ID, parentTraceId).build()
        return baseRestClient.post(
            "/v1/terminal/connection_tokens/activate",
            request,
            headers,
            ActivatedConnectionToken.getDefaultInstance(),
            ErrorWrapper.getDefaultInstance()
        ).also {
            // The response passes through unchanged; the token is stored before the caller sees
            // the result, so the caller's next request already uses it.
            if (it is RestResponse.Success) {
                transactionRepository.sessionToken = it.response.sessionToken.value
            }
        }
    }

    /**
     * The one session call sent as GET; for example, id pi_123 gives the path
     * /v1/payment_intents/pi_123, and the copy with the id cleared is handed to the base client as
     * the request.
     */
    fun retrievePaymentIntent(request: RetrievePaymentIntentRequest): RestResponse<PaymentIntent, ErrorWrapper> =
        baseRestClient.get(
            "/v1/payment_intents/${request.id.value}",
            request.toBuilder().clearId().build(),
            sessionHeaders(),
            PaymentIntent.getDefaultInstance(),
            ErrorWrapper.getDefaultInstance()
        )

    fun confirmPaymentIntent(request: ConfirmPaymentIntentRequest): RestResponse<PaymentIntent, ErrorWrapper> =
        post("/v1/payment_intents/${request.id.value}/confirm", request.toBuilder().clearId().build(), PaymentIntent.getDefaultInstance())

    /**
     * Payment-method reads and refunds post to collection paths, so their requests are sent as
     * given.
     */
    fun readCardPaymentMethod(request: ReadCardPaymentMethodRequest): RestResponse<PaymentMethod, ErrorWrapper> =
        post("/v1/payment_methods", request, PaymentMethod.getDefaultInstance())

    fun confirmSetupIntent(request: ConfirmSetupIntentRequest): RestResponse<SetupIntent, ErrorWrapper> =
        post("/v1/setup_intents/${request.id.value}/confirm", request.toBuilder().clearId().build(), SetupIntent.getDefaultInstance())

    fun refundCharge(request: RefundChargeRequest): RestResponse<Refund, ErrorWrapper> =
        post("/v1/refunds", request, Refund.getDefaultInstance())

    fun addEmvSecondGenerationData(request: AddEmvSecondGenerationDataRequest): RestResponse<PaymentIntent, ErrorWrapper> =
        post(
            "/v1/payment_intents/${request.id.value}/emv_second_generation_data",
            request.toBuilder().clearId().build(),
            PaymentIntent.getDefaultInstance()
        )

    fun addEmvSecondGenerationRefundData(request: AddEmvSecondGenerationDataRefundRequest): RestResponse<Refund, ErrorWrapper> =
        post(
            "/v1/refunds/${request.id}/emv_second_generation_data",
            request.toBuilder().clearId().build(),
            Refund.getDefaultInstance()
        )

    /**
     * Every POST except activation goes through here, sharing the session headers and ErrorWrapper
     * decoding; success is the prototype of the message to parse when the call succeeds.
     */
    private fun <S : Message> post(path: String, request: Message, success: S): RestResponse<S, ErrorWrapper> =
        baseRestClient.post(path, request, sessionHeaders(), success, ErrorWrapper.getDefaultInstance())

    /**
     * A null token, present before any activation has succeeded, becomes an empty string, so the
     * header reads just Bearer and a space.
     */
    private fun sessionHeaders() = headers(transactionRepository.sessionToken.orEmpty())

    /**
     * The user agent is fetched per call and printed as single-line JSON that keeps the proto
     * field names instead of converting them to lowerCamelCase.
     */
    private fun headers(token: String) = Headers.Builder()
        .add("Authorization", "Bearer $token")
        .add(USER_AGENT, JsonFormat.printer().preservingProtoFieldNames().omittingInsignificantWhitespace().print(userAgentProvider.get()))
        .build()

    private companion object {
        const val USER_AGENT = "X-Stripe-Client-User-Agent"
        const val PARENT_TRACE_ID = "X-Stripe-Parent-Trace-Id"
    }
}

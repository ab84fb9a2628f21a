/*
 * Relays the server's answer for a card-present EMV payment, refund or setup back to the card
 * through the kernel callback. Each confirm method first gets a server response, either from the
 * base PaymentManager or from the REST client. It then picks an auth data string, taken from the
 * response's payment method details or from one of three fixed constants, and hands it to
 * handleAuthResponse, blocking until the card's TransactionResult arrives. For a contact card on a
 * successful payment or refund, that result is posted back to the server as second-generation EMV
 * data, and the response to that call is returned in place of the first. Exceptions from the
 * callback are caught, so the caller still gets a server response.
 */
package com.stripe.core.transaction.payment

import android.util.Log
import com.google.protobuf.BoolValue
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.AuthRequest
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.restclient.RestResponse
import com.stripe.core.transaction.AuthenticatedRestClient
import com.stripe.core.transaction.Extensions
import com.stripe.proto.api.rest.MainlandRequests.AddEmvSecondGenerationDataRefundRequest
import com.stripe.proto.api.rest.MainlandRequests.AddEmvSecondGenerationDataRequest
import com.stripe.proto.api.rest.MainlandRequests.RefundChargeRequest
import com.stripe.proto.model.rest.MainlandPayments.Charges
import com.stripe.proto.model.rest.MainlandPayments.ErrorWrapper
import com.stripe.proto.model.rest.MainlandPayments.PaymentIntent
import com.stripe.proto.model.rest.MainlandPayments.PaymentMethodDetails
import com.stripe.proto.model.rest.MainlandPayments.Refund
import com.stripe.proto.model.rest.MainlandPayments.SetupIntent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

/**
 * Built from an AuthRequest: its tlvBlob, interface type, transaction type and source type become
 * the EmvPayment held by the base class as payment, and its callback becomes the channel to the
 * card.
 */
class TraditionalEmvManager(
    authRequest: AuthRequest
) : PaymentManager<EmvPayment>(
    EmvPayment(
        authRequest.tlvBlob,
        authRequest.interfaceType,
        authRequest.transactionType,
        authRequest.sourceType
    )
) {

    /**
     * Every reply to the card, from every confirm method here, goes through this callback's
     * handleAuthResponse.
     */
    private val callbackInterface: CombinedKernelInterface = authRequest.callback

    /**
     * Forwards the blob to the kernel without blocking; the caller decides when to await the
     * returned Deferred.
     */
    override fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult> {
        return callbackInterface.handleAuthResponse(tlvBlob)
    }

    override fun supportsSca(): Boolean {
        return true
    }

    /**
     * Returns null, with nothing sent to the card, when the base confirm returns null, because
     * also runs only on a non-null value. The return inside the Success branch is a non-local
     * return from this method, so a contact card yields the second-generation data response rather
     * than the confirm response; every other case returns the confirm response unchanged.
     */
    override fun confirmPaymentMethod(
        restClient: AuthenticatedRestClient,
        paymentIntentId: String
    ): RestResponse<PaymentIntent, ErrorWrapper>? {
        return super.confirmPaymentMethod(restClient, paymentIntentId)?.also { response ->
            when (response) {
                is RestResponse.Success -> {
                    // Uses the last charge in the list; with no charges, or no EMV auth data on
                    // that charge, AUTH_DATA_SUCCESS is sent instead.
                    val tlvBlob = authData(response.response.charges, AUTH_DATA_SUCCESS)
                    var transactionResult: TransactionResult
                    try {
                        // runBlocking holds the current thread until the kernel completes the
                        // Deferred, so the server call below waits for the card's answer.
                        transactionResult = runBlocking {
                            return@runBlocking callbackInterface.handleAuthResponse(tlvBlob).await()
                        }
                    } catch (e: Exception) {
                        // A failed await is turned into DEVICE_FAILURE with an empty tlvBlob, so a
                        // contact card then reports isApproved false, reason card_rejected and
                        // empty second-generation data.
                        transactionResult = TransactionResult(TransactionResult.Result.DEVICE_FAILURE, "")
                    }

                    // If it's a CONTACT card, then need to Add EMV 2GEN Data
                    if (payment.interfaceType == InterfaceType.CONTACT) {
                        val requestBuilder = AddEmvSecondGenerationDataRequest.newBuilder()
                        // Worked cases: APPROVED gives isApproved true and no rejection reason;
                        // ICC_CARD_REMOVED gives false with card_absent; any other result,
                        // DEVICE_FAILURE included, gives false with card_rejected.
                        if (transactionResult.result === TransactionResult.Result.APPROVED) {
                            requestBuilder.setIsApproved(BoolValue.of(true))
                        } else {
                            requestBuilder.setIsApproved(BoolValue.of(false))

                            if (transactionResult.result === TransactionResult.Result.ICC_CARD_REMOVED) {
                                requestBuilder.setRejectionReason(StringValue.of("card_absent"))
                            } else {
                                requestBuilder.setRejectionReason(StringValue.of("card_rejected"))
                            }
                        }
                        requestBuilder
                            .setId(StringValue.of(paymentIntentId))
                            .setSecondGenerationData(StringValue.of(transactionResult.tlvBlob))
                        // Returns from confirmPaymentMethod itself, not just from the also lambda;
                        // contactless payments skip this and keep the confirm response.
                        return restClient.addEmvSecondGenerationData(requestBuilder.build())
                    }
                }
                is RestResponse.ServerError -> {
                    // If the card was declined or the payment requires extended action, pass the
                    // auth data from the error response back to the card
                    if (response.response.error.code.value == "card_declined" ||
                        Extensions.requiresExtendedActionForPaymentIntent(response)) {
                        // Reads auth data from the payment intent embedded in the error, falling
                        // back to AUTH_DATA_DECLINED; the card's result is discarded and no
                        // second-generation data is sent on this path.
                        val tlvBlob = authData(response.response.error.paymentIntent.charges, AUTH_DATA_DECLINED)
                        try {
                            runBlocking {
                                return@runBlocking callbackInterface.handleAuthResponse(tlvBlob).await()
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        // Notify the card the transaction was unsuccessful
                        try {
                            runBlocking {
                                // Any other server error sends only the fixed unknown-failure
                                // constant, and a failure to reach the card is ignored.
                                return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_UNKNOWN_FAILURE).await()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                is RestResponse.ParseError -> {
                    // Notify the card the transaction was unsuccessful
                    try {
                        runBlocking {
                            // A response that could not be parsed carries no auth data, so the
                            // card gets the unknown-failure constant.
                            return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_UNKNOWN_FAILURE).await()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Returns null without contacting the server when isPaymentCollectible() is false. Otherwise
     * it refunds the charge using the card's own payment method data, tells the card the outcome,
     * and returns either the refund response or, for a successful contact refund, the
     * second-generation refund response.
     */
    override fun confirmInteracRefund(
        restClient: AuthenticatedRestClient,
        chargeId: String,
        chargeAmount: Amount,
        reverseTransfer: Boolean,
        refundApplicationFee: Boolean,
        reason: String
    ): RestResponse<Refund, ErrorWrapper>? {
        if (isPaymentCollectible()) {
            val refundBuilder = RefundChargeRequest.newBuilder()
                .setCharge(StringValue.of(chargeId))
                .setAmount(Int64Value.of(chargeAmount.value))
                .setPaymentMethodData(payment.getRestSource())
                .setReverseTransfer(BoolValue.of(reverseTransfer))
                .setRefundApplicationFee(BoolValue.of(refundApplicationFee))
            // An empty reason leaves the field unset rather than sending an empty string.
            if (reason.isNotEmpty()) {
                refundBuilder.setReason(StringValue.of(reason))
            }

            val refundResponse = restClient.refundCharge(refundBuilder.build())

            if (refundResponse is RestResponse.Success) {
                // A Success response whose status is neither pending nor succeeded is handled as a
                // declined refund.
                if (isSuccess(refundResponse.response)) {
                    // send success auth data to reader
                    val tlvBlob = authData(refundResponse.response.paymentMethodDetails, AUTH_DATA_SUCCESS)
                    var transactionResult: TransactionResult
                    try {
                        transactionResult = runBlocking {
                            return@runBlocking callbackInterface.handleAuthResponse(tlvBlob).await()
                        }
                    } catch (e: Exception) {
                        transactionResult = TransactionResult(TransactionResult.Result.DEVICE_FAILURE, "")
                    }

                    // If it's a CONTACT card, then need to Add EMV 2GEN Data
                    if (payment.interfaceType == InterfaceType.CONTACT) {
                        // Mirrors the payment path's approval mapping, but uses the refund request
                        // type and also carries the refund flags.
                        val requestBuilder = AddEmvSecondGenerationDataRefundRequest.newBuilder()
                        if (transactionResult.result === TransactionResult.Result.APPROVED) {
                            requestBuilder.setIsApproved(BoolValue.of(true))
                        } else {
                            requestBuilder.setIsApproved(BoolValue.of(false))

                            if (transactionResult.result === TransactionResult.Result.ICC_CARD_REMOVED) {
                                requestBuilder.setRejectionReason(StringValue.of("card_absent"))
                            } else {
                                requestBuilder.setRejectionReason(StringValue.of("card_rejected"))
                            }
                        }
                        // The refund id is already a StringValue and is passed as is;
                        // refundApplicationFee and reverseTransfer repeat the values sent with the
                        // refund.
                        requestBuilder
                            .setId(refundResponse.response.id)
                            .setSecondGenerationData(StringValue.of(transactionResult.tlvBlob))
                            .setRefundApplicationFee(BoolValue.of(refundApplicationFee))
                            .setReverseTransfer(BoolValue.of(reverseTransfer))

                        // Non-local return replacing the refund response; contactless refunds fall
                        // through to the final return with the refund response.
                        return restClient.addEmvSecondGenerationRefundData(requestBuilder.build())
                    }
                } else {
                    // refund was declined- notify the card the transaction was unsuccessful
                    try {
                        runBlocking {
                            return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_DECLINED).await()
                        }
                    } catch (e: Exception) {
                    }
                }
            } else if (refundResponse is RestResponse.ServerError) {
                // Unlike the payment path, a declined refund sends the fixed declined constant
                // rather than data read from the error body.
                if (refundResponse.response.error.code.value == "card_declined") {
                    // If the card was declined, notify the card with the declined auth data
                    try {
                        runBlocking {
                            return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_DECLINED).await()
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // Notify the card the transaction was unsuccessful
                    try {
                        runBlocking {
                            return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_UNKNOWN_FAILURE).await()
                        }
                    } catch (e: Exception) {
                    }
                }
            } else if (refundResponse is RestResponse.ParseError) {
                // Notify the card the transaction was unsuccessful
                try {
                    runBlocking {
                        return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_UNKNOWN_FAILURE).await()
                    }
                } catch (e: Exception) {
                }
            }
            // Reached for every collectible outcome except a successful contact-card refund.
            return refundResponse
        }
        return null
    }

    /**
     * Informs the card of the setup outcome but never sends second-generation data, so the base
     * response is returned unchanged whenever it is non-null.
     */
    override fun confirmSetupIntent(
        restClient: AuthenticatedRestClient,
        setupIntentId: String
    ): RestResponse<SetupIntent, ErrorWrapper>? {
        val setupIntentResponse = super.confirmSetupIntent(restClient, setupIntentId)
        if (setupIntentResponse == null) {
            Log.e(TAG, "confirmSetupIntent: unable to collect the card")
            return null
        }

        when (setupIntentResponse) {
            is RestResponse.Success -> {
                Log.v(TAG, "confirmSetupIntent: card approved")
                // Setup intents carry auth data on latestAttempt rather than on a charges list,
                // hence the SetupAttempt overload of authData.
                val tlvBlob = authData(setupIntentResponse.response.latestAttempt.paymentMethodDetails, AUTH_DATA_SUCCESS)
                try {
                    Log.v(TAG, "confirmSetupIntent: passing data back to card")
                    runBlocking {
                        return@runBlocking callbackInterface.handleAuthResponse(tlvBlob).await()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "confirmSetupIntent: card declined the data")
                }
            }
            is RestResponse.ServerError -> {
                // If the card was declined or the setup requires extended action, pass the
                // auth data from the error response back to the card
                if (setupIntentResponse.response.error.code.value == "card_declined" ||
                    Extensions.requiresExtendedActionForSetupIntent(setupIntentResponse)
                ) {
                    Log.v(TAG, "confirmSetupIntent: card decline or SCA")
                    // Reads from the setup intent embedded in the error, falling back to
                    // AUTH_DATA_DECLINED when no EMV auth data is present.
                    val tlvBlob = authData(setupIntentResponse.response.error.setupIntent.latestAttempt.paymentMethodDetails, AUTH_DATA_DECLINED)
                    try {
                        Log.v(TAG, "confirmSetupIntent: passing data back to card")
                        runBlocking {
                            return@runBlocking callbackInterface.handleAuthResponse(tlvBlob).await()
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "confirmSetupIntent: card declined the data")
                    }
                } else {
                    // Logs the status code and server message before falling back to the
                    // unknown-failure constant.
                    Log.v(TAG, "confirmSetupIntent: unknown server error response ${setupIntentResponse.statusCode}: ${setupIntentResponse.response.error.message}")
                    // Notify the card the transaction was unsuccessful
                    try {
                        Log.v(TAG, "confirmSetupIntent: notifying the card")
                        runBlocking {
                            return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_UNKNOWN_FAILURE).await()
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "confirmSetupIntent: card declined the data")
                    }
                }
            }
            is RestResponse.ParseError -> {
                Log.v(TAG, "confirmSetupIntent: unknown parse error")
                // Notify the card the transaction was unsuccessful
                try {
                    Log.v(TAG, "confirmSetupIntent: notifying the card")
                    runBlocking {
                        return@runBlocking callbackInterface.handleAuthResponse(AUTH_DATA_UNKNOWN_FAILURE).await()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "confirmSetupIntent: card declined the data")
                }
            }
        }
        // Returned whatever the card answered, since card-side exceptions are only logged.
        return setupIntentResponse
    }

    companion object {
        /**
         * Only the last entry of dataList is consulted. For example, with two charges the second
         * one's details are used; with none, defaultValue is returned.
         */
        fun authData(charges: Charges, defaultValue: String): String {
            if (charges.dataList.size > 0) {
                return authData(charges.dataList.last().paymentMethodDetails, defaultValue)
            }
            return defaultValue
        }

        /**
         * card_present is checked before interac_present, and each counts only when it actually
         * has emvAuthData; if neither does, defaultValue is returned.
         */
        fun authData(paymentMethodDetails: PaymentMethodDetails, defaultValue: String): String {
            if (paymentMethodDetails.hasCardPresent() && paymentMethodDetails.cardPresent.hasEmvAuthData()) {
                return paymentMethodDetails.cardPresent.emvAuthData.value
            }
            if (paymentMethodDetails.hasInteracPresent() && paymentMethodDetails.interacPresent.hasEmvAuthData()) {
                return paymentMethodDetails.interacPresent.emvAuthData.value
            }
            return defaultValue
        }

        /**
         * Same lookup order as the PaymentMethodDetails overload, applied to a setup attempt's
         * details type.
         */
        fun authData(paymentMethodDetails: SetupIntent.SetupAttempt.PaymentMethodDetails, defaultValue: String): String {
            if (paymentMethodDetails.hasCardPresent() && paymentMethodDetails.cardPresent.hasEmvAuthData()) {
                return paymentMethodDetails.cardPresent.emvAuthData.value
            }
            if (paymentMethodDetails.hasInteracPresent() && paymentMethodDetails.interacPresent.hasEmvAuthData()) {
                return paymentMethodDetails.interacPresent.emvAuthData.value
            }
            return defaultValue
        }

        /**
         * Both pending and succeeded count as success; any other status string, or an unset
         * status, returns false.
         */
        fun isSuccess(refund: Refund): Boolean {
            return refund.status.value == "pending" || refund.status.value == "succeeded"
        }

        /**
         * Fixed blobs sent when the server gives no auth data: this one is the fallback when an
         * approved response has none.
         */
        private const val AUTH_DATA_SUCCESS: String = "8A023030"
        /**
         * Sent for declines that carry no auth data, and always for declined refunds.
         */
        private const val AUTH_DATA_DECLINED: String = "8A023035"
        /**
         * Sent for server errors other than decline or extended action, and for parse errors.
         */
        private const val AUTH_DATA_UNKNOWN_FAILURE: String = "8A025A33"
    }
}

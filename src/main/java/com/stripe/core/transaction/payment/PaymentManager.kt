/*
 * Decides whether a wrapped Payment may be collected and, if so, sends it to the REST API through
 * an AuthenticatedRestClient. Collectibility needs both the subclass hook isCollectible and the
 * payment's own flag. Each deprecated confirm method checks it first and returns null without a
 * network call when it is false. Subclasses can override the hook, SCA support, auth-response
 * handling and the Interac refund, which in this base always returns null.
 */
package com.stripe.core.transaction.payment

import android.util.Log

import com.google.protobuf.StringValue
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.restclient.RestResponse
import com.stripe.core.transaction.AuthenticatedRestClient
import com.stripe.core.transaction.CollectiblePayment
import com.stripe.proto.api.rest.MainlandRequests
import com.stripe.proto.model.rest.MainlandPayments

import kotlin.NotImplementedError

import kotlinx.coroutines.Deferred

abstract class PaymentManager<P : Payment>(val payment: P) {
    /**
     * Subclass hook, ANDed with payment.isCollectible below; QuickEmvManager overrides it to
     * require that the card has been removed.
     */
    protected open fun isCollectible() = true
    fun isPaymentCollectible() = isCollectible() && payment.isCollectible

    /**
     * Exposes the payment only when it is collectible, so a non-collectible manager yields
     * paymentOrNull = null; interfaceType is set only when the payment is an EmvPayment.
     */
    fun collectiblePayment() = CollectiblePayment(
        paymentOrNull = if (isPaymentCollectible()) payment else null,
        interfaceType = (payment as? EmvPayment)?.interfaceType,
        supportSCA = supportsSca()
    )

    /**
     * Subclasses that handle EMV authorisation responses must override this, because the base
     * throws NotImplementedError.
     */
    open fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult> {
        throw NotImplementedError()
    }

    open fun supportsSca(): Boolean {
        return false
    }

    @Deprecated("Use a resource repository for network requests")
    open fun confirmPaymentMethod(
        restClient: AuthenticatedRestClient,
        paymentIntentId: String
    ): RestResponse<MainlandPayments.PaymentIntent, MainlandPayments.ErrorWrapper>? {
        // A null result means no request was sent because the payment is not collectible.
        return when (isPaymentCollectible()) {
            true -> restClient.confirmPaymentIntent(
                MainlandRequests.ConfirmPaymentIntentRequest.newBuilder()
                    .setId(StringValue.of(paymentIntentId))
                    .setPaymentMethodData(payment.getRestSource())
                    .build()
            )
            false -> null
        }
    }

    @Deprecated("Use a resource repository for network requests")
    fun confirmReusableCard(
        restClient: AuthenticatedRestClient,
        customerId: String
    ): RestResponse<MainlandPayments.PaymentMethod, MainlandPayments.ErrorWrapper>? {
        return when (isPaymentCollectible()) {
            true -> {
                // An empty customerId leaves the customer field unset instead of sending an empty
                // value; for example, "" builds a request holding only the payment method data.
                val readCardRequest = when (customerId.isEmpty()) {
                    true -> MainlandRequests.ReadCardPaymentMethodRequest.newBuilder()
                        .setPaymentMethodData(payment.getRestSource())
                        .build()
                    false -> MainlandRequests.ReadCardPaymentMethodRequest.newBuilder()
                        .setPaymentMethodData(payment.getRestSource())
                        .setCustomer(StringValue.of(customerId))
                        .build()
                }
                restClient.readCardPaymentMethod(readCardRequest)
            }
            false -> null
        }
    }

    @Deprecated("Use a resource repository for network requests")
    open fun confirmInteracRefund(
        restClient: AuthenticatedRestClient,
        chargeId: String,
        chargeAmount: Amount,
        reverseTransfer: Boolean,
        refundApplicationFee: Boolean,
        reason: String
    ): RestResponse<MainlandPayments.Refund, MainlandPayments.ErrorWrapper>? {
        // The base returns null without using any argument, the same result the other confirm
        // methods give for a payment that is not collectible.
        return null
    }

    @Deprecated("Use a resource repository for network requests")
    open fun confirmSetupIntent(
        restClient: AuthenticatedRestClient,
        setupIntentId: String
    ): RestResponse<MainlandPayments.SetupIntent, MainlandPayments.ErrorWrapper>? {
        return when (isPaymentCollectible()) {
            true -> {
                // Asks the API to expand latest_attempt in the returned SetupIntent, alongside the
                // payment method data from payment.getRestSource().
                val confirmSetupIntentRequest = MainlandRequests.ConfirmSetupIntentRequest.newBuilder()
                    .addExpand("latest_attempt")
                    .setId(StringValue.of(setupIntentId))
                    .setPaymentMethodData(payment.getRestSource())
                    .build()
                Log.v(TAG, "confirmSetupIntent: Performing API call with setup intent ID($setupIntentId)")
                restClient.confirmSetupIntent(confirmSetupIntentRequest)
            }
            false -> {
                Log.v(TAG, "confirmSetupIntent: Payment not collectible, skipping API call.")
                null
            }
        }
    }
}

/*
 * Is the base of every payment read and supplies the default path for a payment that arrives as an
 * sdk source. Until setSdkSource is given a non-null source, the base payment is not collectible
 * and its rest source is empty. Card-read subclasses override both members and so never use the
 * sdk source.
 */
package com.stripe.core.transaction.payment

import com.google.protobuf.StringValue
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.proto.api.rest.MainlandRequests.PaymentMethodData
import com.stripe.proto.model.sdk.RabbitTender

/**
 * Log tag of the payment managers.
 */
internal const val TAG = "PaymentManager"

/**
 * Card data read for one payment, sent to the server as its payment_method_data. A payment read
 * elsewhere (on another reader) arrives as an sdk source; card reads override [getRestSource].
 */
abstract class Payment {
    private var sdkSource: RabbitTender.PaymentMethod? = null

    /**
     * A confirmation the payment needs from the customer; none unless a subclass asks for one.
     */
    open val confirmation: Confirmation? get() = null

    /**
     * A payment from an sdk source can be sent once it holds one.
     */
    open val isCollectible: Boolean get() = sdkSource != null

    /**
     * Passing null clears the source, which makes a base payment uncollectible again.
     */
    fun setSdkSource(paymentMethod: RabbitTender.PaymentMethod?) {
        sdkSource = paymentMethod
    }

    /**
     * The sdk source as payment_method_data: its type, and its EMV data as card_present data.
     * Empty without an sdk source.
     */
    open fun getRestSource(): PaymentMethodData {
        val source = sdkSource ?: return PaymentMethodData.getDefaultInstance()
        return PaymentMethodData.newBuilder()
            .setType(StringValue.of(source.type))
            .setCardPresent(
                PaymentMethodData.CardPresentData.newBuilder().setEmvData(StringValue.of(source.emvData))
            )
            .build()
    }
}

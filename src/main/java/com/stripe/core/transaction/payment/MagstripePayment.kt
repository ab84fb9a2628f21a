/*
 * Turns a swipe into card-present payment method data and is always collectible. Each fallback
 * reason carries its own wire value; NONE has none, so a plain swipe sends no fallback field at
 * all.
 */
package com.stripe.core.transaction.payment

import com.google.protobuf.StringValue
import com.stripe.core.hardware.magstripe.MagStripeReadSuccess
import com.stripe.proto.api.rest.MainlandRequests.PaymentMethodData

/**
 * A card swipe. [fallbackReason] says why a chip card was swiped; NONE for a card without a chip.
 */
data class MagstripePayment(
    val readResult: MagStripeReadSuccess,
    val fallbackReason: FallbackReason
) : Payment() {

    override val isCollectible get() = true

    /**
     * card_present data: the swipe's track 2 and the fallback reason, each when there is one.
     */
    override fun getRestSource(): PaymentMethodData {
        val data = PaymentMethodData.CardPresentData.newBuilder()
        readResult.track2?.let { data.setTrack2(StringValue.of(it)) }
        // For example, CHIP_ERROR sends chip_error, while NONE's null value skips the field.
        fallbackReason.restValue?.let { data.setFallbackReason(StringValue.of(it)) }
        return PaymentMethodData.newBuilder()
            .setType(StringValue.of("card_present"))
            .setCardPresent(data)
            .build()
    }

    enum class FallbackReason(internal val restValue: String?) {
        NONE(null),
        CHIP_ERROR("chip_error"),
        EMPTY_CANDIDATE_LIST("empty_candidate_list")
    }
}

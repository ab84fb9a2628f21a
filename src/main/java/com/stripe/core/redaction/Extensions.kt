/*
 * Turns protobuf messages into forms fit for logging. toLogProto returns null for the telemetry
 * report requests, shrinks a display request's cart to one summary item, and then passes whatever
 * is left through ProtoRedactor. toLogJson prints that result as compact JSON, and returns null
 * when the message was dropped.
 */
package com.stripe.core.redaction

import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import com.stripe.proto.api.gator.GatorService
import com.stripe.proto.api.sdk.JackRabbitService
import com.stripe.proto.model.sdk.RabbitCart

internal object Extensions {
    @Suppress("UNCHECKED_CAST")
    fun <T : Message> T.toLogProto(): T? =
        when (this) {
            // These requests are left out of the logs.
            is GatorService.ReportTraceRequest -> null
            is GatorService.ReportEventRequest -> null
            is GatorService.ReportAnalyticsRequest -> null
            is GatorService.ReportLogEventsRequest -> null
            // Perform log-related transforms.
            is JackRabbitService.SetReaderDisplayRequest -> toLogSetReaderDisplayRequest(this)
            // General purpose redaction.
            else -> this
        }?.let {
            // Redaction runs after the cart is condensed, so it applies to the shortened message.
            // The cast holds because redact returns the same message type it is given.
            ProtoRedactor.redact(it)
        } as T?

    private fun toLogSetReaderDisplayRequest(proto: JackRabbitService.SetReaderDisplayRequest): JackRabbitService.SetReaderDisplayRequest =
        if (!proto.hasCart()) {
            proto
        } else {
            // Replace the cart's line items with a single placeholder item holding the item count.
            proto.toBuilder().apply {
                // The count comes from the original proto, not the builder, since the builder's
                // list has just been cleared. Three items become one item described as "<condensed
                // 3 for logs>".
                cartBuilder.clearLineItems().addLineItems(
                    RabbitCart.LineItem
                        .newBuilder()
                        .setDescription("<condensed ${proto.cart.lineItemsCount} for logs>"),
                )
            }.build()
        }

    /**
     * Returns null whenever toLogProto drops the message, so callers can skip logging it.
     */
    fun <T : Message> T.toLogJson(): String? = this.toLogProto()?.let { logProto ->
        JsonFormat
            .printer()
            .omittingInsignificantWhitespace()
            .print(logProto)
    }
}

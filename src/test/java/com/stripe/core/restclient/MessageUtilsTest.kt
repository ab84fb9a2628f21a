/*
 * Checks how protobuf messages become form bodies and URL query parameters. Fields get snake_case
 * names. Nested messages become bracketed paths, repeated fields become name[] pairs and map
 * entries become name[key]. Wrapper types are flattened to their inner value.
 */
package com.stripe.core.restclient

import com.google.protobuf.BoolValue
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.stripe.proto.api.rest.MainlandRequests
import com.stripe.proto.api.sdk.JackRabbitService
import com.stripe.proto.test.RedactionTest.Secrets
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageUtilsTest {
    /**
     * Lists a form body's name-value pairs in order, so that whole bodies can be compared in one
     * assertion.
     */
    private fun FormBody.pairs() = (0 until size).map { name(it) to value(it) }

    @Test
    fun formBodyNestsRepeatsAndFlattensWrappers() {
        val request = MainlandRequests.RefundChargeRequest.newBuilder()
            .setCharge(StringValue.of("ch_1"))
            .setAmount(Int64Value.of(500))
            .setReverseTransfer(BoolValue.of(true))
            .setPaymentMethodData(
                MainlandRequests.PaymentMethodData.newBuilder()
                    .setCardPresent(MainlandRequests.PaymentMethodData.CardPresentData.newBuilder().setEmvData(StringValue.of("5F2A")))
            )
            .build()

        // Nested card_present data becomes a three-level bracketed name, and the bool wrapper
        // becomes "true". Wrapper fields left unset do not appear at all.
        assertEquals(
            listOf(
                "charge" to "ch_1",
                "amount" to "500",
                "payment_method_data[card_present][emv_data]" to "5F2A",
                "reverse_transfer" to "true",
            ),
            request.toFormBody().pairs()
        )
    }

    @Test
    fun repeatedMapsAndScalarDefaults() {
        val secrets = Secrets.newBuilder()
            .addPins("1").addPins("2")
            .putKeys("a", "b")
            .addWrapped(StringValue.of("w"))
            .build()

        val pairs = secrets.toFormBody().pairs()

        // Plain scalars appear even at their defaults ("" and 0). The unset track wrapper, the
        // inner message and the empty list and maps add nothing.
        assertEquals(
            listOf("pan" to "", "pins[]" to "1", "pins[]" to "2", "keys[a]" to "b", "cvv" to "0", "label" to "", "wrapped[]" to "w"),
            pairs
        )
    }

    @Test
    fun queryParametersSkipUnsetOneof() {
        val url = "http://127.0.0.1/v1/payment_intents".toHttpUrl()
            .withQueryParameters(
                MainlandRequests.ConfirmSetupIntentRequest.newBuilder()
                    .setId(StringValue.of("seti_1"))
                    .addExpand("latest_attempt")
                    .build()
            )
        // The brackets of expand[] are percent-encoded in the URL, and fields the request leaves
        // unset add no parameter.
        assertEquals("http://127.0.0.1/v1/payment_intents?id=seti_1&expand%5B%5D=latest_attempt", url.toString())
        // A response with nothing set yields no query, and ?: "" treats a null query the same as
        // an empty one.
        assertEquals(
            "",
            "http://127.0.0.1/".toHttpUrl().withQueryParameters(JackRabbitService.ConfirmPaymentResponse.getDefaultInstance()).query ?: ""
        )
    }
}

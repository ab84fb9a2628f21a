/*
 * Checks ProtoRedactor and the log conversions in Extensions. redact returns a copy of a message
 * in which every marked field, at any depth (singular message, list element or map value), has its
 * strings replaced by REDACTED_STRING and its numbers zeroed. Unmarked fields and the input itself
 * keep their values. toLogProto and toLogJson return null for Gator reporting requests, and they
 * shrink a reader display cart to one summary line item before logging.
 */
package com.stripe.core.redaction

import com.google.protobuf.StringValue
import com.stripe.core.redaction.Extensions.toLogJson
import com.stripe.core.redaction.Extensions.toLogProto
import com.stripe.proto.api.gator.GatorService
import com.stripe.proto.api.sdk.JackRabbitService
import com.stripe.proto.model.sdk.RabbitCart
import com.stripe.proto.test.RedactionTest.Secrets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ProtoRedactorTest {
    /**
     * Builds a Secrets message with each kind of field the redactor must handle: plain, wrapped
     * and repeated strings, string map values and a number. The unmarked label must survive
     * redaction. It returns the builder so that tests can add nesting before build.
     */
    private fun secrets(label: String) = Secrets.newBuilder()
        .setPan("4242424242424242")
        .setTrack(StringValue.of(";4242=25"))
        .addPins("1234")
        .putKeys("k", "secret")
        .setCvv(123)
        .setLabel(label)
        .addWrapped(StringValue.of("w"))
        .putWrappedMap("m", StringValue.of("v"))

    @Test
    fun marksAreRedactedAndNestedMessagesWalked() {
        val input = secrets("top")
            .setInner(secrets("inner"))
            .addList(secrets("listed"))
            .putByName("n", secrets("mapped").build())
            .build()

        val redacted = ProtoRedactor.redact(input)

        // The same checks run at the top level and inside each kind of nesting: singular message,
        // list element and map value.
        for (s in listOf(redacted, redacted.inner, redacted.getList(0), redacted.getByNameOrThrow("n"))) {
            assertEquals(REDACTED_STRING, s.pan)
            assertEquals(REDACTED_STRING, s.track.value)
            assertEquals(listOf(REDACTED_STRING), s.pinsList)
            // Map keys stay as they were; only the values are replaced.
            assertEquals(mapOf("k" to REDACTED_STRING), s.keysMap)
            assertEquals(REDACTED_STRING, s.getWrapped(0).value)
            assertEquals(REDACTED_STRING, s.getWrappedMapOrThrow("m").value)
            // The numeric cvv is zeroed instead of being given text.
            assertEquals(0L, s.cvv)
        }
        // Unmarked fields keep their values, so the label shows which nesting level was read.
        assertEquals("inner", redacted.inner.label)
        // The input stays as it was.
        assertEquals(input, secrets("top").setInner(secrets("inner")).addList(secrets("listed"))
            .putByName("n", secrets("mapped").build()).build())
        assertEquals("4242424242424242", input.pan)
    }

    @Test
    fun gatorRequestsStayOutOfTheLogs() {
        // Each Gator reporting request converts to null, whether asked for as a proto or as JSON,
        // so none of it is logged.
        assertNull(GatorService.ReportTraceRequest.getDefaultInstance().toLogProto())
        assertNull(GatorService.ReportEventRequest.getDefaultInstance().toLogProto())
        assertNull(GatorService.ReportAnalyticsRequest.getDefaultInstance().toLogJson())
        assertNull(GatorService.ReportLogEventsRequest.getDefaultInstance().toLogProto())
    }

    @Test
    fun displayCartIsCondensed() {
        val item = RabbitCart.LineItem.newBuilder().setDescription("coffee").setAmount(300)
        val request = JackRabbitService.SetReaderDisplayRequest.newBuilder()
            .setCart(RabbitCart.Cart.newBuilder().addLineItems(item).addLineItems(item).addLineItems(item).setTotal(900))
            .build()

        // Three equal items of 300 become one item whose description gives the count, while the
        // total of 900 stays.
        val logged = request.toLogProto()!!

        assertEquals(1, logged.cart.lineItemsCount)
        assertEquals("<condensed 3 for logs>", logged.cart.getLineItems(0).description)
        assertEquals(900, logged.cart.total)
        // The request still has its three items, so the condensing happens on a copy.
        assertEquals(3, request.cart.lineItemsCount)
        // With no cart set, the logged copy has no cart either, rather than an empty condensed
        // one.
        assertFalse(JackRabbitService.SetReaderDisplayRequest.getDefaultInstance().toLogProto()!!.hasCart())
    }
}

/*
 * Checks ProtoConverter's toSdkObject and toProto extensions between the API proto messages and
 * the SDK models. Most types are tested as round trips: a fully set proto goes to the SDK object
 * and back, and the result must equal the original, so a field dropped or changed in either
 * direction fails. The list-of-locations and error responses are checked one way against expected
 * SDK values. Reader is checked both ways, including how the IpReader fields and the livemode text
 * map to proto fields. Shared fixtures build one card, one set of payment method details, one
 * location and one reader for reuse across tests.
 */
package com.stripe.stripeterminal.internal.common.proto

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.stripe.proto.api.rest.MainlandRequests
import com.stripe.proto.model.merchant.LocationModel
import com.stripe.proto.model.rest.Connection
import com.stripe.proto.model.rest.MainlandPayments
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.IpReader
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter.toProto
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter.toSdkObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProtoConverterTest {
    /**
     * Wraps a string in the protobuf StringValue type that most optional fields here use.
     */
    private fun s(value: String) = StringValue.of(value)

    /**
     * card and details stay builders because several parent messages take them. Each protobuf
     * setter builds its own message from the builder, so the parents do not share later changes.
     */
    private val card = MainlandPayments.CardPresentDetails.newBuilder()
        .setBrand(s("visa")).setLast4(s("4242")).setEmvAuthData(s("8A023030"))
    private val details = MainlandPayments.PaymentMethodDetails.newBuilder()
        .setType(s("card_present")).setCardPresent(card)
    private val location = LocationModel.ApiLocationPb.newBuilder()
        .setId("tml_1").setDisplayName("Shop").setLivemode(true).build()
    /**
     * Besides the three device fields, this reader sets the id, base URL, IP, label, livemode,
     * location and status. These are the fields the expected SDK Reader carries in its IpReader.
     */
    private val reader = Connection.Reader.newBuilder()
        .setId(s("tmr_1")).setDeviceType(s("wisepos_e")).setSerialNumber(s("WPE-1"))
        .setDeviceSwVersion(s("2.0")).setBaseUrl(s("https://r.local")).setIpAddress(s("10.0.0.5"))
        .setLabel(s("Till")).setLivemode(BoolValue.of(false)).setLocation(s("tml_1"))
        .setStatus(s("online")).build()

    @Test
    fun jsonPairsRoundTrip() {
        val intent = MainlandPayments.PaymentIntent.newBuilder()
            .setId("pi_1").setAmount(1099).setCurrency("usd").setStatus("succeeded")
            .setCharges(
                MainlandPayments.Charges.newBuilder().addData(
                    MainlandPayments.Charge.newBuilder().setId("ch_1").setAmount(1099)
                        .setCurrency("usd").setStatus("succeeded").setPaymentMethodDetails(details)
                )
            ).build()
        // The PaymentIntent carries a nested charge list, so the round trip also converts charges
        // and their card_present details in both directions.
        assertEquals(intent, intent.toSdkObject().toProto())

        val setupIntent = MainlandPayments.SetupIntent.newBuilder()
            .setId("seti_1").setStatus("succeeded")
            .setLatestAttempt(
                MainlandPayments.SetupIntent.SetupAttempt.newBuilder().setId("setatt_1").setStatus("succeeded")
                    .setPaymentMethodDetails(
                        MainlandPayments.SetupIntent.SetupAttempt.PaymentMethodDetails.newBuilder()
                            .setType(s("interac_present")).setInteracPresent(card)
                    )
            ).build()
        // The setup attempt places the shared card under interac_present, so this round trip
        // covers that payment method branch as well as card_present.
        assertEquals(setupIntent, setupIntent.toSdkObject().toProto())

        val refund = MainlandPayments.Refund.newBuilder()
            .setId("re_1").setAmount(500).setCurrency("cad").setStatus(s("succeeded"))
            .setCharge("ch_1").setPaymentMethodDetails(details).build()
        assertEquals(refund, refund.toSdkObject().toProto())

        val method = MainlandPayments.PaymentMethod.newBuilder()
            .setId("pm_1").setType("card_present").setCustomer(s("cus_1")).setCardPresent(card).build()
        assertEquals(method, method.toSdkObject().toProto())

        assertEquals(location, location.toSdkObject().toProto())

        val token = Connection.ActivatedConnectionToken.newBuilder()
            .setSessionToken(s("sess_1")).setAccountId(s("acct_1")).setLivemode(BoolValue.of(false)).build()
        assertEquals(token, token.toSdkObject().toProto())

        val discovered = MainlandRequests.DiscoverLocationsResponse.newBuilder().addLocations(location).build()
        // The list response wraps the shared location, so its round trip reuses the location
        // mapping for each element.
        assertEquals(discovered, discovered.toSdkObject().toProto())

        // A default Reader sits beside the full one. The conversion must keep the all-unset reader
        // in the list, return it as a default instance, and preserve hasMore true.
        val readers = MainlandRequests.ListAllReadersResponse.newBuilder()
            .addData(reader).addData(Connection.Reader.getDefaultInstance()).setHasMore(true).build()
        assertEquals(readers, readers.toSdkObject().toProto())

        // Unset and default fields come back as they went.
        val empty = MainlandPayments.PaymentIntent.getDefaultInstance()
        assertEquals(empty, empty.toSdkObject().toProto())
    }

    @Test
    fun oneWayConversions() {
        // ListLocationsResponse is converted only to the SDK side. Each ApiLocationPb becomes a
        // Location of id, display name and livemode, and hasMore is copied over.
        val locations = MainlandRequests.ListLocationsResponse.newBuilder()
            .addData(location).setHasMore(true).build().toSdkObject()
        assertEquals(listOf(Location("tml_1", "Shop", true)), locations.data)
        assertEquals(true, locations.hasMore)

        // The converted error is expected to carry the unwrapped strings and a partial
        // PaymentIntent holding only the id and amount set here. setupIntent is expected to be
        // null because the proto never set one.
        val error = MainlandPayments.ErrorResponse.newBuilder()
            .setType(s("card_error")).setCode(s("card_declined")).setMessage(s("Your card was declined."))
            .setDeclineCode(s("insufficient_funds"))
            .setPaymentIntent(MainlandPayments.PaymentIntent.newBuilder().setId("pi_1").setAmount(100))
            .build().toSdkObject().error
        assertEquals("card_error", error.type)
        assertEquals("card_declined", error.code)
        assertEquals("Your card was declined.", error.message)
        assertEquals("insufficient_funds", error.declineCode)
        assertEquals("pi_1", error.paymentIntent?.id)
        assertEquals(100L, error.paymentIntent?.amount)
        assertNull(error.setupIntent)
    }

    @Test
    fun readerThroughReaderMaker() {
        // The text wisepos_e is expected to map to DeviceType.WISEPOS_E. The BoolValue livemode
        // comes back as the text false, and the location string becomes a Location holding only
        // its id.
        val sdkReader = reader.toSdkObject()
        assertEquals(
            Reader(
                deviceType = DeviceType.WISEPOS_E,
                serialNumber = "WPE-1",
                softwareVersion = "2.0",
                ipReader = IpReader(
                    id = "tmr_1", baseUrl = "https://r.local", ipAddress = "10.0.0.5", label = "Till",
                    livemode = "false", location = Location(id = "tml_1"), status = "online",
                ),
            ),
            sdkReader
        )
        // Converting back must give the original proto, so the livemode text and the id-only
        // Location have to map to the same proto fields they came from.
        assertEquals(reader, sdkReader.toProto())

        // Only the device type, serial number and software version are set. The test expects a
        // Reader built from those three alone, with no IpReader.
        val bare = Connection.Reader.newBuilder()
            .setDeviceType(s("stripe_m2")).setSerialNumber(s("M2-1")).setDeviceSwVersion(s("1.0")).build()
        assertEquals(Reader(DeviceType.STRIPE_M2, "M2-1", "1.0"), bare.toSdkObject())
    }

    @Test
    fun readerToProtoWithAndWithoutIpReader() {
        // With no IpReader, only the three device fields are written. DeviceType.CHIPPER_2X is
        // written as the lowercase text chipper_2x, in the same form as the other device types
        // here.
        assertEquals(
            Connection.Reader.newBuilder()
                .setDeviceType(s("chipper_2x")).setSerialNumber(s("CHB-1")).setDeviceSwVersion(s("1.00"))
                .build(),
            Reader(DeviceType.CHIPPER_2X, "CHB-1", "1.00").toProto()
        )
        // Null ip reader fields stay unset; livemode text becomes a bool; only the location id goes.
        assertEquals(
            Connection.Reader.newBuilder()
                .setDeviceType(s("verifone_p400")).setSerialNumber(s("P400-1")).setDeviceSwVersion(s("3.1"))
                .setId(s("tmr_2")).setLivemode(BoolValue.of(true)).setLocation(s("tml_2")).build(),
            Reader(
                DeviceType.VERIFONE_P400, "P400-1", "3.1",
                IpReader(id = "tmr_2", livemode = "true", location = Location("tml_2", "Back room", true)),
            ).toProto()
        )
    }
}

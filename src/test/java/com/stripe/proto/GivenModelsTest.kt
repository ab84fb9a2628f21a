/*
 * Builds two generated protobuf messages, serializes each to bytes and parses it back, and expects
 * a message equal to the one it started from. It then reads the message descriptor to check which
 * message type SmartcardLogPb's datetime field is declared with.
 */
package com.stripe.proto

import com.google.protobuf.StringValue
import com.stripe.proto.model.common.CommonModel
import com.stripe.proto.model.common.KronosModel
import com.stripe.proto.model.rest.Analytics
import com.stripe.proto.model.trace.SmartcardLogModel
import org.junit.Assert.assertEquals
import org.junit.Test

class GivenModelsTest {
    @Test
    fun analyticsAndSmartcardLogRoundTrip() {
        val agent = Analytics.TerminalUserAgent.newBuilder()
            .setPosVersionInfo(
                CommonModel.VersionInfoPb.newBuilder()
                    .setClientType(CommonModel.VersionInfoPb.ClientType.ANDROID_SDK)
                    .setClientVersion(StringValue.of("2.1.0"))
            )
            .build()
        assertEquals(agent, Analytics.TerminalUserAgent.parseFrom(agent.toByteArray()))

        val log = SmartcardLogModel.SmartcardLogPb.newBuilder()
            .setTestCaseId("case")
            .setDatetime(KronosModel.InstantPb.newBuilder().setEpochMillis(42))
            .build()
        assertEquals(log, SmartcardLogModel.SmartcardLogPb.parseFrom(log.toByteArray()))
        // A descriptor's full name is the proto package plus the message name and never includes
        // the Java outer class, so KronosModel does not appear in it. The assertion therefore pins
        // InstantPb to the common proto package.
        assertEquals(
            "com.stripe.proto.model.common.InstantPb",
            SmartcardLogModel.SmartcardLogPb.getDescriptor().findFieldByName("datetime").messageType.fullName
        )
    }
}

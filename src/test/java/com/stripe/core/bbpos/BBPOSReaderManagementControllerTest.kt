/*
 * Checks that signing through ReaderManagementHandler sends the bytes to encryptDataWithSettings
 * as lowercase hex, trying MAC_ANSI_X9_19 first and then AES_CMAC. It returns a SignedData only
 * when an answer carries both a KSN and a MAC. The three scripted answers are consumed in order,
 * one per device call.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController.EncryptionMethod
import com.stripe.core.bbpos.dagger.BBPOSManagementModule
import com.stripe.core.hardware.ReaderManagementController.SignedData
import com.stripe.core.hardware.reactive.management.ReactiveReaderManagementListener
import com.stripe.core.hardware.reactive.management.ReaderManagementHandler
import io.reactivex.schedulers.Schedulers
import java.util.Hashtable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BBPOSReaderManagementControllerTest {
    @Test
    fun signsWithTheFirstMethodThatAnswersAKsnAndMac() {
        val management = ReactiveReaderManagementListener()
        // The lambda runs with the reader as receiver, so status and configuration are the
        // reader's own; management is this test's listener.
        val reader = EmulatedReader { BBPOSManagementListener(status, configuration, management) }
        // A step that accepts any encrypt call and answers with the success flag and the given
        // result fields.
        fun answer(isSuccess: Boolean, vararg data: Pair<String, String>) = step(
            "encryptDataWithSettings", "_", outputs = listOf { it.onReturnEncryptDataResult(isSuccess, Hashtable(mapOf(*data))) }
        )
        reader.emulator.setScript(
            listOf(
                answer(true, "ksn" to "FFFF9876543210E00001", "mac" to "0A0B"),
                answer(true, "ksn" to "FFFF9876543210E00002"),
                answer(false)
            )
        )
        val device = reader.device
        // The trampoline scheduler makes signData return only once the emulator has answered.
        val handler = ReaderManagementHandler(
            Schedulers.trampoline(),
            management,
            BBPOSManagementModule().provideManagementController(
                BBPOSReaderManagementController(device, BBPOSReaderConnectionController(device), BBPOSReaderInfoController(device))
            )
        )

        // The mac comes back as hex and is handed on in Base64.
        assertEquals(SignedData("FFFF9876543210E00001", "Cgs="), handler.signData(byteArrayOf(0x12, 0xAB.toByte())))
        // A missing mac is no signature: the next method is tried, and it fails too.
        assertNull(handler.signData(byteArrayOf(0x01)))

        // Each call's single argument is a map; its data and encryptionMethod entries show the
        // bytes 0x12 and 0xAB sent as 12ab, and the second signing retried with AES_CMAC.
        assertEquals(
            listOf(
                "12ab" to EncryptionMethod.MAC_ANSI_X9_19,
                "01" to EncryptionMethod.MAC_ANSI_X9_19,
                "01" to EncryptionMethod.AES_CMAC
            ),
            reader.calls.map { (_, args) -> (args.single() as Map<*, *>).let { it["data"] to it["encryptionMethod"] } }
        )
        assertTrue(reader.emulator.isFinished)
    }
}

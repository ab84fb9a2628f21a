/*
 * Adapts the shared EMV kernel interface onto the BBPOS device controller, converting account
 * types, cancellation phases and card-check settings into the device's own calls. Every method is
 * @Synchronized on this singleton, so calls from different threads reach the device one at a time.
 * The controller is held as a dagger Lazy and fetched with get() on each call, so it is first
 * created when a kernel operation runs rather than at injection.
 */
package com.stripe.core.bbpos.emv

import android.graphics.Rect
import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardMode
import com.stripe.core.bbpos.BBPOSAccountType
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.hardware.emv.AccountType
import com.stripe.core.hardware.emv.Phase
import dagger.Lazy
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KernelController @Inject constructor(
    private val deviceController: Lazy<BBPOSDeviceController>
) : com.stripe.core.hardware.emv.KernelController {

    @Synchronized override fun selectApplication(index: Int) = deviceController.get().selectApplication(index)
    /**
     * A new AccountType case will not compile until it is mapped to a BBPOS value here, because
     * the when is used as an argument expression.
     */
    @Synchronized override fun selectAccountType(accountType: AccountType) = deviceController.get().selectAccountType(
        when (accountType) {
            AccountType.DEFAULT -> BBPOSAccountType.DEFAULT
            AccountType.CHECKING -> BBPOSAccountType.CHEQUE
            AccountType.SAVINGS -> BBPOSAccountType.SAVING
            AccountType.CREDIT -> BBPOSAccountType.CREDIT
        }
    )

    @Synchronized override fun startPinEntry() {
        // Screen bounds of each PIN pad key
        val keyRects = Hashtable<String, Rect>()
        // Each Rect is left, top, right, bottom in pixels: keys 1 to 9 form three rows of three,
        // each row 112 pixels tall; key0 spans all three columns, and cancel, backspace and enter
        // share the last row.
        keyRects["key1"] = Rect(8, 648, 224, 760)
        keyRects["key2"] = Rect(240, 648, 478, 760)
        keyRects["key3"] = Rect(494, 648, 712, 760)
        keyRects["key4"] = Rect(8, 776, 224, 888)
        keyRects["key5"] = Rect(240, 776, 478, 888)
        keyRects["key6"] = Rect(494, 776, 712, 888)
        keyRects["key7"] = Rect(8, 904, 224, 1016)
        keyRects["key8"] = Rect(240, 904, 478, 1016)
        keyRects["key9"] = Rect(494, 904, 712, 1016)
        keyRects["key0"] = Rect(8, 1032, 712, 1144)
        keyRects["cancel"] = Rect(8, 1160, 224, 1272)
        keyRects["backspace"] = Rect(240, 1160, 478, 1272)
        keyRects["enter"] = Rect(494, 1160, 712, 1272)

        deviceController.get().setPinPadButtons(keyRects)
    }

    @Synchronized override fun sendConfirmation(confirm: Boolean) = deviceController.get().sendFinalConfirmResult(confirm)
    @Synchronized override fun sendAuthResponse(tlvBlob: String) = deviceController.get().sendOnlineProcessResult(tlvBlob)

    @Synchronized
    override fun cancel(currentPhase: Phase) {
        // A phase is cancelled by sending the reply that phase waits for: a declined confirmation,
        // or a null online result for AUTH. Any other phase is ignored.
        when (currentPhase) {
            Phase.APPLICATION_SELECTION -> deviceController.get().cancelSelectApplication()
            Phase.PIN                   -> deviceController.get().cancelPinEntry()
            Phase.FINAL_CONFIRMATION    -> deviceController.get().sendFinalConfirmResult(false)
            Phase.AUTH                  -> deviceController.get().sendOnlineProcessResult(null)
            else                        -> {  }
        }
    }

    @Synchronized override fun checkForInsertedCard() {
        val config = Hashtable<String, Any>()
        // INSERT mode limits the check to an inserted card, with a timeout of 1.
        config["checkCardMode"] = CheckCardMode.INSERT
        config["checkCardTimeout"] = 1
        deviceController.get().checkCard(config)
    }
}

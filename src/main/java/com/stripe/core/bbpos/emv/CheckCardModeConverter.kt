/*
 * Turns the set of enabled card interfaces into the single check-card mode the reader takes,
 * trying combinations from the most interfaces to the fewest.
 */
package com.stripe.core.bbpos.emv

import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardMode
import com.stripe.core.hardware.ReaderConfiguration.ReaderType

/**
 * Maps the enabled reader interfaces to the reader's card-check mode.
 */
object CheckCardModeConverter {
    /**
     * One mode per combination of swipe, insert and tap. An empty set has no mode and throws
     * IllegalArgumentException.
     */
    fun toCheckCardMode(readersEnabled: Set<ReaderType>): CheckCardMode {
        // Only membership counts. For example, {ICC, NFC} gives swipe false, insert true and tap
        // true.
        val swipe = ReaderType.MAGSTRIPE in readersEnabled
        val insert = ReaderType.ICC in readersEnabled
        val tap = ReaderType.NFC in readersEnabled
        // The order makes each mode match only its exact combination. {ICC, NFC} fails the three
        // branches that need swipe and then matches INSERT_OR_TAP.
        return when {
            swipe && insert && tap -> CheckCardMode.SWIPE_OR_INSERT_OR_TAP
            swipe && insert -> CheckCardMode.SWIPE_OR_INSERT
            swipe && tap -> CheckCardMode.SWIPE_OR_TAP
            insert && tap -> CheckCardMode.INSERT_OR_TAP
            swipe -> CheckCardMode.SWIPE
            insert -> CheckCardMode.INSERT
            tap -> CheckCardMode.TAP
            else -> throw IllegalArgumentException("No reader enabled")
        }
    }
}

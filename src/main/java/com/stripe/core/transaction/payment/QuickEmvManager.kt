/*
 * Builds an EmvPayment from an AuthRequest and allows collection only once the card has left the
 * reader. Contactless payments start collectible, while other interfaces wait for
 * handleCardStatus.
 */
package com.stripe.core.transaction.payment

import com.stripe.core.hardware.emv.AuthRequest
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.InterfaceType

class QuickEmvManager(
    authRequest: AuthRequest
) : PaymentManager<EmvPayment>(
    EmvPayment(
        tlvBlob = authRequest.tlvBlob,
        interfaceType = authRequest.interfaceType,
        transactionType = authRequest.transactionType,
        sourceType = authRequest.sourceType
    )
) {

    private var isCardRemoved: Boolean = authRequest.interfaceType == InterfaceType.CONTACTLESS

    override fun isCollectible() = isCardRemoved

    fun handleCardStatus(contactCardStatus: CardStatus) {
        // Any status other than NO_CARD makes the payment non-collectible again.
        isCardRemoved = contactCardStatus == CardStatus.NO_CARD
    }
}

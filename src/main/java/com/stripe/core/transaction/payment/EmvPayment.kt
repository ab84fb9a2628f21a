/*
 * Holds what the reader produced for a chip or contactless read and turns it into the request's
 * payment method data. It is collectible as soon as it exists. The type string and the field
 * holding the data are always chosen together, so they cannot disagree.
 */
package com.stripe.core.transaction.payment

import com.google.protobuf.StringValue
import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.SourceType
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.proto.api.rest.MainlandRequests.PaymentMethodData

/**
 * A chip or contactless read: the TLV blob of the reader's auth request.
 */
data class EmvPayment(
    val tlvBlob: String,
    val interfaceType: InterfaceType,
    val transactionType: TransactionType,
    val sourceType: SourceType
) : Payment() {

    /**
     * Unlike the base class, collectibility here does not depend on an sdk source.
     */
    override val isCollectible get() = true

    /**
     * The TLV blob as emv_data, under interac_present for an Interac card and card_present
     * otherwise.
     */
    override fun getRestSource(): PaymentMethodData {
        val data = PaymentMethodData.CardPresentData.newBuilder().setEmvData(StringValue.of(tlvBlob))
        return if (sourceType == SourceType.INTERAC_PRESENT) {
            PaymentMethodData.newBuilder().setType(StringValue.of("interac_present")).setInteracPresent(data).build()
        } else {
            PaymentMethodData.newBuilder().setType(StringValue.of("card_present")).setCardPresent(data).build()
        }
    }
}

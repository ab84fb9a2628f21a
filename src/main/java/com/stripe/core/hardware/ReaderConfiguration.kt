/*
 * Bundles one transaction's settings. readersEnabled feeds CheckCardModeConverter, which throws
 * when the set is empty. The nested TransactionType only tells goods from refund.
 * emvTransactionType is the emv package's type, written out in full to avoid the name clash, and
 * CombinedKernelInterface switches on it.
 */
package com.stripe.core.hardware

import com.stripe.core.currency.Amount
import java.util.EnumSet

/**
 * What the reader is enabled with for one transaction.
 *
 * @param readersEnabled the card interfaces to listen on.
 * @param transactionAmount the amount shown and sent to the kernel.
 * @param transactionType the kind of EMV transaction for the kernel.
 * @param emvTransactionType which kernel automator runs the transaction.
 */
data class ReaderConfiguration(
    val readersEnabled: EnumSet<ReaderType>,
    val transactionAmount: Amount,
    val transactionType: TransactionType,
    val emvTransactionType: com.stripe.core.hardware.emv.TransactionType
) {
    enum class ReaderType {
        ICC,
        MAGSTRIPE,
        NFC
    }

    enum class TransactionType {
        GOODS,
        REFUND
    }
}

/*
 * Reports how the kernel ended a transaction, approved, declined or one of several ways it stopped
 * early, together with the final EMV data where the kernel gives it.
 */
package com.stripe.core.hardware.emv

/**
 * The kernel's final outcome of a transaction.
 *
 * @param tlvBlob the final EMV data, where the kernel gives it.
 */
data class TransactionResult(val result: Result, val tlvBlob: String?) {
    enum class Result {
        APPROVED,
        DECLINED,
        TERMINATED,
        CONTACTLESS_LIMIT_EXCEEDED,
        EMPTY_CANDIDATE_LIST,
        CARD_BLOCKED,
        CHECK_MOBILE_DEVICE,
        DEVICE_FAILURE,
        ICC_CARD_REMOVED,
        INSERT_OR_SWIPE_REQUIRED,
        MULTIPLE_CARDS_DETECTED
    }
}

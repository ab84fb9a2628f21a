package com.stripe.core.hardware.paymentcollection

/**
 * Kinds of transaction the reader handles.
 */
enum class TransactionType {
    CHARGE,
    REFUND,
    SETUP,
    STRONG_CUSTOMER_AUTHENTICATION,
}

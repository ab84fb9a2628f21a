/*
 * Gives each account type its two-character EMV code. Its TLV entry is tag 5F57, then length 01
 * for one byte, then the code.
 */
package com.stripe.core.hardware.emv

/**
 * The account a transaction is taken from, with its EMV account type code.
 */
enum class AccountType(private val code: String) {
    DEFAULT("00"),
    SAVINGS("10"),
    CHECKING("20"),
    CREDIT("30");

    /**
     * The account as a TLV entry of tag 5F57 (Account Type), e.g. CREDIT gives "5F570130".
     */
    fun toTlvBlob(): String = "5F5701$code"
}

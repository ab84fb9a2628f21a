/*
 * Gives each account choice the fixed integer index that the reader takes, set by the constant's
 * declared value.
 */
package com.stripe.core.bbpos

/**
 * Account types as the reader names them. The reader takes them as an index, in the order of the
 * EMV account type values (default, savings, cheque, credit).
 */
enum class BBPOSAccountType(private val index: Int) {
    DEFAULT(0),
    SAVING(1),
    CHEQUE(2),
    CREDIT(3);

    fun toIndex(): Int = index
}

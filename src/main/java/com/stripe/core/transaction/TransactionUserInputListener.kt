/*
 * Receives user choices made during a transaction: a tip, a tip reset, an application by index, or
 * an account type.
 */
package com.stripe.core.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.AccountType

interface TransactionUserInputListener {

  fun onTipSelected(tip: Amount)

  fun onResetTipSelection()

  fun onApplicationSelected(index: Int)

  fun onAccountSelected(accountType: AccountType)
}

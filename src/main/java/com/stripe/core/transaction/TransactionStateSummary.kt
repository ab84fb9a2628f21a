/*
 * Models each step a transaction can be in as a closed set, so a when over it can be exhaustive.
 * Three states carry no data; every other state wraps exactly one model for its step, mostly
 * hardware payment-collection models.
 */
package com.stripe.core.transaction

import com.stripe.core.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.core.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.core.hardware.paymentcollection.CollectionModel
import com.stripe.core.hardware.paymentcollection.FatalErrorModel
import com.stripe.core.hardware.paymentcollection.PinEntryModel
import com.stripe.core.hardware.paymentcollection.RemoveCardModel
import com.stripe.core.hardware.paymentcollection.TippingSelectionModel

sealed class TransactionStateSummary {
  /**
   * Object states are singletons compared by identity, while data states are equal when their
   * wrapped models are equal.
   */
  object Empty : TransactionStateSummary()

  object Cancelled : TransactionStateSummary()

  object Processing : TransactionStateSummary()

  data class Basket(val model: BasketModel) : TransactionStateSummary()

  data class TippingSelection(val model: TippingSelectionModel) : TransactionStateSummary()

  data class Pin(val model: PinEntryModel) : TransactionStateSummary()

  data class Collect(val model: CollectionModel) : TransactionStateSummary()

  data class RemoveCard(val model: RemoveCardModel) : TransactionStateSummary()

  data class Error(val model: FatalErrorModel) : TransactionStateSummary()

  data class ApplicationSelection(val model: ApplicationSelectionModel) :
    TransactionStateSummary()

  data class AccountSelection(val model: AccountTypeSelectionModel) : TransactionStateSummary()

  /**
   * Wraps a ChargeAttempt from this package rather than a payment-collection model.
   */
  data class ChargeSummary(val model: ChargeAttempt) : TransactionStateSummary()
}

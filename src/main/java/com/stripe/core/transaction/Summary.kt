/*
 * Summary takes a snapshot of a transaction state and an optional payment, and copies their fields
 * into nullable properties that are fixed at construction. From these it works out, each time the
 * property is read, a reader configuration. That configuration sets which card interfaces to
 * enable and what amount and transaction type to pass to the reader. It is null when no card read
 * should happen. activeReadersEnabled uses the state's active reader set first and falls back to
 * the derived one.
 */
package com.stripe.core.transaction

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderConfiguration.ReaderType
import com.stripe.core.hardware.ReaderConfiguration.ReaderType.ICC
import com.stripe.core.hardware.ReaderConfiguration.ReaderType.MAGSTRIPE
import com.stripe.core.hardware.ReaderConfiguration.ReaderType.NFC
import com.stripe.core.hardware.ReaderConfiguration.TransactionType.GOODS
import com.stripe.core.hardware.ReaderConfiguration.TransactionType.REFUND
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.TransactionType.TRADITIONAL
import com.stripe.core.transaction.ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED
import com.stripe.core.transaction.cart.Cart
import com.stripe.core.transaction.payment.Payment
import java.util.EnumSet

class Summary(state: Transaction?, payment: Payment?) {
  val type: Transaction.Type? = state?.type
  val settings: Settings? = state?.settings
  val amount: Amount? = state?.amount
  val error: Transaction.Error? = state?.error
  val chargeAttempt: ChargeAttempt? = state?.chargeAttempt
  val integrationType: Transaction.IntegrationType? = state?.integrationType
  val cart: Cart? = state?.cart
  val hasPayment: Boolean = payment != null
  /**
   * A confirmation on the payment wins over one stored in the state, and having either one turns
   * reader configuration off.
   */
  val confirmation: Confirmation? = payment?.confirmation ?: state?.confirmation
  private val platformReaderConfiguration: EnumSet<ReaderType>? = state?.activeReaderConfiguration

  /**
   * For example, a state whose active set holds only NFC yields NFC even for an INTERAC_REFUND,
   * which would otherwise get ICC and NFC.
   */
  val activeReadersEnabled: EnumSet<ReaderType>?
    get() = platformReaderConfiguration ?: readerConfiguration?.readersEnabled

  val readerConfiguration: ReaderConfiguration?
    get() {
      return if (type == null || confirmation != null || hasPayment) {
        null
      } else if (type == Transaction.Type.DISPLAY_CART && settings?.emvTransactionType == TRADITIONAL) {
        null
      } else ReaderConfiguration(
          readersEnabled = when {
            (
                chargeAttempt is ChargeAttempt.ExtendedAttempt &&
                    chargeAttempt.requirement in setOf(OFFLINE_PIN_REQUIRED)
            ) -> EnumSet.of(ICC, MAGSTRIPE)
            // Reached only when no offline PIN is required, because that check comes first and
            // limits every type to ICC and MAGSTRIPE.
            type == Transaction.Type.REUSABLE_CARD ->
              EnumSet.of(MAGSTRIPE, ICC)
            type == Transaction.Type.INTERAC_REFUND ->
              EnumSet.of(ICC, NFC)
            else -> EnumSet.of(MAGSTRIPE, ICC, NFC)
          },
          transactionAmount = if (settings?.emvTransactionType == TRADITIONAL && amount != null) amount
          else if (type == Transaction.Type.SETUP_INTENT) SETUP_INTENT_AMOUNT else QUICK_EMV_AMOUNT,
          transactionType = when (type) {
            // Only INTERAC_REFUND maps to REFUND, and every other type, REUSABLE_CARD included, is
            // GOODS.
            Transaction.Type.INTERAC_REFUND -> REFUND
            else -> GOODS
          },
          emvTransactionType = settings!!.emvTransactionType
      )
    }

  companion object {
    /**
     * The reader gets this amount unless TRADITIONAL EMV has a known amount or the type is
     * SETUP_INTENT, which gets zero.
     */
    val QUICK_EMV_AMOUNT = Amount(
        value = 5001,
        currencyCode = "usd"
    )

    val SETUP_INTENT_AMOUNT = Amount(
        value = 0,
        currencyCode = "usd"
    )
  }
}

/*
 * Receives the steps of a payment collection from a smart reader. Each onRequest method hands over
 * a model and a callback through which the listener answers with a Disposition, while the other
 * methods only report progress or outcome.
 */
package com.stripe.core.hardware.paymentcollection

import com.stripe.core.currency.Amount
import com.stripe.core.hardware.emv.AccountType

interface SmartReaderListener {
    fun onRequestTippingSelection(model: TippingSelectionModel, onCompletion: (Disposition<Amount?>) -> Unit)
    fun onRequestPaymentMethodCollection(model: CollectionModel, onCancelation: (Disposition<Unit>) -> Unit)
    fun onRequestApplicationSelection(model: ApplicationSelectionModel, onCompletion: (Disposition<Int?>) -> Unit)
    fun onRequestAccountTypeSelection(model: AccountTypeSelectionModel, onCompletion: (Disposition<AccountType?>) -> Unit)
    /**
     * Like payment method collection and card removal, this callback returns only a Disposition of
     * Unit and carries no entered value.
     */
    fun onRequestPinEntry(model: PinEntryModel, onCancelation: (Disposition<Unit>) -> Unit)
    fun onRequestCardRemoval(model: RemoveCardModel, onCancelation: (Disposition<Unit>) -> Unit)
    fun onFatalError(model: FatalErrorModel)
    fun onCollectionComplete(model: CollectionCompletedModel)
    fun onCancelled()
    fun onProcessing()

    fun onCardStateUpdate(cardState: ContactCardSlotState)
}

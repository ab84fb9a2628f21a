/*
 * Holds the single in-progress card transaction as an immutable Transaction value, rebuilding it
 * through its builder whenever something changes. The start methods create a fresh Transaction of
 * the matching type, drop any payment manager and open a traced operation that endTransaction
 * closes. Reader events (magstripe reads, auth requests, card status, transaction results and
 * confirmations) then set errors, fallback reasons and confirmations, and the read and auth
 * handlers choose the PaymentManager for the presented card. The confirm methods pass that manager
 * the REST client and store the response on the transaction as a charge attempt. Most updates use
 * safe calls, so while no transaction is active state stays null.
 */
package com.stripe.core.transaction

import com.google.protobuf.StringValue
import com.stripe.core.currency.Amount
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.emv.AuthRequest
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.core.hardware.emv.TransactionResult
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.magstripe.MagStripeReadFailure
import com.stripe.core.hardware.magstripe.MagStripeReadResult
import com.stripe.core.hardware.magstripe.MagStripeReadSuccess
import com.stripe.core.restclient.RestResponse
import com.stripe.core.stripeterminal.log.ApplicationTraceResult
import com.stripe.core.stripeterminal.log.Log
import com.stripe.core.stripeterminal.log.ReaderTrace
import com.stripe.core.transaction.Extensions.toChargeAttempt
import com.stripe.core.transaction.cart.Cart
import com.stripe.core.transaction.payment.MagstripeManager
import com.stripe.core.transaction.payment.MagstripePayment
import com.stripe.core.transaction.payment.Payment
import com.stripe.core.transaction.payment.PaymentManager
import com.stripe.core.transaction.payment.QuickEmvManager
import com.stripe.core.transaction.payment.TraditionalEmvManager
import com.stripe.proto.api.rest.MainlandRequests
import com.stripe.proto.model.rest.Connection
import com.stripe.proto.model.rest.MainlandPayments
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred

/**
 * The TransactionManager manages both the high-level state of a transaction, and the payment details
 * related to that transaction. It exposes methods to create the transaction, and transition
 * through the life cycle of a payment.
 */
@Singleton
class TransactionManager @Inject constructor(
    private val restClient: AuthenticatedRestClient
) {

    /**
     * The current state of the transaction. Will be null when no transaction is active.
     */
    var state: Transaction? = null
        /**
         * Only this class assigns it, and each change replaces the whole value with a rebuilt copy
         * rather than mutating it.
         */
        private set
    /**
     * Chosen by handleMagstripeRead or handleAuthRequest from the card that was read; it stays
     * null until then, and every start, resume, cancel, reset or end method clears it.
     */
    private var paymentManager: PaymentManager<out Payment>? = null

    /**
     * The transaction is discarded only when activation succeeds; on an error response the current
     * state and payment manager are kept.
     */
    @Deprecated("Use a resource repository for network requests")
    fun activateTerminal(
        posActivationToken: String,
        parentTraceId: String,
        request: MainlandRequests.ActivateConnectionTokenRequest
    ): RestResponse<Connection.ActivatedConnectionToken, MainlandPayments.ErrorWrapper> {
        LOGGER.i("activateTerminal")

        return restClient.activateTerminal(posActivationToken, parentTraceId, request)
            .also {
                if (it is RestResponse.Success) {
                    reset()
                }
            }
    }

    /**
     * Clears both fields without ending the traced operation, unlike endTransaction.
     */
    fun reset() {
        state = null
        paymentManager = null
    }

    fun startInteracRefund(amount: Amount, settings: Settings) {
        LOGGER.i("startInteracRefund")
        // Because refunds go through confirmInteracRefund, the amount set here must still be
        // present when that call reads it.
        state = Transaction.Builder(Transaction.Type.INTERAC_REFUND, settings)
            .amount(amount)
            .build()
        // Clearing the manager means a card from an earlier flow cannot be confirmed against the
        // new transaction.
        paymentManager = null
        // Opens the operation under IDENTIFIER, which endTransaction closes with a success result.
        LOGGER.startOperation(ReaderTrace.startInteracRefund(), IDENTIFIER)
    }

    fun startReusableCard(settings: Settings) {
        LOGGER.i("startReusableCard")
        state = Transaction.Builder(Transaction.Type.REUSABLE_CARD, settings)
            .build()
        paymentManager = null
        LOGGER.startOperation(ReaderTrace.startReusableCard(), IDENTIFIER)
    }

    fun startSetupIntentPaymentMethod(settings: Settings) {
        LOGGER.i("startSetupIntentPaymentMethod")
        state = Transaction.Builder(Transaction.Type.SETUP_INTENT, settings)
            .build()
        paymentManager = null
        LOGGER.startOperation(ReaderTrace.startSetupIntentPaymentMethod(), IDENTIFIER)
    }

    fun startPaymentMethod(amount: Amount, settings: Settings) {
        LOGGER.i("startPaymentMethod")
        // When a cart is on display, the existing transaction is turned into a payment: the cart
        // is dropped and the type and amount are replaced. The settings argument is not applied,
        // the manager is kept and no new operation is started, because the one opened by
        // startDisplayCart is still running.
        if (state?.type == Transaction.Type.DISPLAY_CART) {
            state = state?.toBuilder()
                ?.cart(null)
                ?.type(Transaction.Type.PAYMENT_METHOD)
                ?.amount(amount)
                ?.build()
        } else {
            state = Transaction.Builder(Transaction.Type.PAYMENT_METHOD, settings)
                .amount(amount)
                .build()
            paymentManager = null
            LOGGER.startOperation(ReaderTrace.startPaymentMethod(), IDENTIFIER)
        }
    }

    /**
     * If no transaction is active, this does nothing and state stays null.
     */
    fun setIntegrationType(integrationType: Transaction.IntegrationType) {
        LOGGER.i("setIntegrationType $integrationType")
        state = state?.toBuilder()
            ?.integrationType(integrationType)
            ?.build()
    }

    fun startDisplayCart(cart: Cart, settings: Settings) {
        LOGGER.i("startDisplayCart")
        // Calling again while a cart is shown only swaps in the new cart, so the traced operation
        // is not opened a second time.
        if (state?.type == Transaction.Type.DISPLAY_CART) {
            state = state?.toBuilder()
                ?.cart(cart)
                ?.build()
        } else {
            state = Transaction.Builder(Transaction.Type.DISPLAY_CART, settings)
                .cart(cart)
                .build()
            paymentManager = null
            LOGGER.startOperation(ReaderTrace.startDisplayCart(), IDENTIFIER)
        }
    }

    fun resumePaymentMethod(settings: Settings) {
        LOGGER.i("resumePaymentMethod")
        // The builder arguments read the old state before it is replaced, so the amount and charge
        // attempt carry over into the new PAYMENT_METHOD transaction, while errors, confirmation
        // and cart are not copied. No new operation is started.
        state = Transaction.Builder(Transaction.Type.PAYMENT_METHOD, settings)
            .amount(state?.amount)
            .chargeAttempt(state?.chargeAttempt)
            .build()
        paymentManager = null
    }

    /**
     * Unlike resumePaymentMethod, nothing is carried over from the previous state.
     */
    fun resumeSetupIntent(settings: Settings) {
        LOGGER.i("resumeSetupIntent")
        state = Transaction.Builder(Transaction.Type.SETUP_INTENT, settings)
            .build()
        paymentManager = null
    }

    fun endTransaction() {
        LOGGER.i("endTransaction")
        state = null
        paymentManager = null
        // Closes the operation opened by the start methods; it is logged as a success whatever the
        // outcome of the payment.
        LOGGER.endOperation(ApplicationTraceResult.success(), IDENTIFIER)
    }

    fun collectiblePayment(): CollectiblePayment? {
        // Null until the reader has produced a card read or an auth request.
        return paymentManager?.collectiblePayment()
    }

    @Throws(IllegalStateException::class, NotImplementedError::class)
    fun handleAuthResponse(tlvBlob: String): Deferred<TransactionResult?> {
        // Must follow handleAuthRequest or handleMagstripeRead in the same transaction. Otherwise
        // there is no manager and this throws instead of returning a result.
        return paymentManager
            ?.handleAuthResponse(tlvBlob)
            ?: throw IllegalStateException("No payment manager")
    }

    /**
     * Ignored when no transaction is active.
     */
    fun updateChargeAttempt(chargeAttempt: ChargeAttempt) {
        state = state?.toBuilder()
            ?.chargeAttempt(chargeAttempt)
            ?.build()
    }

    @Deprecated("Use a resource repository for network requests")
    fun confirmPaymentMethod(
        paymentIntentId: String,
        allowExtendedTransactions: Boolean
    ): RestResponse<MainlandPayments.PaymentIntent, MainlandPayments.ErrorWrapper>? {
        LOGGER.i("confirmPaymentMethod")
        // The fallback after ?: runs both when there is no manager and when the manager's confirm
        // returns null. In that case the payment intent is only retrieved by id, and state is left
        // unchanged.
        return paymentManager
            ?.confirmPaymentMethod(restClient, paymentIntentId)
            ?.also {
                state = state
                    ?.toBuilder()
                    ?.chargeAttempt(it.toChargeAttempt(allowExtendedTransactions))
                    ?.build()
            }
            ?: run {
                val request = MainlandRequests.RetrievePaymentIntentRequest.newBuilder()
                    .setId(StringValue.of(paymentIntentId))
                    .build()
                restClient.retrievePaymentIntent(request)
            }
    }

    @Deprecated("Use a resource repository for network requests")
    fun confirmReusableCard(customerId: String): RestResponse<MainlandPayments.PaymentMethod, MainlandPayments.ErrorWrapper>? {
        LOGGER.i("confirmReusableCard")

        return paymentManager
            ?.confirmReusableCard(restClient, customerId)
            ?.also {
                state = state
                    ?.toBuilder()
                    ?.chargeAttempt(it.toChargeAttempt())
                    ?.build()
            }
    }

    @Deprecated("Use a resource repository for network requests")
    fun confirmInteracRefund(
        chargeId: String,
        reverseTransfer: Boolean,
        refundApplicationFee: Boolean,
        reason: String
    ): RestResponse<MainlandPayments.Refund, MainlandPayments.ErrorWrapper>? {
        LOGGER.i("confirmInteracRefund")

        // When a manager exists, state and its amount must both be non-null, or the !! operators
        // throw before any request is sent.
        return paymentManager
            ?.confirmInteracRefund(
                restClient,
                chargeId,
                state!!.amount!!,
                reverseTransfer,
                refundApplicationFee,
                reason
            )
            ?.also {
                state = state?.toBuilder()
                    ?.chargeAttempt(it.toChargeAttempt())
                    ?.build()
            }
    }

    @Deprecated("Use a resource repository for network requests")
    fun confirmSetupIntent(
        setupIntentId: String,
        allowExtendedTransactions: Boolean
    ): RestResponse<MainlandPayments.SetupIntent, MainlandPayments.ErrorWrapper>? {
        LOGGER.i("confirmSetupIntent")

        // Unlike confirmPaymentMethod, a missing manager gives null and an error log, with no
        // fallback request.
        return paymentManager
            ?.confirmSetupIntent(restClient, setupIntentId)
            ?.also {
                state = state?.toBuilder()
                    ?.chargeAttempt(it.toChargeAttempt(allowExtendedTransactions))
                    ?.build()
            }
            ?: run {
                LOGGER.e("confirmSetupIntent: There is no current attempt to create a setup intent.")

                null
            }
    }

    /**
     * Clears the manager before rebuilding, so a later confirm cannot reuse the canceled card. The
     * transaction itself survives with its cancel count raised by one and any pending confirmation
     * removed.
     */
    fun cancelPayment() {
        LOGGER.i("cancelPayment")
        paymentManager = null
        state = state?.toBuilder()
            ?.incrementNumOfCanceledPayments()
            ?.confirmation(null)
            ?.build()
    }

    /**
     * Snapshot pairing the current transaction with the manager's payment; either may be null.
     */
    fun summary(): Summary {
        return Summary(
            state,
            paymentManager?.payment
        )
    }

    /**
     * Handle responses from the reader which may update the transaction state.
     */

    fun handleMagstripeRead(readResult: MagStripeReadResult) {
        LOGGER.i("handleMagstripeRead $readResult")

        if (readResult is MagStripeReadSuccess) {
            // A successful read with no active transaction is dropped without creating a manager.
            state?.let { transaction ->
                // If the customer swiped an ICC-capable card and a fallback reason hasn't yet been
                // set by the reader, then they swiped a card when they were supposed to insert,
                // so we'll display that to them.
                if (readResult.iccCapable &&
                    transaction.fallbackReason == MagstripePayment.FallbackReason.NONE
                ) {
                    // No manager is created here, so the card cannot be confirmed until it is
                    // inserted or a fallback reason is recorded. For example, once
                    // handleCardStatus has seen CARD_NOT_WORKING and set CHIP_ERROR, a second
                    // ICC-capable swipe takes the else branch and the manager gets CHIP_ERROR.
                    state = transaction.toBuilder()
                        .error(Transaction.Error.CHIP_CARD_SWIPE)
                        .build()
                } else {
                    state = transaction.toBuilder()
                        .error(null)
                        .build()

                    // A card without a chip is always recorded with no fallback reason, whatever
                    // the transaction holds.
                    paymentManager = MagstripeManager(
                        readResult,
                        if (readResult.iccCapable) {
                            transaction.fallbackReason
                        } else {
                            MagstripePayment.FallbackReason.NONE
                        }
                    )
                }
            }

            // A failed read sets the matching error on the transaction.
        } else if (readResult is MagStripeReadFailure) {
            // Any other failure type leaves the transaction unchanged.
            when (readResult.failureType) {
                MagStripeReadFailure.FailureType.BAD_SWIPE -> state = state?.toBuilder()?.error(Transaction.Error.BAD_SWIPE)?.build()
                MagStripeReadFailure.FailureType.MSR_FAILURE -> state = state?.toBuilder()?.error(Transaction.Error.HARDWARE_ERROR)?.build()
                else -> {
                }
            }
        }
    }

    fun handleConfirmationRequest(confirmation: Confirmation) {
        LOGGER.i("handleConfirmationRequest")
        // The confirmation is stored only while a transaction exists; cancelPayment,
        // clearConfirmationRequest and a NO_CARD status remove it.
        state?.let {
            state = it.toBuilder()
                .confirmation(confirmation)
                .build()
        }
    }

    fun clearConfirmationRequest() {
        LOGGER.i("clearConfirmationRequest")
        state = state?.toBuilder()
            ?.confirmation(null)
            ?.build()
    }

    fun isPaymentCollectible(): Boolean {
        // Reports false when no card has been read yet.
        return paymentManager?.isPaymentCollectible() ?: false
    }

    fun handleReaderConfigurationUpdate(
        readerConfiguration: EnumSet<ReaderConfiguration.ReaderType>
    ) {
        // Replaces the set of active reader types on the current transaction; with no transaction
        // this does nothing.
        state = state
            ?.toBuilder()
            ?.activeReaderConfiguration(readerConfiguration)
            ?.build()
    }

    fun handleAuthRequest(authRequest: AuthRequest) {
        LOGGER.i("handleAuthRequest")

        // Inside run the receiver is the Transaction, but state still refers to this manager's
        // property. The local paymentManager shadows the field, so the field is assigned through
        // this@TransactionManager.
        state?.run {
            // Interac refunds always go through the traditional EMV flow.
            val paymentManager = if (state?.type == Transaction.Type.INTERAC_REFUND) {
                TraditionalEmvManager(authRequest)
            } else {
                // An auth request marked QUICK or TRADITIONAL selects the matching EMV manager.
                when (authRequest.transactionType) {
                    TransactionType.QUICK -> QuickEmvManager(authRequest)
                    TransactionType.TRADITIONAL -> TraditionalEmvManager(authRequest)
                }
            }
            this@TransactionManager.paymentManager = paymentManager
            // Clears any earlier error, such as a bad swipe, once the chip flow has started.
            state = state?.toBuilder()
                ?.error(null)
                ?.build()
        }
    }

    fun handleCardStatus(cardStatus: CardStatus) {
        LOGGER.i("handleCardStatus $cardStatus")

        // Only the quick EMV flow receives card-status updates, and it clears the error before the
        // when below runs.
        if (paymentManager is QuickEmvManager) {
            (paymentManager as QuickEmvManager).handleCardStatus(cardStatus)
            state = state?.toBuilder()
                ?.error(null)
                ?.build()
        }

        when {
            // The branches are tested in order and only the first match runs, so both NO_CARD
            // cases need the error check on the first one to choose between them.
            cardStatus == CardStatus.CARD_PROCESSING -> {
                state = state?.toBuilder()
                    ?.error(null)
                    ?.build()
            }
            // A return to card-idle means we're back in the "present or insert a card" state,
            // so we just want to reset our EMV-specific presentation to the customer.
            cardStatus == CardStatus.NO_CARD && state?.error != Transaction.Error.INSERT_OR_SWIPE_REQUIRED -> {
                // Example: after a DECLINED result, NO_CARD clears the charge attempt,
                // confirmation and the DECLINED error.
                state = state?.toBuilder()
                    ?.chargeAttempt(null)
                    ?.confirmation(null)
                    ?.error(null)
                    ?.build()
            }

            // Reached only when the error is INSERT_OR_SWIPE_REQUIRED, set by
            // handleTransactionResult; that prompt stays visible after the card is removed.
            cardStatus == CardStatus.NO_CARD -> {
                // keep the insert-or-swipe error
                state = state?.toBuilder()
                    ?.chargeAttempt(null)
                    ?.confirmation(null)
                    ?.build()
            }

            cardStatus == CardStatus.CARD_IDLE -> {
                // do nothing
            }

            // Records CHIP_ERROR so that handleMagstripeRead accepts a later swipe of the chip
            // card as fallback instead of flagging CHIP_CARD_SWIPE.
            cardStatus == CardStatus.CARD_NOT_WORKING -> {
                state = state?.toBuilder()
                    ?.fallbackReason(MagstripePayment.FallbackReason.CHIP_ERROR)
                    ?.build()
            }
        }
    }

    fun handleTransactionResult(transactionResult: TransactionResult) {
        LOGGER.i("handleTransactionResult ${transactionResult.result}")

        // Each listed result sets one Transaction.Error, and APPROVED clears it. The payment
        // manager is not touched here.
        when (transactionResult.result) {
            TransactionResult.Result.APPROVED ->
                state = state?.toBuilder()
                    ?.error(null)
                    ?.build()

            TransactionResult.Result.DECLINED ->
                state = state?.toBuilder()
                    ?.error(Transaction.Error.DECLINED)
                    ?.build()

            TransactionResult.Result.TERMINATED ->
                state = state?.toBuilder()
                    ?.error(Transaction.Error.TERMINATED)
                    ?.build()

            TransactionResult.Result.CONTACTLESS_LIMIT_EXCEEDED ->
                state = state?.toBuilder()
                    ?.error(Transaction.Error.CONTACTLESS_LIMIT_EXCEEDED)
                    ?.build()

            // Besides the error, the fallback reason lets a following swipe of this chip card be
            // accepted by handleMagstripeRead.
            TransactionResult.Result.EMPTY_CANDIDATE_LIST ->
                state = state?.toBuilder()
                    ?.fallbackReason(MagstripePayment.FallbackReason.EMPTY_CANDIDATE_LIST)
                    ?.error(Transaction.Error.NO_MUTUALLY_SUPPORTED_APPS)
                    ?.build()

            TransactionResult.Result.CARD_BLOCKED ->
                state = state?.toBuilder()
                    ?.error(Transaction.Error.CARD_BLOCKED)
                    ?.build()

            TransactionResult.Result.CHECK_MOBILE_DEVICE ->
                state = state?.toBuilder()
                    ?.error(Transaction.Error.CHECK_MOBILE_DEVICE)
                    ?.build()

            TransactionResult.Result.DEVICE_FAILURE ->
                state = state?.toBuilder()
                    ?.error(Transaction.Error.HARDWARE_ERROR)
                    ?.build()

            TransactionResult.Result.INSERT_OR_SWIPE_REQUIRED -> {
                state = state?.toBuilder()
                    ?.error(Transaction.Error.INSERT_OR_SWIPE_REQUIRED)
                    ?.build()
            }

            TransactionResult.Result.MULTIPLE_CARDS_DETECTED ->
                state = state?.toBuilder()
                    ?.error(Transaction.Error.MULTIPLE_CARDS_DETECTED)
                    ?.build()

            else -> {
                // we don't need to handle all transaction results
            }
        }
    }

    companion object {
        /**
         * IDENTIFIER is the key shared by startOperation in the start methods and endOperation in
         * endTransaction, so the two calls pair up.
         */
        private val LOGGER = Log.getLogger(TransactionManager::class.java)
        private const val IDENTIFIER = "transaction_manager_operation"
    }
}

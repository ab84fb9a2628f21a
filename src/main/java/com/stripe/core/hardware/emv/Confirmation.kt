/*
 * Models the choices a cardholder can be asked to make, which
 * EmvTransactionListener.handleConfirmationRequest receives wrapped in an Optional.
 */
package com.stripe.core.hardware.emv

/**
 * A choice the cardholder is asked to make during an EMV transaction.
 */
sealed interface Confirmation {
    /**
     * @param applications the application names by their index in the kernel's list.
     */
    data class ApplicationSelection(val applications: Map<Int, String>) : Confirmation

    /**
     * @param languages the card's preferred languages, as two-letter codes, most preferred first.
     */
    data class LanguageSelection(val languages: List<String>) : Confirmation

    /**
     * This choice carries no data, so each kind of account selection is a single constant.
     */
    enum class AccountSelection : Confirmation {
        /** The accounts of an Interac card. */
        INTERAC_ACCOUNT_SELECTION
    }

    /**
     * @param error why the previous PIN attempt failed; null on the first attempt.
     */
    data class Pin(val error: Error?) : Confirmation {
        /**
         * An incorrect PIN is the only failure cause named.
         */
        enum class Error {
            INCORRECT_PIN
        }
    }
}

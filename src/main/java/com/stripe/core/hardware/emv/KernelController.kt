package com.stripe.core.hardware.emv

interface KernelController {
    /** Make a selection for a services combination or preloaded application  */
    fun selectApplication(index: Int)

    /** Make a selection for an account type feature of a preloaded application  */
    fun selectAccountType(accountType: AccountType)
    fun startPinEntry()
    fun sendConfirmation(confirm: Boolean)
    /**
     * The default blob matches the one QuickKernelAutomator sends explicitly.
     */
    fun sendAuthResponse(tlvBlob: String = "8A023035")
    fun cancel(currentPhase: Phase)
    fun checkForInsertedCard()
}

/*
 * Defines ordered scripts for the BBPOS emulator. Each script is a list of Conversation steps
 * exchanged between BBPOSDeviceController and its listener. Order matters because the steps run in
 * sequence. The longer scripts reuse the shorter ones rather than redefining shared steps.
 */
package com.stripe.core.bbpos.emulator

import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.core.bbpos.BBPOSDeviceController
import com.stripe.core.bbpos.emulator.core.Conversation

/**
 * Six steps. Application selection is followed directly by an offline-decline online result, then
 * three card-check steps.
 */
val STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH
    : List<Conversation<BBPOSDeviceController, BBDeviceControllerListener>> = listOf(
    START_EMV_PROCESSING,
    SELECT_APPLICATION,
    SEND_ONLINE_PROCESS_RESULT_DECLINE_OFFLINE,
    CHECK_CARD_STILL_INSERTED,
    CHECK_CARD_REMOVED,
    CANCEL_CHECK_CARD
)

/**
 * Seven steps. It differs from the quick path by a confirmation request with a final confirmation
 * step, and by an approve result.
 */
val STRIPE_TEST_CARD_FULL_EMV_HAPPY_PATH
    : List<Conversation<BBPOSDeviceController, BBDeviceControllerListener>> = listOf(
    START_EMV_PROCESSING,
    SELECT_APPLICATION_WITH_CONFIRMATION_REQUEST,
    SEND_FINAL_CONFIRMATION_RESULT,
    SEND_ONLINE_PROCESS_RESULT_APPROVE,
    CHECK_CARD_STILL_INSERTED,
    CHECK_CARD_REMOVED,
    CANCEL_CHECK_CARD
)

/**
 * Seven steps: START_EMV_NO_ICC_CARD_INSERTED followed by all six quick-path steps. The element
 * type is inferred from the list concatenation.
 */
val QUICK_EMV_BAD_CARD_THEN_HAPPY_PATH = listOf(
    START_EMV_NO_ICC_CARD_INSERTED
) + STRIPE_TEST_CARD_QUICK_EMV_HAPPY_PATH

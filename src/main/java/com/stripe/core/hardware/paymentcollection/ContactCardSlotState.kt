package com.stripe.core.hardware.paymentcollection

/**
 * Whether a card sits in the contact slot, as reported to SmartReaderListener.onCardStateUpdate.
 */
class ContactCardSlotState

/*
 * Distinguishes the two chip read paths of an EMV transaction.
 */
package com.stripe.core.hardware.emv

/**
 * How the card was read: chip inserted (POS entry mode 05) or tapped (07).
 */
enum class InterfaceType {
    CONTACT,
    CONTACTLESS
}

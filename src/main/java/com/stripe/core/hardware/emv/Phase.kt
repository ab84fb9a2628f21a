/*
 * Names the kernel prompt that is open, or NONE when there is none.
 */
package com.stripe.core.hardware.emv

/**
 * The kernel screen that is open, so that a cancel can dismiss it.
 */
enum class Phase {
    NONE,
    APPLICATION_SELECTION,
    PIN,
    FINAL_CONFIRMATION,
    AUTH
}

/*
 * Unchecked exception carrying only a message, thrown when an emulated call breaks the script.
 */
package com.stripe.core.bbpos.emulator.core

class ScriptCheckException(msg: String) : RuntimeException(msg)

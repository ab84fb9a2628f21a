/*
 * Reader info request contract; both abstract controllers leave requestReaderInfo to subclasses.
 */
package com.stripe.core.hardware

interface ReaderInfoController {
    fun requestReaderInfo()
}

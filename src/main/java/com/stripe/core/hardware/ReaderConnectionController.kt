/*
 * Connect and disconnect contract, implemented by ReaderController and ReaderManagementController.
 */
package com.stripe.core.hardware

interface ReaderConnectionController {
    fun connect(reader: Reader)
    fun disconnect(reader: Reader)
}

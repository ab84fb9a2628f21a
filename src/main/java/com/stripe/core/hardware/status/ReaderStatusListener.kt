/*
 * Declares the status callbacks that ReactiveReaderStatusListener turns into streams; only
 * connect, device info and exceptions carry data.
 */
package com.stripe.core.hardware.status

import com.stripe.core.hardware.Reader

/**
 * Receives the reader's connection state, device info and errors.
 */
interface ReaderStatusListener {
    fun handleReaderConnect(reader: Reader)
    fun handleReaderDisconnect()
    fun handleLowBattery()
    fun handleDeviceBusy()
    fun handleReaderException(e: ReaderException)
    fun handleDeviceInfo(readerInfo: ReaderInfo)
}

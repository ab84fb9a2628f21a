/*
 * Abstracts where LogFlusher sends its batches; DeviceRoleLogUploader sends them to Gator.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.proto.api.gator.GatorService.EventResultPb
import com.stripe.proto.api.gator.GatorService.ReportedSpanPb

/**
 * Sends finished spans and events off the device. Called on the flusher's thread.
 */
interface LogUploader {
    /**
     * LogFlusher only ever passes non-empty lists.
     */
    fun uploadTraces(spans: List<ReportedSpanPb>)

    fun uploadEvents(events: List<EventResultPb>)
}

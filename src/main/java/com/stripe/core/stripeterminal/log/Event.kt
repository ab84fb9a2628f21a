/*
 * Records a named, timed event and converts it to a GatorService.EventResultPb proto. create fixes
 * the name, scope, domain and start time. end derives the duration, result and outcome, and
 * toProto copies them into a builder. If toProto runs before end, the duration is 0 and outcome
 * and result stay unset in the proto.
 */
package com.stripe.core.stripeterminal.log

import com.google.protobuf.Int64Value
import com.stripe.proto.api.gator.GatorService

internal class Event private constructor(
    val event: String,
    val scope: String,
    val domain: String,
    val startTimeMs: Long
) {
    private var outcome: String? = null
    private var duration: Long = 0
    private var result: EventResult? = null

    /**
     * For example, a start of 1000 and an end of 1250 give a duration of 250. A null errorCode
     * gives OK with outcome "success". Any non-null code, even an empty one, gives ERROR with that
     * code as the outcome. Calling end again overwrites all three values.
     */
    fun end(endTimeMs: Long, errorCode: String? = null) {
        this.result = if (errorCode != null) EventResult.ERROR else EventResult.OK
        this.duration = endTimeMs - startTimeMs
        this.outcome = errorCode ?: SUCCESS
    }

    fun toProto(): GatorService.EventResultPb {
        val eventResultPbBuilder = GatorService.EventResultPb.newBuilder()
            .setEvent(event)
            .setScope(scope)
            .setDomain(domain)
            .setDuration(Int64Value.of(duration))

        outcome?.let {
            eventResultPbBuilder.setOutcome(it)
        }

        result?.let { result ->
            eventResultPbBuilder.setResult(
                when (result) {
                    EventResult.OK -> GatorService.EventResultPb.Result.OK
                    EventResult.ERROR -> GatorService.EventResultPb.Result.ERROR
                }
            )
        }
        return eventResultPbBuilder.build()
    }

    enum class EventResult {
        OK, ERROR
    }

    companion object {
        private const val SUCCESS = "success"

        /**
         * Create an event starting at [startTimeMs]. Call [end] to finish it.
         *
         * @param event name of the event
         * @param scope scope of the event
         * @param domain domain of the event
         * @param startTimeMs event start time in millis
         */
        fun create(
            event: String,
            scope: String,
            domain: String,
            startTimeMs: Long
        ): Event = Event(
            event = event,
            scope = scope,
            domain = domain,
            startTimeMs = startTimeMs
        )
    }
}

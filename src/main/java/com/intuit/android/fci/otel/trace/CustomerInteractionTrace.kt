/*
 * Describes one customer interaction. Its parent flag, outcome and degraded flag become the type,
 * flow, outcome and degraded attributes that BaseTrace records and logs.
 */
package com.intuit.android.fci.otel.trace

class CustomerInteractionTrace(name: String) : BaseTrace(name) {
    enum class Status(val value: String) {
        SUCCESS("success"),
        FAILURE("failure")
    }

    var isParentInteraction: Boolean = false

    var outcome: Status? = null

    var degraded: Boolean? = null

    /**
     * A new map is built on every read, so keys a caller adds to the returned map are lost. An
     * unset outcome or degraded flag leaves its key out.
     */
    override val traceAttributes: MutableMap<String, Any>
        get() {
            val traceAttributes = mutableMapOf<String, Any>()
            if (isParentInteraction) {
                traceAttributes["type"] = TraceType.PARENT_INTERACTION.value
                traceAttributes["flow"] = "parent"
            } else {
                traceAttributes["type"] = TraceType.INTERACTION.value
            }
            outcome?.let { traceAttributes[OUTCOME_KEY] = it.value }
            degraded?.let { traceAttributes[DEGRADED_KEY] = it }
            return traceAttributes
        }

    companion object {
        const val OUTCOME_KEY = "outcome"
        const val DEGRADED_KEY = "degraded"
    }
}

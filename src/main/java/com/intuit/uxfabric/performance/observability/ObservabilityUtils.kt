/*
 * Maps an EnvironmentType to the trace endpoint URL and to the RumEnvironment used for performance
 * monitoring, and offers two small stateless helpers. The two mappings agree: PROD alone gets its
 * own URL and RumEnvironment.PROD, while E2E, QA, PERF and LOCAL all share the E2E URL and
 * RumEnvironment.E2E. The other helpers add a map entry only for non-null values and write a RUM
 * event's fields to the debug log.
 */
package com.intuit.uxfabric.performance.observability

import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.o11yrumandroid.performance.network.RumEnvironment

object ObservabilityUtils {
    const val TAG = "ObservabilityUtils"

    /**
     * A null value leaves the map untouched, so the key is not added as null and any existing
     * entry for it stays. A non-null value overwrites any existing entry.
     */
    fun putNotNull(map: MutableMap<String, Any?>, key: String, value: String?) {
        value?.let {
            map.put(key, it)
        }
    }

    fun generateObservabilityFCIEndpoint(environmentType: EnvironmentType): String {
        // The when is exhaustive over EnvironmentType with no else, so a new enum value stops this
        // from compiling until it is mapped here.
        val endpoint = when (environmentType) {
            EnvironmentType.E2E -> {
                "https://rum-e2e.telemetry.example/v1/trace"
            }

            EnvironmentType.QA -> {
                "https://rum-e2e.telemetry.example/v1/trace"
            }

            EnvironmentType.PERF -> {
                "https://rum-e2e.telemetry.example/v1/trace"
            }

            EnvironmentType.PROD -> {
                "https://rum.telemetry.example/v1/trace"
            }
            EnvironmentType.LOCAL -> {
                "https://rum-e2e.telemetry.example/v1/trace"
            }
        }
        return endpoint
    }

    fun generateRUMPerformanceEndpoint(environmentType: EnvironmentType): RumEnvironment {
        // Keep this in step with generateObservabilityFCIEndpoint, which also sends only PROD to
        // the production target.
        return when (environmentType) {
            EnvironmentType.E2E -> {
                RumEnvironment.E2E
            }

            EnvironmentType.QA -> {
                RumEnvironment.E2E
            }

            EnvironmentType.PERF -> {
                RumEnvironment.E2E
            }

            EnvironmentType.PROD -> {
                RumEnvironment.PROD
            }
            EnvironmentType.LOCAL -> {
                RumEnvironment.E2E
            }
        }
    }

    fun logRUMEvent(
        eventName: String?,
        startTime: Long?,
        endTime: Long?,
        interrupted: Boolean?,
        interruptedDuration: Long?,
    ) {
        var msg = "name: $eventName\n" +
            "start: $startTime\n" +
            "end: $endTime\n" +
            "interrupted: $interrupted\n" +
            "interruptedDuration: $interruptedDuration\n"

        // Duration is added only when both times are known. For example, start 1000 and end 1450
        // add "duration: 450". Interrupted time is not subtracted.
        if (startTime != null && endTime != null) {
            msg += "duration: ${endTime - startTime}\n"
        }

        Logger.logDebug(
            TAG,
            msg,
        )
    }
}

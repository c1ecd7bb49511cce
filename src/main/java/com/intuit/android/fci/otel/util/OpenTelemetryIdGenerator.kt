/*
 * Creates random OpenTelemetry span and trace ids from a per-thread Random, drawing again whenever
 * the result would be the all-zero id, which OpenTelemetry treats as invalid.
 */
package com.intuit.android.fci.otel.util

import io.opentelemetry.api.trace.SpanId
import io.opentelemetry.api.trace.TraceId
import io.opentelemetry.sdk.trace.IdGenerator

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 *  Implementation of IdGenerator
 *
 */
class OpenTelemetryIdGenerator : IdGenerator {
    companion object {
        const val INVALID_ID = 0L
    }

    /**
     * Each thread lazily gets its own Random, so threads never share one generator.
     */
    private val threadLocalRandom: ThreadLocal<Random> =
        object : ThreadLocal<Random>() {
            override fun initialValue(): Random {
                return Random()
            }
        }

    override fun generateSpanId(): String {
        var id: Long
        do {
            // Falls back to ThreadLocalRandom if the thread-local gives null.
            val randomValue = threadLocalRandom.get()?: ThreadLocalRandom.current()
            id = randomValue.nextLong()
        } while (id == INVALID_ID)

        // Encoded as 16 lowercase hex characters.
        return SpanId.fromLong(id)
    }

    override fun generateTraceId(): String {
        var idHi: Long
        var idLo: Long
        do {
            val randomValue = threadLocalRandom.get()?: ThreadLocalRandom.current()
            idHi = randomValue.nextLong()
            idLo = randomValue.nextLong()
        } while (idHi == INVALID_ID && idLo == INVALID_ID)

        return TraceId.fromLongs(idHi, idLo)
    }

}

package com.intuit.identity.internal.analytics

import java.util.concurrent.atomic.AtomicInteger

/**
 * Numbers the metrics events of this process: 1, 2, 3, ... from the start of the process.
 */
object ProcessSequencer {
    private val counter = AtomicInteger(0)

    fun nextValue(): Int = counter.incrementAndGet()
}

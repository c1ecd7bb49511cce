/*
 * Checks how RUMPerformanceMetric adds interruptions: their lengths sum into the interrupted time,
 * and each reason sets its own flag. An interruption that runs backwards adds no time, and one
 * with reason NONE is dropped entirely.
 */
package com.intuit.o11yrumandroid.performance

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The interrupted time of a measured action is the sum of its valid interruptions, by reason. */
class RUMPerformanceMetricTest {

    /**
     * Builds an interruption span, and a null start or end gives a null date.
     */
    private fun span(start: Long?, end: Long?) = RUMPerformanceMetric("i", start?.let { Date(it) }, end?.let { Date(it) })

    @Test
    fun validInterruptionsAddUpAndMarkTheirReason() {
        val metric = RUMPerformanceMetric("load", Date(0), Date(10_000))
        metric.addInterruption(span(1_000, 3_000), RUMPerformanceMetric.InterruptionReason.BACKGROUNDED)
        metric.addInterruption(span(5_000, 5_500), RUMPerformanceMetric.InterruptionReason.NETWORK)
        // an interruption whose end is before its start counts nothing
        metric.addInterruption(span(9_000, 8_000), RUMPerformanceMetric.InterruptionReason.NETWORK)

        assertTrue(metric.interrupted)
        // The total is 2000 ms backgrounded plus 500 ms network; the backwards 9000 to 8000 span
        // adds nothing.
        assertEquals(2_500L, metric.getInterruptedDuration())
        assertTrue(metric.hadBackgroundInterruption())
        assertTrue(metric.hadNetworkInterruption())
        assertFalse(metric.hadNavigationInterruption())
    }

    @Test
    fun anInterruptionWithoutReasonIsDropped() {
        val metric = RUMPerformanceMetric("load", Date(0), Date(10_000))
        metric.addInterruption(span(1_000, 3_000), RUMPerformanceMetric.InterruptionReason.NONE)

        // The only interruption had reason NONE, so the metric is not marked interrupted.
        assertFalse(metric.interrupted)
        assertEquals(0L, metric.getInterruptedDuration())
    }
}

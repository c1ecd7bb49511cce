/*
 * Pairs a metric with extra string attributes; start and end only drive the metric's own timer.
 */
package com.intuit.o11yrumandroid.performance

import java.util.HashMap

open class RUMPerformanceEvent<T : RUMPerformanceMetric>(
    var metric: T,
    var additionalInfo: HashMap<String, String>
) {
    fun start() {
        metric?.startTimer()
    }

    fun end() {
        metric?.endTimer()
    }
}

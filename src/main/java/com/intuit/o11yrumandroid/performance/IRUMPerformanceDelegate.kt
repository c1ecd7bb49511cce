/*
 * Contract for recording RUM performance data: network, frame and startup metrics, plus named
 * actions. A named action is timed by a start call and a matching end call under the same name.
 * The context in trackActionEnd may be left out, and the implementation then falls back to the
 * context stored at start.
 */
package com.intuit.o11yrumandroid.performance

import com.intuit.o11yrumandroid.performance.data.RUMPerformanceContextData
import com.intuit.o11yrumandroid.performance.model.NetworkMetric
import java.util.Date
import java.util.HashMap

interface IRUMPerformanceDelegate {
    fun sendNetworkMetric(networkMetric: NetworkMetric)
    fun sendMetrics(event: RUMPerformanceEvent<RUMPerformanceMetric>, rumPerformanceContextData: RUMPerformanceContextData)
    fun trackActionStart(actionName: String, startTime: Date, rumPerformanceContextData: RUMPerformanceContextData, additionalInfo: HashMap<String, String> = HashMap())
    fun trackActionEnd(actionName: String, endTime: Date, rumPerformanceContextData: RUMPerformanceContextData? = null)
    fun sendFrameMetric(
        screenName: List<String>,
        startTime: Date,
        endTime: Date,
        totalFrame: Long,
        slowFrame: Long,
        frozenFrame: Long
    )
    fun captureAppStartInteractive(endTime: Date)
}

/*
 * Times named events in a shared in-memory map and turns each finished timer into a
 * PerformanceMetric, wrapped as a PerformanceEvent or a CustomerInteraction. It then routes that
 * event to the sandbox's performance delegate, its logging delegate, or both, as the Provider list
 * selects. A start call must come before the matching end call, because an end call with no
 * recorded start produces nothing. When no sandbox is passed, the finished event is queued in
 * metricsCache with its providers, and flushMetricsCache later sends and empties that queue. Names
 * built by createEvent carry a "##" suffix, so separate timers can share one reported name.
 */
package com.intuit.appshellwidgetinterface.utils

import com.intuit.appshellwidgetinterface.performance.BaseMetric
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

object BaseMetricUtils {

    const val METRICS = "METRICS"

    /**
     * These keys name the entries of the map that sendMetricsWithLoggingDelegate hands to the
     * logging delegate, and METRICS is always the eventType value.
     */
    const val EVENT_TYPE = "eventType"
    const val DURATION = "duration"
    const val START_TIME = "startTime"
    const val END_TIME = "endTime"
    const val PERFORMANCE_CONTEXT = "performanceContext"

    private const val TAG = "MetricUtils"

    /**
     * Saves the event name and start time.
     */

    val startTimerHashMap: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    /**
     * Cache for metrics tracked while no sandbox is available
     */
    internal val metricsCache: CopyOnWriteArrayList<Pair<PerformanceEvent<*>, List<Provider>>> = CopyOnWriteArrayList()

    /**
     * Starts the timer for the given event
     */
    fun startPerformanceTimer(eventName: String) {
        // A second start under the same key overwrites the earlier start time, so only the latest
        // start is measured.
        startTimerHashMap[eventName] = System.currentTimeMillis()
    }

    /**
     * This writes to the same startTimerHashMap as startPerformanceTimer, so either kind of end
     * call can close a timer that either start method opened.
     */
    fun startCustomerInteractionTimer(eventName: String) {
        startTimerHashMap[eventName] = System.currentTimeMillis()
    }

    /**
     * Ends the timer and publishes the metrics to performance and logging
     */
    @JvmOverloads
    fun endPerformanceTimerWithPublishAndLog(
        eventName: String,
        info: MutableMap<String, String>? = mutableMapOf(),
        iSandBox: ISandbox? = null,
    ) {
        // Unlike the logging-only default of endPerformanceTimer, this overload sends the event to
        // both providers.
        endPerformanceTimer(eventName, info, iSandBox, listOf(
            Provider.PERFORMANCE,
            Provider.LOGGING,
        ))
    }

    /**
     * Ends the timer and publishes the customer interaction metrics to performance and logging
     */
    @JvmOverloads
    fun endCustomerInteractionTimerWithPublishAndLog(
        eventName: String,
        degraded: Boolean,
        interactionStatus: CIStatus,
        info: MutableMap<String, String>? = mutableMapOf(),
        iSandBox: ISandbox? = null,
    ) {
        endCustomerInteractionTimer(eventName, degraded, interactionStatus, info, iSandBox, listOf(
            Provider.PERFORMANCE,
            Provider.LOGGING,
        ))
    }

    @JvmOverloads
    fun endPerformanceTimer(
        eventName: String,
        info: MutableMap<String, String>? = mutableMapOf(),
        iSandBox: ISandbox? = null,
        providers: List<Provider> = listOf(
            Provider.LOGGING,
        ),
    ) {
        try {
            // A value of -1 marks a timer that was never started. For a missing key no event is
            // built, nothing is sent and nothing is removed.
            val startTime: Long = startTimerHashMap[eventName] ?: -1L
            var performanceEvent: PerformanceEvent<PerformanceMetric>? = null

            if (startTime != -1L) {
                var mEventName: String? = eventName
                // For example, "load##3" is reported as "load", while the map key that gets
                // removed stays "load##3".
                if(eventName.contains("##")){
                    mEventName = getPerformanceEventName(eventName)
                }

                val performanceMetric =
                    PerformanceMetric(
                        mEventName,
                        Date(startTime),
                        Date(System.currentTimeMillis())
                    )
                Timber.tag(TAG)
                    .d(
                        "internalShellPerformance eventName: ${mEventName} duration: ${performanceMetric.duration}"
                    )
                performanceEvent = PerformanceEvent(performanceMetric, info)
            }

            // This runs even when no timer was found, and it writes into the caller's own map. A
            // null info skips it. The customer interaction path does not add this entry.
            info?.put("isCustom","false")

            performanceEvent?.let {performanceEvent->
                if(iSandBox == null ){
                    // Without a sandbox, the event is parked together with its providers until
                    // flushMetricsCache is given one.
                    metricsCache.add(Pair(performanceEvent, providers))
                }else {
                    sendMetrics(performanceEvent, iSandBox, providers)
                }

                // The entry is removed only after an event was produced, so a repeated end call
                // for the same key finds no start and does nothing.
                startTimerHashMap.remove(eventName)
            }
        } catch (ex: Exception) {
            // An exception thrown while building or sending the metric is logged and swallowed. If
            // it is thrown before the removal, the start entry stays in the map.
            Timber.tag(TAG).e("internalShellPerformance exception e: %s", ex.fillInStackTrace())
        }

    }

    @JvmOverloads
    fun endCustomerInteractionTimer(
        eventName: String,
        degraded: Boolean,
        interactionStatus: CIStatus,
        info: MutableMap<String, String>? = mutableMapOf(),
        iSandBox: ISandbox? = null,
        providers: List<Provider> = listOf(
            Provider.LOGGING,
        ),
    ) {
        try {
            val startTime: Long = startTimerHashMap[eventName] ?: -1L
            var performanceEvent: CustomerInteraction<PerformanceMetric>? = null

            // The steps mirror endPerformanceTimer, but the metric is wrapped with the interaction
            // status and the degraded flag.
            if (startTime != -1L) {
                var mEventName: String? = eventName
                if(eventName.contains("##")){
                    mEventName = getPerformanceEventName(eventName)
                }
                val performanceMetric =
                    PerformanceMetric(
                        mEventName,
                        Date(startTime), Date(System.currentTimeMillis())
                    )
                Timber.tag(TAG)
                    .d(
                        "internalShellCustomerInteraction eventName: ${mEventName} duration: ${performanceMetric.duration}"
                    )
                performanceEvent =
                    CustomerInteraction(
                        performanceMetric,
                        info,
                        interactionStatus,
                        degraded
                    )
            }

            performanceEvent?.let {customerInteraction->
                if(iSandBox == null ){
                    metricsCache.add(Pair(customerInteraction, providers))
                }else {
                    sendMetrics(customerInteraction, iSandBox, providers)
                }

                startTimerHashMap.remove(eventName)
            }
        } catch (ex: Exception) {
            Timber.tag(TAG)
                .e("internalShellCustomerInteraction exception e: %s", ex.fillInStackTrace())
        }
    }

    /**
     * Each cached event is sent with the providers stored alongside it, and the cache is cleared
     * afterwards. If a send throws, clear is never reached and the cache keeps every entry.
     * CopyOnWriteArrayList iterates over a snapshot taken when forEach begins.
     */
    fun flushMetricsCache(iSandBox: ISandbox) {
        metricsCache.forEach {metricEvent->
            sendMetrics(metricEvent.first, iSandBox, metricEvent.second)
        }
        metricsCache.clear()
    }

    fun createEvent(eventName: String, tag: Any?): String {
        // For example, createEvent("load", 3) gives "load##3", and a null tag gives "load##null".
        return "$eventName##$tag"
    }

    fun getPerformanceEventName(eventName: String?): String? {
        if (eventName != null) {
            // Only an exact two-part split strips the suffix. "load##" splits into "load" and an
            // empty string and yields "load". "a##b##c" has three parts and is returned unchanged.
            val split = eventName.split(Regex("##"))
            if (split.size == 2) {
                return split[0]
            }
        }
        return eventName
    }


    @JvmOverloads
    fun sendMetricsWithPerformanceAndLoggingDelegate(eventName: String, iSandBox: ISandbox, providers: List<Provider> = listOf(
        Provider.PERFORMANCE,
        Provider.LOGGING,
    )) {
        // No timer is involved here. The metric spans a fixed 10 ms starting now, and it is sent
        // at once to the given sandbox without being cached.
        val performanceMetric =
            PerformanceMetric(
                eventName,
                Date(System.currentTimeMillis()),
                Date(System.currentTimeMillis() + 10)
            )
        val performanceEvent = PerformanceEvent(performanceMetric, mutableMapOf())
        Timber.tag(TAG).d("internalShellPerformance eventName: ${eventName}")
        sendMetrics(performanceEvent, iSandBox, providers)
    }

    private fun sendMetrics(
        performanceEvent: PerformanceEvent<*>,
        iSandBox: ISandbox?,
        providers: List<Provider>
    ) {
        // Each provider is checked on its own. An empty list sends nothing, and a provider listed
        // twice is still sent only once.
        if(providers.contains(Provider.PERFORMANCE)) {
            sendMetricsWithPerformanceDelegate(performanceEvent, iSandBox)
        }
        if(providers.contains(Provider.LOGGING)) {
            sendMetricsWithLoggingDelegate(performanceEvent, iSandBox)
        }
    }

    private fun sendMetricsWithPerformanceDelegate(
        performanceEvent: PerformanceEvent<*>,
        iSandBox: ISandbox?,
    ) {
        if (iSandBox != null && iSandBox.getPerformanceDelegate() != null) {
            iSandBox.getPerformanceDelegate()?.sendMetrics(performanceEvent)
        }
    }

    private fun sendMetricsWithLoggingDelegate(
        performanceEvent: PerformanceEvent<*>,
        iSandBox: ISandbox?,
    ) {
        if (iSandBox != null && iSandBox.getLoggingDelegate() != null) {
            // The cast requires the metric to be a PerformanceMetric, and any other type throws
            // ClassCastException. Inside the end methods, that exception is caught and logged.
            val performanceMetric = performanceEvent.metric as PerformanceMetric
            val performanceData = mutableMapOf<String, Any?>()
            performanceData[EVENT_TYPE] = METRICS
            performanceData[DURATION] = performanceMetric.duration
            performanceData[START_TIME] = performanceMetric.startTime.time
            performanceData[END_TIME] = performanceMetric.endTime.time
            performanceData[PERFORMANCE_CONTEXT] = performanceEvent.additionalInfo

            // The mere presence of an "errorMessage" key, whatever its value, selects the error
            // log level, and the payload is the same in both branches.
            if (performanceEvent.additionalInfo.containsKey("errorMessage")) {
                iSandBox.getLoggingDelegate()
                    ?.log(
                        LogLevelType.error,
                        performanceMetric.mName,
                        performanceData
                    )
            } else {
                iSandBox.getLoggingDelegate()
                    ?.log(
                        LogLevelType.info,
                        performanceMetric.mName,
                        performanceData
                    )
            }
        }
    }

    /**
     * These values name the delegates that sendMetrics may target.
     */
    enum class Provider {
        LOGGING,
        PERFORMANCE
    }
}

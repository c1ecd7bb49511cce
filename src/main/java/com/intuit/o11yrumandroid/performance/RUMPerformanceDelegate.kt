/*
 * Collects RUM performance data and turns each item into an entry in one shared EventCache: named
 * action timings, network metrics, startup times and frame metrics. The cache is built with this
 * object as its eviction callback. Batches it hands back arrive in cacheEvicted, are transformed
 * into a request body and are sent by makeNetworkRequest once the auth provider supplies headers.
 * Action timing keeps two maps keyed by action name, one for the open event and one for its
 * context. trackActionStart fills them and trackActionEnd clears them. Background and foreground
 * calls add the time spent away as an interruption to every open action.
 */
package com.intuit.o11yrumandroid.performance

import android.content.Context
import com.google.gson.JsonObject
import com.intuit.o11yrumandroid.performance.background.BackgroundEventManager
import com.intuit.o11yrumandroid.performance.background.StartupState
import com.intuit.o11yrumandroid.performance.cache.CacheType
import com.intuit.o11yrumandroid.performance.cache.EventCache
import com.intuit.o11yrumandroid.performance.cache.FrameMetricCache
import com.intuit.o11yrumandroid.performance.cache.NetworkMetricCache
import com.intuit.o11yrumandroid.performance.cache.OutOfBoxMetricCache
import com.intuit.o11yrumandroid.performance.cache.PerformanceMetricCache
import com.intuit.o11yrumandroid.performance.data.RUMPerformanceContextData
import com.intuit.o11yrumandroid.performance.model.NetworkMetric
import com.intuit.o11yrumandroid.performance.model.OobMetric
import com.intuit.o11yrumandroid.performance.model.RumRequestBody
import com.intuit.o11yrumandroid.performance.model.framemetric.FrameMetric
import com.intuit.o11yrumandroid.performance.network.NetworkInstance
import com.intuit.o11yrumandroid.performance.network.RumPerformanceConfiguration
import com.intuit.o11yrumandroid.performance.util.Logger
import com.intuit.o11yrumandroid.performance.util.RumRequestTransformer
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RUMPerformanceDelegate(
    private val rumPerformanceConfiguration: RumPerformanceConfiguration,
    private val authProvider: IRumAuthenticationProvider,
    private val initialisationTime: Date,
    private val context: Context
) : EventCache.CacheEvictionCallBack<CacheType>, IRUMPerformanceDelegate {
    /**
     * Last context seen by sendMetrics or trackActionStart. The one-argument sendMetrics reuses it
     * and drops the event, only logging, while it is still null.
     */
    private var performanceContextData: RUMPerformanceContextData? = null
    /**
     * Open actions by name, each with its start time set and its end time still null until
     * trackActionEnd runs.
     */
    internal val performanceEventMap =
        ConcurrentHashMap<String, RUMPerformanceEvent<RUMPerformanceMetric>>()
    /**
     * Context captured at start for each open action, used at the end when trackActionEnd gets no
     * context of its own.
     */
    private val rumContextDataMap = ConcurrentHashMap<String, RUMPerformanceContextData>()
    /**
     * Size limit and timeout come from the cache config, and passing this registers cacheEvicted
     * as the receiver of evicted batches.
     */
    private var cache: EventCache<CacheType> = EventCache(
        rumPerformanceConfiguration.cacheConfig.cacheLimit,
        rumPerformanceConfiguration.cacheConfig.cacheTimeoutInMS,
        this
    )

    private val networkInstance = NetworkInstance.getIRumNetworkCallInstance(rumPerformanceConfiguration)
    private val rumRequestTransformer =
        RumRequestTransformer(initialisationTime, rumPerformanceConfiguration, context)
    /**
     * Non-null only between wentToBackground and the next cameToForeground.
     */
    private var metricForBackgroundInterruption: RUMPerformanceMetric? = null

    companion object {
        const val TAG = "RUMPerformanceDelegate"
    }

    fun flushCache() {
        cache.flush()
    }

    override fun sendMetrics(
        event: RUMPerformanceEvent<RUMPerformanceMetric>,
        rumPerformanceContextData: RUMPerformanceContextData
    ) {
        performanceContextData = rumPerformanceContextData
        // The event is converted with the given context before insertion; nothing is sent here,
        // and sending waits until the cache evicts.
        val rumMetric =
            rumRequestTransformer.createMarkMeasure(event, rumPerformanceContextData)
        val performanceCache = PerformanceMetricCache(rumMetric)
        cache.insert(performanceCache)
    }

    internal fun sendMetrics(event: RUMPerformanceEvent<RUMPerformanceMetric>) {
        performanceContextData?.let { performanceContextData ->
            sendMetrics(event, performanceContextData)
        } ?: run {
            Logger.i(
                TAG,
                "performanceContextData is not initialised when calling send Metric"
            )
        }
    }

    override fun trackActionStart(
        actionName: String,
        startTime: Date,
        rumPerformanceContextData: RUMPerformanceContextData,
        additionalInfo: HashMap<String, String>
    ) {
        try {
            // Built before the duplicate check, so the new event starts at the passed startTime,
            // not at the moment the old one is ended.
            val event =
                RUMPerformanceEvent(
                    RUMPerformanceMetric(actionName, startTime, null), additionalInfo
                )
            // An action already running under this name is ended first
            if (performanceEventMap.containsKey(actionName)) {
                // No context is passed, so the old action is sent with the context stored at its
                // own start. For example, starting "login" twice sends the first "login" ending
                // now, then replaces both map entries.
                trackActionEnd(actionName, Calendar.getInstance().time)
            }
            performanceContextData = rumPerformanceContextData
            rumContextDataMap[actionName] = rumPerformanceContextData
            // Written last, so the map holds the new event only after the old one has been sent
            // and removed.
            performanceEventMap[actionName] = event
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(TAG, "Error in trackActionStart ${e.message}")
        }
    }

    override fun trackActionEnd(
        actionName: String,
        endTime: Date,
        rumPerformanceContextData: RUMPerformanceContextData?
    ) {
        // Unknown names are ignored, so ending an action twice, or one never started, does
        // nothing.
        performanceEventMap[actionName]?.let { event ->
            event.metric.endTime = endTime
            // A passed context takes precedence over the one stored at start.
            val updatedContextData: RUMPerformanceContextData? =
                rumPerformanceContextData ?: rumContextDataMap[actionName]
            // With no context at all, the event stays in the map with its end time already set. A
            // later end call can still send it and overwrites that end time.
            if (updatedContextData != null) {
                sendMetrics(event, updatedContextData)
                // Removal comes after sending, so an exception thrown inside sendMetrics leaves
                // the action open in both maps.
                rumContextDataMap.remove(actionName)
                performanceEventMap.remove(actionName)
            }
        }
    }

    override fun sendNetworkMetric(networkMetric: NetworkMetric) {
        val networkRumMetricCache = NetworkMetricCache(networkMetric)
        cache.insert(networkRumMetricCache)
    }

    /**
     * Called by the cache with a batch that can mix performance, network, out-of-box and frame
     * entries, which the transformer turns into one request body.
     */
    override fun cacheEvicted(data: ArrayList<CacheType>) {
        val requestBody = rumRequestTransformer.transform(data)
        makeNetworkRequest(requestBody)
    }

    /**
     * Sending happens in two asynchronous stages: the auth provider calls back with headers
     * whenever it is ready, then Retrofit's enqueue runs the request off the calling thread and
     * reports to the callback.
     */
    fun makeNetworkRequest(requestBody: RumRequestBody) {
        authProvider.getAuthenticationDetail(object : AuthenticationHeaderCallBack {
            override fun onAuthHeaderReceived(authHeader: Map<String, String>) {
                try {
                    // A fresh ordered copy leaves the provider's map untouched. sessionId is put
                    // last and replaces any sessionId the auth headers carried.
                    val updatedHeader: MutableMap<String, String> = LinkedHashMap()
                    updatedHeader.putAll(authHeader)
                    updatedHeader["sessionId"] = rumPerformanceConfiguration.sessionId
                    val call = networkInstance.sendRumData(updatedHeader, requestBody)
                    call.enqueue(object : Callback<JsonObject> {
                        override fun onResponse(
                            call: Call<JsonObject>,
                            response: Response<JsonObject>
                        ) {
                            // Either outcome is only logged here.
                            if (response.isSuccessful) {
                                Logger.i(
                                    TAG,
                                    "makeNetworkRequest Response Code - ${response.code()},$response"
                                )
                            } else {
                                Logger.e(
                                    TAG,
                                    "makeNetworkRequest Response Code - ${response.code()}, Error Message - ${response.errorBody()
                                        ?.string()},$response"
                                )
                            }
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            Logger.e(
                                TAG,
                                "makeNetworkRequest Failed to send data to Rum Server ${t.message}"
                            )
                        }
                    })
                } catch (e: Exception) {
                    // Catches errors raised while building or enqueuing the call. Errors after
                    // enqueue arrive in onFailure instead.
                    Logger.e(TAG, "makeNetworkRequest Error during network call ${e.message}")
                }
            }
        })
    }

    fun wentToBackground() {
        // Only the first call after a foreground starts the timer, so repeated background calls
        // keep the earliest start.
        if (metricForBackgroundInterruption == null) {
            metricForBackgroundInterruption =
                RUMPerformanceMetric("BackgroundInterruption", Date(), null)
        }
    }

    fun cameToForeground() {
        // Stops the timer, then attaches the same metric object to every open action as a
        // BACKGROUNDED interruption. When no background period began, both steps are skipped.
        metricForBackgroundInterruption?.endTimer()
        metricForBackgroundInterruption?.let {
            performanceEventMap.entries.forEach { ele ->
                ele.value.metric.addInterruption(
                    it,
                    RUMPerformanceMetric.InterruptionReason.BACKGROUNDED
                )
            }
        }

        // Cleared so the next wentToBackground starts a fresh interruption.
        metricForBackgroundInterruption = null
    }

    /**
     * Startup timings skip the action maps and go straight into the cache as an out-of-box metric.
     * metricType lets captureAppStartInteractive reuse this path under its own name.
     */
    fun sendStartupTimerEvent(
        startupState: StartupState,
        startTime: Date,
        endTime: Date,
        metricType: String = "AppStart"
    ) {
        val additionalValues = HashMap<String, String>()
        additionalValues["startType"] = startupState.value
        // Start is sent as epoch milliseconds in text and duration as a millisecond difference;
        // for example, start 1000 and end 1450 give "1000" and 450.
        val metric = OobMetric(
            metricType,
            startTime.time.toString(),
            endTime.time - startTime.time,
            additionalValues
        )
        cache.insert(OutOfBoxMetricCache(metric))
        Logger.logToLocal(
            TAG,
            "state-> ${startupState.value}, Time --> ${endTime.time - startTime.time} ms"
        )
    }

    override fun sendFrameMetric(
        screenName: List<String>,
        startTime: Date,
        endTime: Date,
        totalFrame: Long,
        slowFrame: Long,
        frozenFrame: Long
    ) {
        Logger.logToLocal(
            TAG,
            "ScreenName-> $screenName, $totalFrame, $slowFrame,$frozenFrame"
        )

        // Both times become epoch-millisecond strings, the counts pass through unchanged and no
        // extra attributes are attached.
        val frameMetric = FrameMetric(
            startTime.time.toString(),
            endTime.time.toString(),
            totalFrame,
            slowFrame,
            frozenFrame,
            screenName,
            emptyMap()
        )
        cache.insert(FrameMetricCache(frameMetric))
    }

    override fun captureAppStartInteractive(endTime: Date) {
        // Does nothing until BackgroundEventManager has recorded a start type.
        if (BackgroundEventManager.lastKnownStartUpState != StartupState.UNDEFINED) {
            val startTime: Long =
                if (BackgroundEventManager.lastKnownStartUpState === StartupState.COLD) {
                    BackgroundEventManager.lastKnownOnCreatedStartTime
                } else {
                    BackgroundEventManager.lastKnownOnStartStartTime
                }
            // A zero start is only warned about and still sent. Date(0) then makes the duration
            // equal to endTime's epoch milliseconds.
            if (startTime == 0L) {
                Logger.w(
                    "RUMPerformanceDelegate", "AppStartInteractive time is 0".trimIndent()
                )
            }
            sendStartupTimerEvent(
                BackgroundEventManager.lastKnownStartUpState,
                Date(startTime),
                endTime,
                "AppStartInteractive"
            )
        }
    }
}

/*
 * Times named request entities by keeping one PerformanceData record per entity name in a map
 * owned by a single shared instance. A timing starts with logRequestStart, which opens a fresh
 * record when newRequest is true. logRequestEnd then turns the stored millisecond start times into
 * strings of elapsed seconds. recordTTOSessionMetricsForPreload can copy the response time into
 * ttoSessionMetrics, but it must run before saveDataAndFlush, because that call hands the record
 * to PerformanceLogger and removes it from the map. Any call for an entity that has no record does
 * nothing.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.content.Context
import android.util.Log
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.common.extension.TAG

class PerformanceManager private constructor() {

    private var performanceDataMap: MutableMap<String, PerformanceData> = mutableMapOf()
    val ttoSessionMetrics: TTOSessionMetrics = TTOSessionMetrics()

    /**
     * Replaces any earlier record for the entity, so restarting it discards timings that were
     * never flushed.
     */
    fun logStart(requestEntity: String) {
        //delete old object
        if (performanceDataMap[requestEntity] != null) {
            performanceDataMap.remove(requestEntity)
        }
        //now create the new data set
        val data = PerformanceData()
        data.totalTimeStart = System.currentTimeMillis().toDouble()
        performanceDataMap[requestEntity] = data
        data.player = requestEntity
    }

    fun logRequestStart(requestEntity: String, newRequest: Boolean) {
        Log.d(PERFORMANCE_ANALYSIS_TAG, "logRequestStart entity:" + requestEntity)
        if (newRequest) {
            logStart(requestEntity)
        }
        // When newRequest is false and no record exists, the null-checked assignment is skipped
        // and the entity stays untimed.
        with(performanceDataMap[requestEntity]) {
            this?.requestStartTime = System.currentTimeMillis().toDouble()
        }
    }

    fun logRequestEnd(requestEntity: String, end: Boolean) {
        Log.d(PERFORMANCE_ANALYSIS_TAG, "logRequestEnd entity:" + requestEntity)
        with(performanceDataMap[requestEntity]) {
            this?.let { data ->
                if (data.requestStartTime != 0.0) {
                    data.responseTime =
                        ((System.currentTimeMillis() - data.requestStartTime) / MILLISECONDS_TO_SECONDS_DIVISOR).toString()
                    if (end && data.totalTimeStart != 0.0) {
                        // The page-to-page total is measured from totalTimeStart; clearing it
                        // makes later ends leave the total alone.
                        data.totalPageToPageTime =
                            ((System.currentTimeMillis() - data.totalTimeStart) / MILLISECONDS_TO_SECONDS_DIVISOR).toString()
                        data.totalTimeStart = 0.0
                    }
                    Log.d(PERFORMANCE_ANALYSIS_TAG,
                        "Finished loading ${data.player} in ${data.responseTime}")
                    // Resetting the start closes the request, so the next end needs a new
                    // logRequestStart.
                    data.requestStartTime = 0.0
                }
            }
        }
    }

    //Logs the collected data and then removes the entry
    fun saveDataAndFlush(context: Context?, requestEntity: String, loggingDelegate: ILoggingDelegate) {
        Log.d(PERFORMANCE_ANALYSIS_TAG, "saveDataAndFlush entity:" + requestEntity)
        with(performanceDataMap[requestEntity]) {
            this?.let { data ->
                //now flush to the logger
                PerformanceLogger.logData(context,
                    data,
                    loggingDelegate)
                //remove the object at the end
                performanceDataMap.remove(requestEntity)
            }
        }

    }

    /**
     * Stores the response time of the given request entity in the TTO session metrics.
     *
     * @param requestEntity
     */
    fun recordTTOSessionMetricsForPreload(requestEntity: String) {
        with(performanceDataMap[requestEntity]) {
            this?.let { data ->
                val responseTime = data.responseTime
                // Only the four session entity names update the metrics, and any other entity is
                // ignored. A null responseTime is copied as null.
                when (requestEntity) {
                    REQUEST_ENTITY_SESSION_CREATION -> ttoSessionMetrics.totalTTOSessionTime =
                        responseTime
                    REQUEST_ENTITY_CREATE_REQUEST -> ttoSessionMetrics.createTime = responseTime
                    REQUEST_ENTITY_ALLOCATE_REQUEST -> ttoSessionMetrics.allocateTime = responseTime
                    REQUEST_ENTITY_MAKE_REQUEST -> ttoSessionMetrics.ssoTime = responseTime
                }
            }
        }
    }

    //support objects
    class PerformanceData {
        var totalTimeStart: Double = 0.0
        var requestStartTime: Double = 0.0
        var viewReadyTimeStart: Double = 0.0
        var renderTimeStart: Double = 0.0
        var totalPageToPageTime: String? = null
        var responseTime: String? = null
        var viewReadyTime: String? = null
        var renderTime: String? = null
        var requestID: String? = null
        var topicID: String? = null
        var pageID: String? = null
        var player: String? = null
        var requestTag: String? = null
        /**
         * Adds viewReadyTime and renderTime as numbers, so "0.5" and "1.25" give "1.75". It
         * returns "-1" when either value is null or empty, or when either fails to parse as a
         * number.
         */
        val totalRenderTime: String
            get() {
                var rc = "-1"
                if (!viewReadyTime.isNullOrEmpty()) {
                    if (!renderTime.isNullOrEmpty()) {
                        try {
                            rc = (viewReadyTime!!.toDouble() + renderTime!!.toDouble()).toString()
                        } catch (e: NumberFormatException) {
                            Log.e(TAG(), e.message.orEmpty())
                        }
                    }
                }
                return rc
            }
    }

    /**
     * Holds session-level timings. This class sets only four of them, through
     * recordTTOSessionMetricsForPreload, and never sets userWaitTime.
     */
    class TTOSessionMetrics {
        var totalTTOSessionTime: String? = null
        var allocateTime: String? = null
        var ssoTime: String? = null
        var createTime: String? = null
        var userWaitTime: String? = null
    }

    companion object {
        const val REQUEST_ENTITY_ALLOCATE_REQUEST = "ALLOCATE_REQUEST"
        const val REQUEST_ENTITY_MAKE_REQUEST = "MAKE_OR_SRS_REQUEST"
        const val REQUEST_ENTITY_SESSION_CREATION = "SESSION_CREATION"
        const val REQUEST_ENTITY_CREATE_REQUEST = "CREATE_REQUEST"

        /**
         * Converts millisecond differences into the seconds stored in responseTime and
         * totalPageToPageTime.
         */
        const val MILLISECONDS_TO_SECONDS_DIVISOR = 1000.0

        private var mInstance: PerformanceManager? = null
        const val PERFORMANCE_ANALYSIS_TAG: String = "performance_analysis_tag"

        @JvmStatic
        val instance: PerformanceManager
            /**
             * The synchronized getter creates the instance on first access and returns that same
             * one afterwards, so every caller shares one record map and one set of session
             * metrics.
             */
            @Synchronized get() {
                if (mInstance == null) {
                    mInstance = PerformanceManager()
                }
                return mInstance!!
            }
    }
}

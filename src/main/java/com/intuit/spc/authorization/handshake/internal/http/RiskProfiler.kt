/*
 * Gets a risk-profiling session id and turns it into HTTP headers, reusing a cached id for up to
 * 12 hours before profiling again. Both public entry points go through `getCachedOrDoProfile`,
 * which holds a coroutine mutex across the cache read and any new profiling run. Concrete
 * subclasses supply `profile` and the header mapping. Each new profiling result is stored through
 * `CacheProvider` and reported as a success or failure metrics event, and failures also reach the
 * `onFailure` callback. When a calling context is given, the elapsed time is passed to
 * `onTimedMeasurement`.
 */
package com.intuit.spc.authorization.handshake.internal.http

import com.intuit.identity.telemetry.logging.IdentityLogger
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.util.TimedMeasurement
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName

import java.util.Date

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal abstract class RiskProfiler(
    private val offeringId: String,
    private val cacheProvider: CacheProvider,
    private val onFailure: (reason: String) -> Unit,
    private val onTimedMeasurement: (RiskProfilerCallingContext, TimedMeasurement) -> Unit,
    private val testingForceFailure: Boolean,
    private val logger: IdentityLogger =
        TaggedIdentityLogger("Identity/Risk")
) {

    /**
     * Both values must be present for reuse. An exception thrown while reading them counts as a
     * cache miss, and one thrown while writing them is reported as a failure.
     */
    interface CacheProvider {
        var sessionId: String?
        var sessionIdSavedDateTime: Date?
    }

    /**
     * A null error marks success. The session id is present even on failure and is still passed to
     * headers.
     */
    data class ProfileResult(val sessionId: String, val error: Throwable?)

    /**
     * Serializes cache checks and profiling, so concurrent callers wait and then find the id
     * cached by the first caller instead of each profiling again.
     */
    val mutex = Mutex()
    /**
     * Overwritten after every header request and read outside the mutex, so it reflects whichever
     * request finished last.
     */
    var isLastProfileSuccessful: Boolean = false
    protected abstract suspend fun profile(): ProfileResult
    protected abstract fun getHttpHeaders(profileResult: ProfileResult): Map<String, String>

    suspend fun profileForHttpHeaders(
        riskProfilerCallingContext: RiskProfilerCallingContext?
    ): Map<String, String> {
        logger.d("Requesting risk profiling session ID")

        // Measure time spent profiling session
        val profilingMeasurement =
            if (riskProfilerCallingContext != null) TimedMeasurement() else null

        // Whether this result came from the cache or from a new profile, its error decides the
        // success flag.
        val result = getCachedOrDoProfile()
        isLastProfileSuccessful = result.error == null
        val httpHeaders = getHttpHeaders(result)

        // Dispatch measured time if requested
        if (riskProfilerCallingContext != null && profilingMeasurement != null) {
            onTimedMeasurement(riskProfilerCallingContext, profilingMeasurement)
        }

        return httpHeaders
    }

    /**
     * Unlike `profileForHttpHeaders`, this ignores the subclass mapping and always returns a
     * single "intuit_profilingid" entry, even when profiling failed.
     */
    suspend fun profilingIdForHttpHeaders(
        riskProfilerCallingContext: RiskProfilerCallingContext?
    ): Map<String, String> {
        logger.i("Requesting risk profiling session ID")

        // Measure time spent profiling session
        val profilingMeasurement =
            if (riskProfilerCallingContext != null) TimedMeasurement() else null

        val profileResult = getCachedOrDoProfile()
        isLastProfileSuccessful = profileResult.error == null
        val output = mapOf("intuit_profilingid" to profileResult.sessionId)

        // Dispatch measured time if requested
        if (riskProfilerCallingContext != null && profilingMeasurement != null) {
            onTimedMeasurement(riskProfilerCallingContext, profilingMeasurement)
        }

        return output
    }

    /**
     * Important, remember to lock with mutex.
     * Returns the cached profile result, or null if there is no cached profile result.
     */
    private fun getCachedProfileResult(): ProfileResult? {
        // Returns null when the id is missing, the save time is missing, the entry is too old, or
        // the provider throws.
        var result: ProfileResult? = null
        try {
            val sessionIdFromCache = cacheProvider.sessionId
            if (sessionIdFromCache != null) {
                val sessionIdSavedDateTime = cacheProvider.sessionIdSavedDateTime
                // Math.abs means a save time in the future also counts. Example: an id saved 11
                // hours ago gives 39,600,000 ms, which is below 43,200,000 ms, so the id is
                // reused; at 13 hours it is not.
                if (sessionIdSavedDateTime != null) {
                    // Put the sessionId into the profileResult if it is within the expiration time window.
                    if (Math.abs(Date().time - sessionIdSavedDateTime.time) < 12.toDuration(DurationUnit.HOURS).inWholeMilliseconds) { // 12 hours in milliseconds
                        logger.d("Using cached profile result")
                        result = ProfileResult(sessionIdFromCache, null)
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed, so the caller falls through to a new profiling run.
            logger.w("Error reading cached sessionId", e)
        }
        return result
    }

    /**
     * Use coroutine Mutex to lock and get or do profiling with wrapped caching.
     */
    suspend fun getCachedOrDoProfile(): ProfileResult {
        // The Mutex is not reentrant, so calling this again from inside `profile` while the lock
        // is held would suspend forever.
        mutex.withLock {
            // With this flag set, the cache is never read and every call profiles again.
            if (testingForceFailure) {
                return profileAndCacheSessionId()
            }
            val cachedResult = getCachedProfileResult()
            if (cachedResult != null) {
                return cachedResult
            }
            return profileAndCacheSessionId()
        }
    }

    /**
     * Important, remember to lock with mutex.
     * Performs profiling and caches the session ID upon success.
     * Returns the [ProfileResult] with the included [ProfileResult.sessionId].
     */
    private suspend fun profileAndCacheSessionId(): ProfileResult {
        logger.d("Starting risk profiling from profileAndCacheSessionId")
        // Runs while the caller holds the mutex, so concurrent requests wait for this call to
        // finish.
        val profileResult = profile()

        if (profileResult.error == null) {
            try {
                // Cache the sessionId and current time.
                cacheProvider.sessionId = profileResult.sessionId
                // The save time is taken now, after profiling finishes, and starts the 12-hour
                // reuse window.
                cacheProvider.sessionIdSavedDateTime = Date()

                // Dispatch MetricsEvent for successful risk profiling
                MetricsEventBroadcaster.broadcastEvent(
                    MetricsEventName.RISK_PROFILING_SUCCESS.value,
                    mapOf(
                        MetricsAttributeName.EVENT_CATEGORY to "api"
                    ),
                    offeringId,
                    true
                )
            } catch (e: Exception) {
                // A caching failure is reported like a profiling failure, but the returned result
                // still has a null error.
                val errorCode = e.message ?: e.toString()
                logger.e("Error storing sessionId", e)

                // Dispatch MetricsEvent for risk profiling cache failure
                MetricsEventBroadcaster.broadcastEvent(
                    MetricsEventName.RISK_PROFILING_FAILURE.value,
                    mapOf(
                        MetricsAttributeName.EVENT_CATEGORY to "api",
                        MetricsAttributeName.RSS_FAILURE_CODE to errorCode
                    ),
                    offeringId,
                    true
                )

                // Call client failure callback
                onFailure(errorCode)
            }
        } else {
            // The message is preferred; if it is null, the exception's string form becomes the
            // failure code that is sent in the event and to `onFailure`.
            val errorCode = profileResult.error.message ?: profileResult.error.toString()
            logger.e("Profiling result error", profileResult.error)

            // Dispatch MetricsEvent for risk profiling failure
            MetricsEventBroadcaster.broadcastEvent(
                MetricsEventName.RISK_PROFILING_FAILURE.value,
                mapOf(
                    MetricsAttributeName.EVENT_CATEGORY to "api",
                    MetricsAttributeName.RSS_FAILURE_CODE to errorCode
                ),
                offeringId,
                true
            )

            // Call client failure callback
            onFailure(errorCode)
        }

        // The result is returned unchanged whether or not caching succeeded, and failed results
        // are never cached.
        return profileResult
    }
}

/*
 * Contract for logging a remote config fetch's start, success or failure, and a missing glance
 * mapping; the success and failure calls also take the fetch's start time.
 */
package com.intuit.smartlook.analytics.logging.module.config.remoteconfig

interface IRemoteConfigManagerLogging {

    fun logFetchStarted(triggeredFrom: String)
    fun logFetchSuccess(
        triggeredFrom: String,
        cdn: String,
        env: String,
        response: String,
        startTime: Long
    )

    fun logFetchFailed(
        triggeredFrom: String,
        cdn: String,
        env: String,
        localResponse: String,
        reason: String,
        startTime: Long
    )

    fun logGlanceMappingNotFound()
}

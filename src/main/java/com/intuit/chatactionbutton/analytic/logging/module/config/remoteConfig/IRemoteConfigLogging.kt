/*
 * Contract for logging the three stages of a remote config fetch: started, success and failed.
 * Both end calls take the fetch's startTime along with the CDN and environment.
 */
package com.intuit.chatactionbutton.analytic.logging.module.config.remoteConfig

interface IRemoteConfigLogging {

    fun logFetchStarted(triggeredFrom: String)

    fun logFetchSuccess(
        triggeredFrom: String,
        cdn: String,
        env: String,
        response: String,
        startTime: Long
    )

    fun logFetchFailed(
        triggeredFrom: String, cdn: String,
        env: String, localResponse: String,
        reason: String, startTime: Long
    )
}

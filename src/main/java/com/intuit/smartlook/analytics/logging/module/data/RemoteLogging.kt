/*
 * Logs the outcomes of fetching auth headers and an offering id through SmartlookLogging.logEvent.
 * Every failure uses error level, and only the auth header success uses info.
 */
package com.intuit.smartlook.analytics.logging.module.data

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging

class RemoteLogging : IRemoteLogging {
    /**
     * Separate events tell a missing sandbox apart from a sandbox that returned a null or empty
     * value, for both auth headers and offering id.
     */
    override fun logSandboxNullWhileFetchingAuthHeaders() {
        SmartlookLogging.logEvent(
            LogLevelType.error,
            "SMARTLOOK_DATA_REMOTE_SANDBOX_NULL_AUTH_HEADERS_FAILED"
        )
    }

    override fun logSandboxNullWhileFetchingOfferingId() {
        SmartlookLogging.logEvent(
            LogLevelType.error,
            "SMARTLOOK_DATA_REMOTE_SANDBOX_NULL_OFFERING_ID_FAILED"
        )
    }

    override fun logReceivedNullOrEmptyAuthToken() {
        SmartlookLogging.logEvent(
            LogLevelType.error,
            "SMARTLOOK_DATA_REMOTE_NULL_OR_EMPTY_AUTH_HEADERS_FAILED"
        )
    }

    override fun logReceivedNullOrEmptyOfferingId() {
        SmartlookLogging.logEvent(
            LogLevelType.error,
            "SMARTLOOK_DATA_REMOTE_NULL_OR_EMPTY_OFFERING_ID_FAILED"
        )
    }

    override fun logGetAuthHeadersSucceed() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_DATA_REMOTE_GET_AUTH_HEADERS_SUCCEED"
        )
    }

    /**
     * A null reason becomes the literal text NULL, so the reason key is always sent and a missing
     * reason still shows in the event data.
     */
    override fun logGetAuthHeadersFailed(reason: String?) {
        SmartlookLogging.logEvent(
            LogLevelType.error,
            "SMARTLOOK_DATA_REMOTE_GET_AUTH_HEADERS_FAILED",
            hashMapOf(
                "reason" to (reason ?: "NULL")
            )
        )
    }
}

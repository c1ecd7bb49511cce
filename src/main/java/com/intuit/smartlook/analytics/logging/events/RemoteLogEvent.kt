/*
 * Holds the log keys for auth data on remote calls: success or failure in getting auth headers,
 * and failures for null or empty headers or offering id.
 */
package com.intuit.smartlook.analytics.logging.events

class RemoteLogEvent {

    companion object {

        const val GET_AUTH_HEADERS_SUCCEED = "SMARTLOOK_DATA_REMOTE_GET_AUTH_HEADERS_SUCCEED"

        const val GET_AUTH_HEADERS_FAILED = "SMARTLOOK_DATA_REMOTE_GET_AUTH_HEADERS_FAILED"

        const val NULL_OR_EMPTY_AUTH_HEADERS = "SMARTLOOK_DATA_REMOTE_NULL_OR_EMPTY_AUTH_HEADERS_FAILED"

        const val NULL_OR_EMPTY_OFFERING_ID = "SMARTLOOK_DATA_REMOTE_NULL_OR_EMPTY_OFFERING_ID_FAILED"

        /**
         * The sandbox keys name only the null case, unlike the null-or-empty keys above.
         */
        const val SANDBOX_NULL_AUTH_HEADERS = "SMARTLOOK_DATA_REMOTE_SANDBOX_NULL_AUTH_HEADERS_FAILED"
        const val SANDBOX_NULL_OFFERING_ID = "SMARTLOOK_DATA_REMOTE_SANDBOX_NULL_OFFERING_ID_FAILED"

    }
}

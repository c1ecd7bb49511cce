/*
 * Key names and success or failure values for structured log events, shared so callers write
 * matching field names.
 */
package com.intuit.turbotax.platform.common

object LogConstants {
    const val KEY_EVENT_IDENTIFIER: String = "id"
    const val KEY_EVENT_URL = "url"
    const val KEY_EVENT_STATUS = "status"
    const val KEY_EVENT_STATUS_CODE = "statusCode"
    const val KEY_EVENT_ERROR_MESSAGE = "errorMessage"
    const val KEY_EVENT_IS_HYDRATED_WEB_VIEW = "isHydratedWebView"
    const val VALUE_SUCCESS = "success"
    const val VALUE_FAILURE = "failure"
}

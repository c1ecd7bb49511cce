package com.intuit.turbotaxuniversal.logging

import com.android.volley.VolleyError
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell

/**
 * this is a utility class that provides service broker response logs, need to call the log methods for
 * REST call success response and error response, to make sure the format is consistent.
 * In cases where there is further information to be included then there are extra parameters included for the use case.
 */
class ServiceBrokerResponseLoggerUtil {

    /**
     * this method logs REST service call success response, it logs basic tag: KEY_SERVICE_CALL_SUCCESS.
     *
     * request tag will be logged under REQUEST_TAG
     */
    fun logSuccessResponse(requestTag: String) {
        log(KEY_SERVICE_CALL_SUCCESS, requestTag)
    }

    /**
     * this method logs REST service call success response
     *
     * @param customMoreData allow to attach more custom data to the success response log, source could be response or request
     * request tag will be logged under REQUEST_TAG
     */
    fun logSuccessResponse(requestTag: String, customMoreData: String) {
        // The extra data goes into the message text, e.g. "network call success with id=5", not
        // into the event map.
        log(KEY_SERVICE_CALL_SUCCESS + " with " + customMoreData, requestTag)
    }

    /**
     * this method logs error response, input could be server response format VolleyError,
     * or custom format error response; for VolleyError the status code is added when available
     *
     * request tag will be logged under REQUEST_TAG
     */
    fun logErrorResponse(errorMessage: Any, requestTag: String) {
        // Any object is accepted and turned into text by string concatenation.
        var logMessage = "errorMsg=" + errorMessage
        // The status code is appended only for a VolleyError that has a network response, e.g.
        // "errorMsg=... code=404".
        if (errorMessage is VolleyError) {
            val volleyError = errorMessage as VolleyError?
            volleyError?.networkResponse?.let { networkResponse ->
                logMessage = "$logMessage code=${networkResponse.statusCode}"
            }
        }

        // Resulting message reads "network call response has error, errorMsg=... code=...".
        log(KEY_SERVICE_CALL_ERROR_RESPONSE + ", " + logMessage, requestTag)
    }

    /**
     * logs the message at info level with the request tag attached
     */
    private fun log(message: String, requestTag: String) {
        // Every message from this class is logged at info level, including errors.
        AppShell.getInstance().appSandbox.loggingDelegate.log(
            LogLevelType.info, message,
            mapOf(REQUEST_TAG to requestTag)
        )
    }

    /**
     * this method logs basic tag to indicate REST service call failure happened, without specifying the detail
     * have separate log method logErrorResponse to log error detail
     */
    fun logNetworkErrorResponse(requestTag: String) {
        log(KEY_SERVICE_CALL_ERROR, requestTag)
    }

    companion object {
        const val REQUEST_TAG = "request_tag"
        private const val KEY_SERVICE_CALL_SUCCESS = "network call success"
        private const val KEY_SERVICE_CALL_ERROR = "network call error"     // indicate service call error
        private const val KEY_SERVICE_CALL_ERROR_RESPONSE = "network call response has error"    // indicate service call response has error
        const val SERVICE_CALL_SUCCESS = "status=success"
    }
}

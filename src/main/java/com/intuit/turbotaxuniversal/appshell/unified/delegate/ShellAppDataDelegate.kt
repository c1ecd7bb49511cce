/*
 * Answers app data requests sent over the shell bridge. The request name is read from the map's
 * "data" entry, which must be a JSON array string whose first element is the name.
 * canHandleAppDataRequest accepts only names listed in Request. getData logs the name and, for the
 * one known request, passes an FdpOAuthScheme built from the fixed scheme string to the callback.
 */
package com.intuit.turbotaxuniversal.appshell.unified.delegate

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.mobile.tto.shell.model.FdpOAuthScheme
import org.json.JSONArray
import org.json.JSONException

class ShellAppDataDelegate(
    private val loggingDelegate: ILoggingDelegate
) : TTMobileShellAppDataHandler {

    companion object {
        const val FDP_EXTERNAL_OAUTH_SCHEME_VAL = "turbotax://oauth/source/fdp"
        const val LOG_EVENT_SHELL_DATA_REQUEST = "shell_data_request"
        const val LOG_KEY_REQUEST_NAME = "requestName"
    }

    /**
     * Each id is compared exactly with the first element of the bridge's JSON array.
     */
    enum class Request(val id: String) {
        FDP_EXTERNAL_OAUTH_SCHEME("fdp109xExternalOAuthScheme")
    }

    override fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>): Boolean {
        return data?.let {
            val requestFromBridge = extractRequestName(data["data"])
            // Example: data["data"] = "[\"fdp109xExternalOAuthScheme\"]" gives true, while "[]" or
            // a non-array value gives false.
            return if (requestFromBridge != null) {
                Request.values().any { it.id == requestFromBridge }
            } else {
                return false
            }
        } ?: false
    }

    override fun getData(dataMap: Map<String, Any>?,
                         bridgeMessageContext: Map<String, Any?>?,
                         callback: ICompletionCallback<Any>) {

        // Returns before logging when no name can be read, so the callback is never called in that
        // case.
        val requestName = extractRequestName(dataMap?.get("data")) ?: return

        val message = mapOf(Pair<String, Any?>(LOG_KEY_REQUEST_NAME, requestName))

        loggingDelegate.log(LogLevelType.info, LOG_EVENT_SHELL_DATA_REQUEST, message)

        val request = Request.values().firstOrNull { it.id == requestName }

        // A name that matches no Request leaves the callback uncalled, so the caller gets no
        // reply.
        when (request) {
            Request.FDP_EXTERNAL_OAUTH_SCHEME -> callback.onSuccess(FdpOAuthScheme(FDP_EXTERNAL_OAUTH_SCHEME_VAL))
            else -> {
                // Do nothing
            }
        }
    }

    // The request name is the first element of a JSON array string
    private fun extractRequestName(data: Any?): String? {
        // The bracket check on toString() rejects non-array values before parsing, and a malformed
        // body that still has brackets is caught as JSONException.
        return if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")) {
            try {
                val jsonArray = JSONArray(data.toString())
                // An empty array gives null instead of throwing.
                if (jsonArray.length() > 0) jsonArray.getString(0) else null
            } catch (exception: JSONException) {
                null
            }
        } else {
            null
        }
    }
}

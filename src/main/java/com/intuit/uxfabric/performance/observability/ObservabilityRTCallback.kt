/*
 * Supplies the tracing library's send callbacks. It logs whether a send succeeded or failed and
 * gathers auth headers before each network request. onPrepareNetworkRequest builds a new header
 * map from the intuit session id, when one is known, and the AppShell auth delegate's application
 * headers. It answers through authHeaderCallback even when no delegate exists or the headers fail
 * to load.
 */
package com.intuit.uxfabric.performance.observability

import com.intuit.android.fci.otel.IAuthHeaderCallback
import com.intuit.android.fci.otel.IRTCallback
import com.intuit.android.fci.otel.util.ILogger
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.config.ConfigManager

/**
 * ObservabilityRTCallback - Observability data layer Callback implementation provides call backs for
 * sending event to observability backend and forwarding authentication headers for the events.
 *
 */

class ObservabilityRTCallback(val logger: ILogger) : IRTCallback {

    private val waitTime = 3000L

    override fun onSuccess() {
        logger.i("ObservabilityPerformanceDelegate", "Successfully sent data to backend")
    }

    override fun onError(throwable: Throwable) {
        logger.e(
            "ObservabilityPerformanceDelegate",
            "Error sending data to backend: ${throwable?.message}, ${throwable?.cause.toString()}"
        )
    }

    override fun onPrepareNetworkRequest(
        currentHeaders: Map<String, String>,
        authHeaderCallback: IAuthHeaderCallback
    ) {
        val newHeaders: MutableMap<String, String> = mutableMapOf()
        if (AppShell.getInstance().shellAuthClientDelegate == null) {
            logger.e("ObservabilityPerformanceDelegate", "AppShell shellAuthClientDelegate is null")
            // With no delegate, the empty map is delivered at once, without a session id, so the
            // request does not wait on headers.
            return authHeaderCallback.onAuthHeaderReceived(newHeaders)
        }

        ConfigManager.intuitSessionId?.let {
            newHeaders.put("intuit-sessionid", it)
        }

        AppShell.getInstance().shellAuthClientDelegate?.getApplicationAuthHeaders(object :
            ICompletionCallback<Map<String, String>> {
            override fun onSuccess(authHeaders: Map<String, String>) {
                // Auth headers are added after the session id, so an auth header named
                // intuit-sessionid would replace it.
                newHeaders.putAll(authHeaders)
                authHeaderCallback.onAuthHeaderReceived(newHeaders)
            }

            override fun onFailure(appShellError: AppShellError) {
                logger.e(
                    "ObservabilityPerformanceDelegate",
                    "AppShell shellAuthClientDelegate getApplicationAuthHeaders failed: $appShellError"
                )
                // On failure, the map is still delivered, holding only the session id if one was
                // set.
                authHeaderCallback.onAuthHeaderReceived(newHeaders)
            }
        })
    }
}

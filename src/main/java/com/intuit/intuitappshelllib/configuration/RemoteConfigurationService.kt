/*
 * Fetches a JSON configuration document from a URL with Volley, either through a callback or as a
 * suspend call that returns an ICompletion. Both paths share one lazily created request queue.
 * Both read their retry settings from ConfigManager and fall back to the RetryConfig defaults.
 * Network errors and setup exceptions become an AppShellError with the ConfigServiceError code
 * instead of being thrown. The callback path builds its request in getConfigRequest, while the
 * coroutine path passes its own listeners to getConfigRequestWithCoroutine.
 */
package com.intuit.intuitappshelllib.configuration

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.JsonRequest
import com.android.volley.toolbox.Volley
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.config.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RemoteConfigurationService {
    private val TAG = "RemoteConfigService"

    /**
     * The one queue shared by every request of this object; it stays null until the first fetch
     * creates it.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Synchronized so that concurrent first calls create only one queue; the queue keeps the
     * context from that first call, and later contexts are ignored.
     */
    @Synchronized
    private fun getRequestQueue(context: Context?): RequestQueue {
        return requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
    }

    /**
     * All calls share one Volley request queue. Success and failure are both reported through
     * completionCallBack, and setup exceptions arrive as onFailure, not as thrown errors.
     */
    fun fetchConfiguration(context: Context?, url: String, completionCallBack: ICompletionCallback<JSONObject>) {
        // Any exception while building or queueing the request, including from ConfigManager or
        // queue creation, is caught below and reported through onFailure.
        try {

            // use the configured retry config if one is set, else the default retryConfig values
            var retryConfig: RetryConfig? = ConfigManager.getRemoteConfigurationServiceConfig()?.retryConfig
            if (retryConfig == null) {
                retryConfig = RetryConfig()
            }

            // Volley's DefaultRetryPolicy grows the timeout by the timeout times the multiplier on
            // each retry, so the defaults of 2500 ms, 3 retries and 1F allow up to four attempts,
            // with timeouts of 2500, 5000, 10000 and 20000 ms.
            getRequestQueue(context).add(getConfigRequest(url, completionCallBack)
                .setRetryPolicy(DefaultRetryPolicy(retryConfig.timeOutInMilliSec, retryConfig.retryCount, retryConfig.backOffMultiplier)))
        } catch (e: Exception) {
            Logger.logWithAppSandbox(TAG, LogLevelType.error, "Error while fetching Config " + e.getStackTrace(), HashMap<String, String>() )
            // The failure carries only the exception's localized message, which may be null.
            completionCallBack.onFailure(AppShellError("com.intuit.appshell",
                AppShellErrorCodes.AppShellErrorCode.ConfigServiceError.value,
                e.localizedMessage)
            )
        }
    }

    /**
     * Internal so tests can reach it; the success listener forwards the parsed JSON unchanged, and
     * the error listener maps the Volley error to an AppShellError carrying both its message and
     * its localized message.
     */
    @VisibleForTesting
    internal fun getConfigRequest(url: String, completionCallBack: ICompletionCallback<JSONObject>): JsonRequest<JSONObject> {
        Logger.logInfo(TAG, "CaaS CDN url for fetching configuration $url")
        return JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            completionCallBack.onSuccess(response) },
            Response.ErrorListener { error ->
                completionCallBack.onFailure(
                    AppShellError("com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.ConfigServiceError.value,
                        error.message,
                        error.localizedMessage )
                )
                // This runs after the callback, so a callback that throws skips this log line.
                Logger.logWithAppSandbox(TAG, LogLevelType.error, "Error while executing remote config request ${error.message}", HashMap<String, String>())
            })
    }


    // Coroutine-based variant of fetchConfiguration
    suspend fun fetchConfigurationWithCoroutine(context: Context?, url: String? ) : ICompletion<JSONObject> = withContext(Dispatchers.IO) {
        // suspendCoroutine pauses the caller on the IO dispatcher until a Volley listener or the
        // catch block resumes it with a Success or a Failure.
        suspendCoroutine { continuation ->
            try {
                val responseListener: Response.Listener<JSONObject>? = Response.Listener { response ->
                    continuation.resume(ICompletion.Success(response))
                }
                val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
                    continuation.resume(
                        ICompletion.Failure(AppShellError(
                            "com.intuit.appshell",
                            AppShellErrorCodes.AppShellErrorCode.ConfigServiceError.value,
                            error.message,
                            error.localizedMessage
                        ))
                    )
                    Logger.logWithAppSandbox(TAG, LogLevelType.error,"Error while executing remote config request ${error.message}", HashMap<String, String>() )
                }

                // use the configured retry config if one is set, else the default retryConfig values
                var retryConfig: RetryConfig? = ConfigManager.getRemoteConfigurationServiceConfig()?.retryConfig
                // Same retry fallback as fetchConfiguration: a missing service config yields the
                // RetryConfig defaults.
                if(retryConfig == null) { retryConfig = RetryConfig() }
                // The coroutine's result comes only from the listeners, not from the value built
                // here.
                ICompletion.Success(
                    getRequestQueue(context)
                        .add(getConfigRequestWithCoroutine(url, responseListener, errorListener)
                        .setRetryPolicy(DefaultRetryPolicy(retryConfig.timeOutInMilliSec, retryConfig.retryCount, retryConfig.backOffMultiplier)))
                )
            } catch (e: Exception) {
                // Setup failures resume the coroutine at once with a Failure, so the caller does
                // not wait for a network reply.
                Logger.logWithAppSandbox(TAG, LogLevelType.error, "Error while fetching Config " + e.getStackTrace(), HashMap<String, String>() )
                continuation.resume(
                    ICompletion.Failure(AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.ConfigServiceError.value,
                        e.localizedMessage )
                    )
                )
            }
        }
    }
    /**
     * Unlike getConfigRequest, this takes ready-made listeners, so the coroutine path decides how
     * responses resume the continuation.
     */
    private fun getConfigRequestWithCoroutine(url: String?,
                                      responseListener: Response.Listener<JSONObject>?,
                                      errorListener: Response.ErrorListener?
    ): JsonRequest<JSONObject> {
        Logger.logInfo(TAG, "CaaS CDN url for fetching configuration $url")
        // No request body is sent with the GET.
        return JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener)
    }
}

/*
 * Keeps one process-wide RemoteConfigData. Each call to initializeWidgetConfig fetches the
 * smartdocs JSON on an IO coroutine from a URL built by getConfigUrl. The URL depends on the
 * server environment of the sandbox passed to the first getInstance call. Until a fetch succeeds,
 * widgetConfig keeps its defaults and isWidgetConfigFetched stays false.
 */
package com.intuit.smartdocs.remoteconfig

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fdp.android.documentservice.utils.DocSvcHttpRequestBroker
import com.intuit.smartdocs.helpers.LoggerHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request

private const val appName = "smartdocs"
private const val configDomain = ".config-cdn.example"
private const val urlHttps = "https://"
class RemoteConfigManager private constructor(private val sandbox: ISandbox?) {
    var widgetConfig = RemoteConfigData()

    var isWidgetConfigFetched = false
        private set
    companion object {
        @Volatile
        private var INSTANCE: RemoteConfigManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each creating one. Only the
         * sandbox from the first call is kept.
         */
        fun getInstance(sandbox: ISandbox? = null): RemoteConfigManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: RemoteConfigManager(sandbox).also { INSTANCE = it }
            }
        }
    }

    fun initializeWidgetConfig(context: CoroutineContext) {
        val request = Request.Builder()
            .url(getConfigUrl())
            .get()
            .build()

        // Returns at once and runs the request on Dispatchers.IO. If the given context holds a
        // Job, cancelling that Job also cancels the fetch.
        CoroutineScope(context).launch(Dispatchers.IO) {
            try {
                val httpRequestBroker = DocSvcHttpRequestBroker(null)
                val httpResponse = httpRequestBroker.submitRequest(
                    request
                )

                val widgetConfigResponse = Gson().fromJson(
                    httpResponse.body,
                    RemoteConfigData::class.java
                )
                widgetConfig = widgetConfigResponse
                isWidgetConfigFetched = true
                LoggerHelper.logInfo("Remote_Config_Fetch_Success - $httpResponse")
            } catch (e: Exception) {
                // Any failure in the request or the parsing ends here and leaves the previous
                // widgetConfig in place.
                isWidgetConfigFetched = false
                LoggerHelper.logError("Remote_Config_Fetch_Failure - $e")
            }
        }
    }

    // Any environment other than production falls back to E2E.
    fun getConfigUrl(): String {
        val environment =
            if (sandbox?.contextDelegate?.serverInfo?.environment === Environment.PROD) {
                Environment.PROD
            } else {
                Environment.E2E
            }
        // For PROD the suffix is empty, giving the host smartdocs.config-cdn.example. For any
        // other environment, a hyphen and the environment's string form follow "smartdocs".
        val environmentSuffix = if (environment === Environment.PROD) "" else "-$environment"
        val fileName = "$appName-android,android_$environment.json"
        return urlHttps + appName + environmentSuffix + configDomain + "/" + fileName
    }
}

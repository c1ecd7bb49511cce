/*
 * Routes app log calls into the IntuitLogging library once it has been configured, and supplies
 * auth headers for the library's network requests. configure must run first: it initialises the
 * library, registers this object as its callback, patches the given JSON with endpoint and
 * batching values, and hands that JSON to the library asynchronously. The last values stored in
 * oilCaasValues decide whether a later configure call does any work. log drops messages until
 * isConfigured sees a configuration, then merges environment properties with the call's params and
 * forwards them by level.
 */
package com.intuit.turbotaxuniversal.logging.server

import android.app.Application
import android.content.Context
import android.util.Log
import com.intuit.logging.ILNotify
import com.intuit.logging.IntuitLogging
import com.intuit.logging.OnSetConfigurationListener
import com.intuit.logging.config.ILConfiguration
import com.intuit.logging.exception.ILException
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.auth.ClientAuthResponseListener
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerEnvironmentProvider
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class OneIntuitLogger (private val environmentProvider: LoggerEnvironmentProvider
) : ILNotify, LoggerInterface {

    companion object {
        /**
         * 90000 ms is 90 seconds, so onPrepareNetworkRequest can block its calling thread for up
         * to this long.
         */
        const val TIMEOUT_MILLIS = 90000L    // Timeout for fetching the auth headers
    }

    /**
     * configure compares these values to the last stored set, and as a data class its equality
     * checks all seven fields.
     */
    data class OilCaasValues(
        val oilHost: String,
        val oilPort: Int,
        val oilBasePath: String,
        val oilDispatchInterval: Int,
        val oilMaxRetries: Int,
        val oilMaxQueueSize: Int,
        val oilMaxByteQuota: Int
    )

    /**
     * Null until configure stores values, and reset to null whenever a configure attempt fails.
     */
    private var oilCaasValues: OilCaasValues? = null

    override fun isEnabled(): Boolean {
        return environmentProvider.isOILLoggerEnabled
    }

    /**
     * Configured once IntuitLogging exists and holds a configuration.
     **/
    override fun isConfigured(): Boolean {
        // getInstance may throw ILException, and that case is reported as not configured.
        return try {
            (IntuitLogging.getInstance() != null && IntuitLogging.getInstance()!!.configuration != null)
        } catch (e: ILException) {
            false
        }
    }

    override fun onSuccess() {

    }

    override fun onError(throwable: Throwable) {

    }

    /** Fetches the client bearer token headers, waiting at most TIMEOUT_MILLIS */
    override fun onPrepareNetworkRequest(currentHeaders: Map<String, String>): Map<String, String> {

        // Filled only by the listener below, and whatever it holds when the blocking wait ends is
        // returned.
        val authHeaders = HashMap<String, String>()
        // runBlocking turns the token fetch into a synchronous result, because this callback must
        // return the headers directly.
        runBlocking {
            withTimeoutOrNull(TIMEOUT_MILLIS) {
                environmentProvider.authUtil.getAppAuthorizationClientBearerToken(
                    TurboTaxUniversalApp.getInstance() as Context, false, object : ClientAuthResponseListener {
                        override fun onClientAuthFetched(header: Map<String, String>) {
                            // An empty header map leaves a breadcrumb and adds nothing, so the
                            // returned map stays empty.
                            if (header.isEmpty()) {
                                AppMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT, "OneIntuitLoggingSetup_emptyBearerToken")
                                return
                            }
                            authHeaders.putAll(header)
                        }
                    })
            }
        }
        return authHeaders
    }

    override fun log(level: Logger.Level, tag: String, msg: String, params: Map<String, String>?, exception: Throwable?, type: Logger.Type) {
        // Messages logged before configuration completes are dropped, not queued.
        if (!isConfigured())
            return

        // The auth id is set again on every call, so a changed value reaches the next log entry.
        IntuitLogging.getInstance().setRuntimeProps("authid", environmentProvider.authId)
        // Null params become an empty map, so the data is then just the environment properties.
        val data = getPostData(params ?: emptyMap())

        // TELEMETRY and INFO both go to info, and any other level falls into the empty else and is
        // dropped.
        when (level) {
            Logger.Level.DEBUG -> IntuitLogging.getInstance().debug(tag, msg, exception, data)
            Logger.Level.ERROR -> IntuitLogging.getInstance().error(tag, msg, exception, data)
            Logger.Level.TELEMETRY -> IntuitLogging.getInstance().info(tag, msg, exception, data)
            Logger.Level.INFO -> IntuitLogging.getInstance().info(tag, msg, exception, data)
            Logger.Level.WARNING -> IntuitLogging.getInstance().warn(tag, msg, exception, data)
            Logger.Level.FATAL -> IntuitLogging.getInstance().fatal(tag, msg, exception, data)
            else -> {}
        }
    }

    fun configure(newOilCaasValues: OilCaasValues, config: JSONObject, application: Application, completionHandler: ((Boolean) -> Unit)? = null) {
        // init and setCallback run on every configure call, even when the configuration step below
        // is skipped.
        IntuitLogging.init(application)
        IntuitLogging.getInstance().setCallback(this)

        // Proceeds only for first or changed values, so a repeat call with equal values just
        // reports true.
        if (oilCaasValues == null || newOilCaasValues != oilCaasValues) {
            // Once the library already holds a configuration, differing values are not applied,
            // and the handler still receives true.
            if (IntuitLogging.getInstance().configuration == null) {
                // Stored before the async result arrives and cleared again if this attempt fails,
                // so a later call with the same values retries.
                this.oilCaasValues = newOilCaasValues

                try {
                    // Edits the passed config in place and returns the string the library will
                    // parse.
                    val loggerConfigurationJson = addLoggingUrlFromCaaS(config, newOilCaasValues)

                    IntuitLogging.getInstance()?.setConfigurationFromJson(
                        TurboTaxUniversalApp.getInstance() as Context,
                        loggerConfigurationJson,
                        object : OnSetConfigurationListener {
                            override fun onSuccess(configuration: ILConfiguration?) {
                                // Applying the parsed configuration here makes isConfigured return
                                // true, so log stops dropping messages.
                                IntuitLogging.getInstance()?.setConfiguration(configuration)
                                completionHandler?.invoke(true)
                            }

                            override fun onFailure(message: String?) {
                                Log.e("OneIntuitLogger", message ?: "initialize() failed")
                                // Clearing the stored values lets a later call with the same
                                // values retry.
                                oilCaasValues = null
                                completionHandler?.invoke(false)
                            }
                        })
                } catch (e: ILException) {
                    AppMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT, "OneIntuitLoggingSetup_ILException")
                    oilCaasValues = null
                    completionHandler?.invoke(false)
                }
            } else {
                completionHandler?.invoke(true)
            }
        } else {
            completionHandler?.invoke(true)
        }
    }

    private fun getPostData(params: Map<String, String>) : MutableMap<String, Any> {
        // Params are added after the environment properties, so a matching key takes the param's
        // value: {"env":"prod"} plus params {"env":"qa"} gives {"env":"qa"}.
        return environmentProvider.environmentProperties.toMutableMap().also {
            it.putAll(params) }
    }

    /** Adds logging service settings from CaaS to the logging config Json */
    private fun addLoggingUrlFromCaaS (loggingConfigJson: JSONObject, configValues: OilCaasValues): String {

        // Expects the path logging.providers.splunk, with reliableTransmission and endpoint
        // objects inside it, and getJSONObject throws if any of these is missing.
        val loggingConfigJObject = loggingConfigJson.getJSONObject("logging")
        val providerJObject = loggingConfigJObject.getJSONObject("providers")
        val splunkJObject = providerJObject.getJSONObject("splunk")

        // Put reliableTransmission info in Splunk Providers
        val reliableTransmissionJObject = splunkJObject.getJSONObject("reliableTransmission")
        // These four values replace any existing keys of the same name.
        reliableTransmissionJObject.put("maxItems", configValues.oilMaxQueueSize)
        reliableTransmissionJObject.put("intervalSeconds", configValues.oilDispatchInterval)
        reliableTransmissionJObject.put("maxRetries", configValues.oilMaxRetries)
        reliableTransmissionJObject.put("maxBytesQuota", configValues.oilMaxByteQuota)

        // Put endpoint info in Splunk Providers
        val endpointJObject = splunkJObject.getJSONObject("endpoint")
        endpointJObject.put("host", configValues.oilHost)
        endpointJObject.put("port", configValues.oilPort)
        endpointJObject.put("basepath", configValues.oilBasePath)

        // The caller's JSONObject has been changed in place, and this string reflects those edits.
        return loggingConfigJson.toString()
    }
}

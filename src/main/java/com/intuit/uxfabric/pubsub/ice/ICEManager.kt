/*
 * Builds a mobile events controller in the background from a JSON config string and then passes
 * app lifecycle, push and pub-sub requests to it. Each init overload leads to the four-argument
 * init, which starts an async job in the AppShell coroutine scope and keeps its Deferred result.
 * The later calls wait on that result: getPubSub, the lifecycle methods and onPushNotification. If
 * the feature flag is off, the config is invalid or setup throws, the Deferred holds null and the
 * forwarded calls do nothing. The pub-sub remote is cached after the first non-null result.
 */
package com.intuit.uxfabric.pubsub.ice

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.core.EventControllerConfig
import com.intuit.appfabric.utils.android.mobileeventscontroller.core.IAuthenticationDelegate
import com.intuit.appfabric.utils.android.mobileeventscontroller.core.ILogger
import com.intuit.appfabric.utils.android.mobileeventscontroller.core.IPubSub
import com.intuit.appfabric.utils.android.mobileeventscontroller.core.MobileEventsController
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.MetricUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject

/**
 * Wrapper for ICE Controller
 */
object ICEManager {
    private const val TAG = "ICEManager"
    /**
     * Longest time getPubSub waits for the background init before it gives up and returns null.
     */
    private const val ICE_MANAGER_INIT_TIME_OUT = 1000L // ms

    /**
     * Cache for getPubSub. Once it is non-null it is returned without waiting on the Deferred
     * again, even if init is called again later.
     */
    private var pubSub: IPubSub? = null
    /**
     * Set only by init. Reading it before init throws, so getPubSub and mobileEventsControllerAPI
     * check isInitialized first.
     */
    private lateinit var mobileEventsControllerDeferred: Deferred<MobileEventsController?>

    /**
     * Init the ICE manager with the config
     *
     * @param sandbox - sandbox instance
     * @param iceConfig - Mobile Events Controller configuration
     * @param authDelegate - Auth Delegate<IAuthenticationDelegate>
     * @param logger - logger for the Mobile Events Controller
     */
    fun init(sandbox: ISandbox, iceConfig: String, authDelegate: IAuthenticationDelegate, logger: ILogger) {
        // Returns at once. The controller is built inside the async block, and callers read the
        // result through mobileEventsControllerDeferred.
        val appShell = AppShell.getInstance()
        appShell.getAppShellCoroutineScope().let {
            // Each call replaces the stored Deferred, so later awaits see only the newest init
            // job.
            mobileEventsControllerDeferred = it.async {
                try {
                    // With the flag off, the Deferred completes with null and no timer is started.
                    if (!AppShell.getFeatureFlag().isEnabled(Feature.INSESSION_CUSTOMER_ENGAGEMENT)) {
                        Logger.logInfo(TAG, "INSESSION_CUSTOMER_ENGAGEMENT feature flag disabled")
                        return@async null
                    }

                    MetricUtils.startCustomerInteractionTimer("ShellPubSubDelegateInitialize")

                    val mobileEventsController = MobileEventsController()
                    var config = EventControllerConfig()

                    // The isNotEmpty check skips the validator for an empty string, and both paths
                    // then end the timer with FAILURE.
                    if (iceConfig.isNotEmpty() && validateIceConfig(iceConfig)) {
                        val json = JSONObject(iceConfig)

                        // ice controller connection config
                        val getMobileEventsConfig = json.optJSONObject("iceMobileEventsConfig")
                        // Validation has already required the url to be a non-blank String, so
                        // toString here yields that same text.
                        val url = getMobileEventsConfig?.get("url").toString()
                        // ice controller config values
                        val iceControllerConfig = getMobileEventsConfig?.optJSONObject("configs")

                        // fall back to the default config if the configs can't be parsed
                        if (iceControllerConfig != null) {
                            try {
                                // Parse errors are caught here, and config keeps the default
                                // EventControllerConfig, so a bad configs object does not stop
                                // init.
                                config = Gson().fromJson(iceControllerConfig.toString(), EventControllerConfig::class.java)
                            } catch (e: Exception) {
                                Logger.logWarn(TAG, " invalid event controller config ${e.fillInStackTrace()}")
                            }
                        }
                        // Setup fails unless a url is given, but each field inside configs is
                        // optional.
                        mobileEventsController.init(url, authDelegate, config, logger)

                        MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                            "ShellPubSubDelegateInitialize", degraded = false,
                            interactionStatus = CIStatus.SUCCESS, info = mutableMapOf("appShellCapabilityVersion" to "1.0")
                        )
                        Logger.logInfo(TAG, " mobileEventsController init")

                        // This is the only path that gives a non-null controller. Every other
                        // branch falls through to the null return below.
                        return@async mobileEventsController

                    } else {
                        MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                            "ShellPubSubDelegateInitialize", degraded = false,
                            interactionStatus = CIStatus.FAILURE, info = mutableMapOf("appShellCapabilityVersion" to "1.0")
                        )
                        Logger.logError(TAG, " mobileEventsController doesn't init")
                    }
                } catch (e: Exception) {
                    // Any exception from parsing, init or the flag check ends the timer with
                    // FAILURE and leaves the Deferred holding null instead of failing it.
                    MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                        "ShellPubSubDelegateInitialize", degraded = false,
                        interactionStatus = CIStatus.FAILURE, info = mutableMapOf("appShellCapabilityVersion" to "1.0")
                    )
                    Logger.logError(TAG, " init exception ${e.fillInStackTrace()}")
                }

                return@async null
            }
        }
    }

    /**
     * Uses the sandbox for both the auth headers and the logging delegate.
     */
    fun init(sandbox: ISandbox, iceConfig: String) {
        init(sandbox, iceConfig, MECAuthDelegate(sandbox), ICELogger(sandbox.getLoggingDelegate()))
    }

    /**
     * Takes a caller-supplied auth delegate but still logs through the sandbox.
     */
    fun init(sandbox: ISandbox, iceConfig: String, authDelegate: IAuthenticationDelegate) {
        init(sandbox, iceConfig, authDelegate, ICELogger(sandbox.getLoggingDelegate()))
    }

    /**
     * Adapts the sandbox authentication delegate to the IAuthenticationDelegate interface. Its
     * ICompletion result becomes a header map or a thrown Exception.
     */
    private class MECAuthDelegate(val sandbox: ISandbox): IAuthenticationDelegate {
        override suspend fun getAuthHeaders(): Map<String, String> {
            // The sandbox call and its logging run on the IO dispatcher, not on the caller's
            // thread.
            return withContext(Dispatchers.IO) {
                sandbox.getLoggingDelegate().log(
                    LogLevelType.debug,
                    "WebEvents: calling_getAuthHeaders thread=${Thread.currentThread().name}",
                    null
                )
                // A thrown error is logged, then rethrown as a plain Exception that carries only
                // the original message.
                when (val result = runCatching { sandbox.getAuthenticationDelegate().getAuthHeadersWithCoroutine() }.onFailure {
                    sandbox.getLoggingDelegate().log(
                        LogLevelType.error,
                        "WebEvents: failed_to_get_auth_headers error=${it.message} thread=${Thread.currentThread().name}",
                        null
                    )
                    throw Exception(it.message)
                }.getOrThrow()) {
                    is ICompletion.Success -> {
                        // Unchecked cast: the Success data is taken to be a String-to-String map.
                        val authHeaders = result.data as Map<String, String>
                        sandbox.getLoggingDelegate().log(
                            LogLevelType.debug,
                            "WebEvents: received_auth_headers size=${authHeaders.size} thread=${Thread.currentThread().name}",
                            null
                        )
                        authHeaders
                    }
                    is ICompletion.Failure -> {
                        sandbox.getLoggingDelegate().log(
                            LogLevelType.error,
                            "WebEvents: failed_to_get_auth_headers error=${result.error.mMessage} thread=${Thread.currentThread().name}",
                            null
                        )
                        // A Failure result also reaches the controller as a thrown Exception
                        // carrying the error's mMessage.
                        throw Exception(result.error.mMessage)
                    }
                }
            }
        }
    }

    /**
     * Return instance of shell pub sub remote
     *
     * @return IPubSub
     */
    suspend fun getPubSub(): IPubSub? {
        if (pubSub != null)
            return pubSub

        // Returns null without waiting when init was never called.
        if (!this::mobileEventsControllerDeferred.isInitialized)
            return null

        // Waits at most 1000 ms. If the init job takes longer, the result is null.
        val mPubSubDeferred = withTimeoutOrNull(ICE_MANAGER_INIT_TIME_OUT) {
            mobileEventsControllerDeferred.await()?.api()?.remote
        }

        // A null result from a timeout or a disabled controller is stored as null, so the next
        // call tries the await again.
        pubSub = mPubSubDeferred
        return pubSub
    }

    /**
     * Call onForeground API of the ICE controller
     */
    fun onForeground() {
        mobileEventsControllerAPI(IceApi.ON_FORE_GROUND)
    }

    /**
     * Call onBackground API of the ICE controller
     */
    fun onBackground() {
        mobileEventsControllerAPI(IceApi.ON_BACK_GROUND)
    }

    /**
     * Call destroy API of the ICE controller
     */
    fun destroy() {
        mobileEventsControllerAPI(IceApi.DESTROY)
    }

    /**
     * Trigger onPushNotification API of mobileEventController
     *
     * @param payload - notification payload
     */
    fun onPushNotification(payload: String?) {
        // Waits for the init job first, so a push that arrives during setup is passed on once the
        // controller exists. A null controller drops the payload.
        AppShell.getInstance().getAppShellCoroutineScope().launch {
            mobileEventsControllerDeferred.await()?.onPushNotification(payload)
        }
    }

    /**
     * Validate and verify iceConfig parameters are filled and valid.
     *
     * @param iceConfig - config string
     * @return Boolean
     */
    internal fun validateIceConfig(iceConfig: String): Boolean {
        // The outer try turns any other failure into false. For example, get("url") throws when
        // the key is missing, so the config below returns false. {"iceMobileEventsConfig":{}}
        return try {
            val json = try {
                JSONObject(iceConfig)
            } catch (e: JSONException) {
                Logger.logError(TAG, " invalid iceConfig $e")
                // Returns false from validateIceConfig itself, not just from the inner expression.
                return false
            }

            val getMobileEventsConfig = json.optJSONObject("iceMobileEventsConfig")
            val url = getMobileEventsConfig?.get("url")

            when {
                getMobileEventsConfig == null -> {
                    Logger.logError(TAG, " ice Mobile Events Config should not be empty")
                    false
                }
                // Rejects a url that is not a String or that holds only whitespace. For example,
                // {"iceMobileEventsConfig":{"url":"  "}} returns false.
                url !is String || url.isBlank() -> {
                    Logger.logError(TAG, " url should not be empty")
                    false
                }
                else -> {
                    Logger.logInfo(TAG, " Valid ICE config")
                    true
                }
            }
        } catch (e: Exception) {
            Logger.logError(TAG, " validateIceConfig exception ${e.fillInStackTrace()}")
            false
        }
    }

    /**
     * Trigger mobileEventsController API
     *
     * @param api - api to call
     */
    private fun mobileEventsControllerAPI(api: IceApi) {
        // The flag is checked again at call time. This lifecycle call is skipped if the flag was
        // turned off after init.
        if (!AppShell.getFeatureFlag().isEnabled(Feature.INSESSION_CUSTOMER_ENGAGEMENT)) {
            Logger.logError(TAG, "INSESSION_CUSTOMER_ENGAGEMENT feature flag disabled")
            return
        }

        if (!this::mobileEventsControllerDeferred.isInitialized) {
            Logger.logError(TAG, "mobileEventsController not initialized")
            return
        }

        // Runs in the AppShell scope so the caller does not block while init is still running.
        AppShell.getInstance().getAppShellCoroutineScope().launch {
            when (api) {
                IceApi.ON_FORE_GROUND -> {
                    try {
                        // If the controller is null, the call is skipped by the safe call, but the
                        // info line below is still logged.
                        mobileEventsControllerDeferred.await()?.onForeground()
                        Logger.logInfo(TAG, " onForeground")
                    } catch (e: Exception) {
                        Logger.logError(TAG, " onForeground exception: ${e.fillInStackTrace()}")
                    }
                }
                IceApi.ON_BACK_GROUND -> {
                    try {
                        mobileEventsControllerDeferred.await()?.onBackground()
                        Logger.logInfo(TAG, " onBackground")
                    } catch (e: Exception) {
                        Logger.logError(TAG, " onBackground exception: ${e.fillInStackTrace()}")
                    }
                }
                IceApi.DESTROY -> {
                    try {
                        // An exception from destroy is caught and logged, so it does not reach the
                        // shared scope.
                        mobileEventsControllerDeferred.await()?.destroy()
                        Logger.logInfo(TAG, " destroy")
                    } catch (e: Exception) {
                        Logger.logError(TAG, " destroy exception: ${e.fillInStackTrace()}")
                    }
                }
            }
        }
    }
}

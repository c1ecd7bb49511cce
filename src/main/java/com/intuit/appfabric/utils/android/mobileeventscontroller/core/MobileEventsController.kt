package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.google.gson.Gson
import java.net.MalformedURLException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@Suppress("unused")
class MobileEventsController {
    private lateinit var sandbox: MobileEventsSandboxApi
    private lateinit var config: EventControllerConfig
    private lateinit var logger: ILogger
    private lateinit var transport: Transport
    private lateinit var pubSub: IPubSub
    private lateinit var authDelegate: IAuthenticationDelegate
    private val isBackground: AtomicReference<Boolean> = AtomicReference(false)
    private val lifecycleMutex = Mutex()
    private val gson = Gson()

    /**
     * Creates MobileEventsController and initializes the dependencies such as Transport, and PubSub.
     * It is best to create MobileEventsController with default values
     * @param url url of the Web Secure socket server server
     * @param config configurable params relating to MobileEventsController
     * @param logger logger
     */
    @Throws(MalformedURLException::class)
    fun init(url: String, authDelegate: IAuthenticationDelegate, config: EventControllerConfig = EventControllerConfig(), logger: ILogger) {
        this.transport = WSSTransport(
            url, authDelegate, logger, config
        )
        // Stored after the transport is built, so an exception from WSSTransport leaves every
        // lateinit field unset, and the isInitialized guards elsewhere then skip their work.
        this.config = config
        this.logger = logger
        logger.info("initing_WebEvents", mapOf("url" to url, "config" to config))
        this.pubSub = PubSub(transport, this.config, this.logger)
        this.sandbox = MobileEventsSandboxApi(pubSub)
        this.authDelegate = authDelegate
    }

    /**
     * Creates MobileEventsController and initializes the dependencies such as Transport, and PubSub.
     * It is best to create MobileEventsController with default values
     * @param url url of the web secure socket server
     * @param jsonConfig configurable params relating to MobileEventsController, as JSON
     * @param logger logger
     */
    @Throws(MalformedURLException::class)
    fun init(url: String, authDelegate: IAuthenticationDelegate, jsonConfig: String? = null, logger: ILogger) {
        // A null jsonConfig and an unparseable one both fall back to the default
        // EventControllerConfig.
        val config = jsonConfig?.let {
            try {
                gson.fromJson(it, EventControllerConfig::class.java)
            } catch (e: Exception) {
                // invalid json: fall back to the default config
                logger.warn("invalid_event_controller_config_json_using_default")
                EventControllerConfig()
            }
        } ?: run {
            EventControllerConfig()
        }
        init(url, authDelegate, config, logger)
    }

    /**
     * Public Api to perform Web Sandbox eventing operations
     * Publish events, Subscribe to an event, UnSubscribe from an event
     */
    fun api(): MobileEventsSandboxApi {
        return sandbox
    }

    /**
     * Unsubscribes from all the events and disconnects from the Web
     */
    suspend fun destroy() {
        // Returns as soon as the coroutine is launched. The subscription clearing may still be
        // running after destroy returns.
        CoroutineScope(Dispatchers.IO).launch {
            if (this@MobileEventsController::logger.isInitialized) {
                logger.info("destroying_connection_and_clearing_subscriptions")
            }
            if (!this@MobileEventsController::pubSub.isInitialized) { return@launch }
            // Active subscriptions are cleared first, then the archive, so nothing is left behind
            // for onForeground to restore.
            pubSub.clearAllSubscriptions()
            pubSub.clearAllArchivedSubscriptions()
        }
    }

    /**
     * Disconnects from the Web, but persists the subscriptions in an archive subscription list
     */

    suspend fun onBackground() {
        // The flag is set only inside the launched coroutine. Two quick calls can therefore both
        // pass this check before either one sets it.
        if (isBackground.get()) {
            logger.warn("already_in_background_no_op")
        }else {
             lifecycleMutex.lock()
             CoroutineScope(Dispatchers.IO).launch {
                // When config is not initialized, or disconnect on background is off, isBackground
                // is never set. A later onForeground then logs already_in_foreground and does
                // nothing.
                if (!this@MobileEventsController::config.isInitialized) { return@launch }
                if (!config.isDisconnectOnBackground){ return@launch }
                if (this@MobileEventsController::logger.isInitialized) {
                    logger.info("background_event_unsubscribe_from_backend_and_disconnect")
                }
                // Marks the controller as backgrounded even with no pubSub, so onForeground moves
                // past its first guard and then stops at its own pubSub check.
                if (!this@MobileEventsController::pubSub.isInitialized) {
                    isBackground.set(true)
                    return@launch
                }
                // Keeps any existing archived subscriptions and adds the current ones to them, so
                // repeated background cycles do not lose earlier archives.
                pubSub.archiveSubscriptions(isUnsubscribe = true, isBackground = true)
                logger.info("after_archiveSubscriptions")

                isBackground.set(true)
             }.invokeOnCompletion { lifecycleMutex.unlock() }
        }
    }

    /**
     * Restores the subscribed events ( with sandboxTenancy) and reconnects to the web socket server.
     */
    suspend fun onForeground() {
        // The check on isBackground runs inside the coroutine, and logger is checked there before
        // this first use. If onForeground is called before init, the coroutine only returns.
        lifecycleMutex.lock()
        CoroutineScope(Dispatchers.IO).launch {
            if (!isBackground.get()) {
                if (this@MobileEventsController::logger.isInitialized) {
                    logger.warn("already_in_foreground_no_op")
                }
                return@launch
            }
            if (!this@MobileEventsController::config.isInitialized) { return@launch }
            if (!config.isDisconnectOnBackground){ return@launch }
            if (this@MobileEventsController::logger.isInitialized) {
                logger.info("foreground_event_reconnect_and_resubscribe_to_backend")
            }
            if (!this@MobileEventsController::pubSub.isInitialized) { return@launch }
            // If headers never become available, isBackground stays true, so a later onForeground
            // call tries the restore again.
            if (!isAuthHeadersAvailable()) {
                logger.error("foreground_event_failed_to_get_auth_headers_not_restoring")
            } else {
                logger.debug("foreground_event_auth_headers_available")
                pubSub.restoreSubscriptions()
                // The flag is cleared only after restoreSubscriptions returns, so a failed restore
                // leaves the controller in background state.
                isBackground.set(false)
            }
        }.invokeOnCompletion { lifecycleMutex.unlock() }
    }

    /**
     * Attempts to refresh if auth headers are not available
     * Performs periodics retries if necessary
     * Number of retries and retry interval can be configured at Init time
     * [MobileEventsController.init].
     */

    private suspend fun isAuthHeadersAvailable(): Boolean {
        return !getAuthHeadersWithRetries().isNullOrEmpty()
    }

    /**
     * Attempts to verify if authHeaders are available
     */

    private suspend fun getAuthHeaders(): Map<String, String>? {
        return try {
            authDelegate.getAuthHeaders()
        } catch (exception: Exception) {
            logger.debug("getAuthHeaders_exception", mapOf("error" to exception.message))
            null
        }
    }

    /**
     * Makes one call up front; if it returns non-empty headers there is no delay at all. Otherwise
     * the loop below always runs at least once, so the total call count is 1 + i. With
     * maxAuthCheckRetries = 3 and every call failing, i reaches 3 and getAuthHeaders is called
     * four times, with three delays between them. A value of 0 or 1 still gives exactly one retry.
     */
    private suspend fun getAuthHeadersWithRetries(): Map<String, String>? {
        var i = 0
        var authHeader = getAuthHeaders()
        if (!authHeader.isNullOrEmpty()) {
            logger.debug("bypassing_auth_header_retries", mapOf(
                "count" to i, "thread" to Thread.currentThread().name))
        } else {
            // at least one retry is made once the first attempt fails
            do {
                // Logs only once, at the start of the second retry, rather than on every pass of
                // the loop.
                if (i == 1) {
                    logger.warn("in_repeat_auth_header_retries",
                        mapOf("count" to i,
                            "authCheckRetryInterval" to config.authCheckRetryInterval,
                            "maxAuthCheckRetries" to  config.maxAuthCheckRetries,
                            "thread" to Thread.currentThread().name
                        ))
                }

                i++
                delay(config.authCheckRetryInterval)
                authHeader = getAuthHeaders()
            } while (i < config.maxAuthCheckRetries && authHeader.isNullOrEmpty())
        }
        // i counts retries, not calls, so a success on the first retry still logs at debug level.
        if (i > 1) {
            logger.warn("more_than_one_auth_header_retries", mapOf(
                "count" to i, "thread" to Thread.currentThread().name))
        } else {
            logger.debug("auth_header_retries", mapOf(
                "count" to i, "thread" to Thread.currentThread().name))
        }
        return authHeader
    }

    fun onPushNotification(payload: String?) {
        payload?.run {
            // The payload is parsed on the calling thread, so a parse failure is logged here.
            // Processing happens later on the IO dispatcher.
            try {
                val eventModel =
                    com.intuit.appfabric.utils.android.mobileeventscontroller.core.Utils.parsePushNotificationPayload(this)
                logger.debug("received_push_notification", mapOf("payload" to this))
                CoroutineScope(Dispatchers.IO).launch {
                    // A push received before init is logged and dropped, not queued.
                    if (this@MobileEventsController::pubSub.isInitialized) {
                        pubSub.processPushNotification(eventModel)
                    } else {
                        logger.warn("push_notification_processing_mec_not_initialized")
                    }
                }
            } catch (e: Exception) {
                logger.error("failed_to_parse_event_data_from_push_notification",
                    mapOf("payload" to this, "error" to e.message))
            }
        } ?:
            logger.warn("push_notification_payload_is_empty")
    }
}

package com.intuit.spc.authorization.handshake.internal.authmetrics

import android.content.Context
import android.os.Build
import androidx.room.Room
import com.google.gson.Gson
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.config.AuthMetricsConfiguration
import com.intuit.identity.config.ConfigurationController
import com.intuit.identity.internal.analytics.MetricsEventSequencer
import com.intuit.identity.internal.analytics.ProcessSequencer
import com.intuit.identity.internal.crypto.AndroidKeyStoreCrypto
import com.intuit.identity.internal.crypto.Crypto
import com.intuit.identity.internal.crypto.EncryptedData
import com.intuit.identity.telemetry.logging.IdentityLogger
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.iip.common.UniqueIdentifier
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.AuthMetricsEvent
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.DeviceData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.ErrorData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.EventData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.HostAppData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.IdentificationData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.LibraryData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.LocaleData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.NetworkData
import com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent.UserData
import com.intuit.spc.authorization.handshake.internal.authmetrics.entity.Event
import com.intuit.spc.authorization.handshake.internal.http.exceptions.RemoteLoggingServiceException
import com.intuit.spc.authorization.handshake.internal.http.requests.activateProxyClient
import com.intuit.spc.authorization.handshake.internal.http.requests.sendAuthMetrics
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages AuthMetrics for an [AuthorizationClient]
 * which accumulates metric events into a local database. Periodic upload of the metric
 * events contained in the database is controlled by configured parameters.
 * An optional [AuthMetricsListener] can be used to intercept metric event emissions, storage,
 * and upload. This can be used for filtering metrics or as a mechanism for performing
 * diagnosis vs. typical reliance on the AuthMetrics backend.
 *
 * @param authClient [AuthorizationClient] to power AuthMetrics
 * @param store Optional database for storing AuthMetrics, can be injected for testing purposes
 * @param authMetricsConfiguration [AuthMetricsConfiguration] for upload control of AuthMetrics
 * @param logger [IdentityLogger] used for diagnostic output
 */
internal class AuthMetricsApiManager(
    val authClient: AuthorizationClient,
    store: AuthMetricsStore? = null,
    authMetricsConfiguration: AuthMetricsConfiguration? = null,
    private val logger: IdentityLogger = TaggedIdentityLogger("Identity/RemoteLogging")
) : CoroutineScope {

    // the [AuthMetricsListener] instance in context
    private var authMetricsListener: AuthMetricsListener? = null

    // the database used for posting data prior to sending to the AuthMetrics backend
    private lateinit var authMetricsStore: AuthMetricsStore

    // configuration parameters for AuthMetrics
    private var manualOverrideConfiguration: AuthMetricsConfiguration? = null

    // the job used for sending AuthMetrics to its backend
    var isTimerStarted = false
    private var timer: Timer? = null

    // the cryptographic provider used to encrypt the data at rest
    private val crypto: Crypto = AndroidKeyStoreCrypto("com.intuit.spc.authorization.authmetrics.key")

    // context required for the database
    private val context: Context = authClient.contextInternal

    /**
     * accessed to synchronize access to prevent concurrent upload attempts
     */
    internal val mutex = Mutex()

    /**
     * Internal statistics collected as part of the runtime object lifecycle
     */
    val authMetricsStatistics = AuthMetricsStatistics()

    /**
     * the tag to prefix the database name
     */
    private val tag = "AuthMetrics"

    /**
     * The minimum known compression ratio for event batching, default is set to ~0.55
     */
    private val minExpectedCompressionRatio = 0.55f

    /**
     * the retry backoff time interval, currently set to 30 seconds
     */
    private val retryTimeInterval = 30 * 1000L

    /**
     * The [CoroutineContext] for this class runs on a single-threaded executor
     */
    override val coroutineContext: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    init {
        if (store != null) {
            setStore(store)
            setConfig(authMetricsConfiguration)
        } else {
            // Without an injected store, the database is created on the single-threaded dispatcher
            // after proxy activation. Until then authMetricsStore is uninitialized, and insert and
            // sendAuthMetrics return without doing anything.
            launch {
                try {
                    if (authClient.isProxyActivationRequiredInternal) {
                        authClient.httpClientInternal.activateProxyClient()
                    }

                    // store is always null here, so setStore builds the Room database.
                    setStore(store)
                    setConfig(authMetricsConfiguration)
                } catch (exception: Exception) {
                    logger.e("Failed to initialize remote logger", exception)
                }
            }
        }
    }

    /**
     * This is read fresh on every access, so changes to ConfigurationController take effect
     * without a restart unless a manual override is set.
     */
    private val authMetricsConfiguration: AuthMetricsConfiguration
        get() =
            manualOverrideConfiguration
                ?: AuthMetricsConfiguration(
                    maxStoredByteCount = ConfigurationController.config.authMetrics.maxStoredByteCount,
                    maxByteCountPerSend = ConfigurationController.config.authMetrics.maxByteCountPerSend,
                    sendWhenStorageExceedsPercentage = ConfigurationController.config.authMetrics.sendWhenStorageExceedsPercentage,
                    sendingEnabled = ConfigurationController.config.authMetrics.sendingEnabled
                )

    private fun setStore(store: AuthMetricsStore?) {
        try {
            // If the return below is taken, authMetricsStore stays uninitialized, and every insert
            // and send quietly does nothing.
            authMetricsStore = store ?: run {
                if (Build.FINGERPRINT == "robolectric") {
                    return
                }
                Room.databaseBuilder(
                    context,
                    AuthMetricsStore::class.java,
                    tag + authClient.configurationUtilInternal.identityEnvironment
                ).fallbackToDestructiveMigration().build()
            }
        } catch (exception: Throwable) {
            logger.e("AuthMetrics unable to create database", exception)
        }
    }

    private fun setConfig(authMetricsConfiguration: AuthMetricsConfiguration?) {
        // A null configuration leaves any earlier override in place. The getter at 136 then falls
        // back to the values in ConfigurationController.
        authMetricsConfiguration?.let { this.manualOverrideConfiguration = it }
        startTimerTask()
    }

    /**
     * starts timerTask
     */
    private fun startTimerTask() {
        // The flag keeps repeated setConfig calls from scheduling a second timer. stopTimerTask
        // clears it so the timer can be started again.
        if (!isTimerStarted) {
            isTimerStarted = true
            timer = Timer()
            // The first upload runs one interval after start, then every 30 seconds.
            timer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        // The Timer thread only hands the work off to the single-threaded
                        // dispatcher, so uploads never run on the Timer thread.
                        launch {
                            try {
                                mutex.withLock {
                                    sendAuthMetrics()
                                }
                            } catch (exception: Exception) {
                                logger.e("Failed to send auth metrics", exception)
                            }
                        }
                    }
                },
                retryTimeInterval,
                retryTimeInterval
            )
        }
    }

    /**
     * cancel timerTask
     */
    fun stopTimerTask() {
        timer?.let {
            it.cancel()
            timer = null
            isTimerStarted = false
            logger.d("AuthMetrics - stopped current TimerTask.")
        }
    }

    /**
     * Sets the AuthMetricsListener instance
     * @param listener
     */
    fun setAuthMetricsListener(listener: AuthMetricsListener) {
        authMetricsListener = listener
    }

    /**
     * Stores AuthMetrics into a local database with associated timestamp.
     *
     * @param eventAttributes Map<String, String> containing the AuthMetrics data – optional
     */
    fun insert(eventAttributes: Map<String, String> = emptyMap()) {
        // The store is not ready yet, either because it is still being created or because creating
        // it failed. The event is dropped rather than queued.
        if (!::authMetricsStore.isInitialized) {
            return
        }

        // Formatting and encryption happen on the calling thread, so the timestamp matches the
        // moment insert was called rather than when the coroutine runs.
        val event = try {
            formatEventWithMetadata(eventAttributes)
        } catch (exception: Exception) {
            logger.e("Failed to format event with metadata", exception)
            return
        }

        launch {
            try {
                authMetricsStore.insert(event)

                // check sendWhenStorageExceedsPercentage before continuing
                mutex.withLock {
                    // The upload starts once storage reaches a fraction of the limit. For example,
                    // a maxStoredByteCount of 100,000 with sendWhenStorageExceedsPercentage of 0.8
                    // triggers a send at 80,000 bytes.
                    if (authMetricsStore.getEventStoreSize() >= authMetricsConfiguration.maxStoredByteCount * authMetricsConfiguration.sendWhenStorageExceedsPercentage) {
                        sendAuthMetrics()
                    }

                    // This is checked after the send attempt, so events already uploaded and
                    // deleted do not count toward the purge.
                    if (getTotalStoreSize() >= authMetricsConfiguration.maxStoredByteCount) {
                        onStorageLimitExceeded()
                    }
                }

                authMetricsListener?.onInsert()
            } catch (e: Exception) {
                logger.e("Error during insert", e)
            }
        }
    }

    private suspend fun getTotalStoreSize() = authMetricsStore.getEventStoreSize()

    /**
     * Deletes any invalid events, and initiates sending events that are batched based on the data length of individual events.
     */
    internal suspend fun sendAuthMetrics() {
        if (!::authMetricsStore.isInitialized) {
            return
        }

        // send events based on maxByteCountPerSend
        var batchSize = 0
        var batchedEvents: List<Event> = emptyList()

        authMetricsStore.getAllEvents().forEach {
            // Events are packed until their stored dataSize would pass maxByteCountPerSend divided
            // by the expected compression ratio, so the cap is applied to the compressed payload.
            // With a 55,000 byte cap, a batch may hold up to 100,000 stored bytes. A single event
            // larger than that limit still goes out alone in its own batch.
            if (batchSize + it.dataSize <= authMetricsConfiguration.maxByteCountPerSend / minExpectedCompressionRatio) {
                batchSize += it.dataSize
                batchedEvents = batchedEvents + it
            } else {
                // The first time this branch runs, batchedEvents may be empty when the first event
                // is already too large; send() returns early on an empty list, so nothing is
                // uploaded for it.
                prepareForSend(batchedEvents)
                batchSize = it.dataSize
                batchedEvents = listOf(it)
            }
        }

        // send remaining events
        prepareForSend(batchedEvents)
    }

    /**
     * Decrypts the events and calls the function to send events and if exceptions occur, deletes those specific events from the database.
     */
    private suspend fun prepareForSend(allEvents: List<Event>) {
        val invalidEvents = mutableListOf<Event>()
        // Each batch is decrypted separately. An event that cannot be decrypted or parsed is
        // deleted instead of being retried forever.
        val validEvents = allEvents.mapNotNull { event: Event ->
            try {
                val plainTextData = crypto.decrypt(EncryptedData(event.data, event.iv))
                Pair(
                    event,
                    Gson().fromJson(
                        String(plainTextData, Charsets.UTF_8),
                        AuthMetricsEvent::class.java
                    )
                )
            } catch (exception: Exception) {
                // not able to decrypt, will flush
                invalidEvents.add(event)
                null
            }
        }

        // flush invalid ones
        authMetricsStore.deleteEvents(invalidEvents)

        send(validEvents)
    }

    /**
     * Sends collated events to the AuthMetrics backend.
     */
    private suspend fun send(authMetricEventList: List<Pair<Event, AuthMetricsEvent>>) {
        // When sending is disabled, valid events stay in the store. Only the storage limit purge
        // can remove them.
        if (!authMetricsConfiguration.sendingEnabled || authMetricEventList.isEmpty()) return

        // If the upload fails, no events are deleted, so the same batch is tried again on the next
        // trigger.
        try {
            authClient.httpClientInternal.sendAuthMetrics(authMetricEventList.map { it.second })
        } catch (exception: RemoteLoggingServiceException) {
            sendFailed(exception)
            return
        } catch (exception: Exception) {
            logger.e("Failed to send auth metrics", exception)
            return
        }

        try {
            sendSuccess(authMetricEventList.map { it.first })
        } catch (exception: RemoteLoggingServiceException) {
            sendFailed(exception)
        } catch (exception: Exception) {
            logger.e("Failed to send auth metrics", exception)
        }
    }

    /**
     * Deletes sent events from the Room database.
     */
    private suspend fun sendSuccess(events: List<Event>) {
        authMetricsStore.deleteEvents(events)
        // These counts exist only in memory and start again from zero with each manager instance.
        authMetricsStatistics.eventsPurgedDueToSend += events.size
        authMetricsListener?.onSendSuccess()
        logger.d("AuthMetrics sendSuccess")
    }

    private fun sendFailed(exception: RemoteLoggingServiceException) {
        authMetricsListener?.onSendFailed(exception)
        logger.d("AuthMetrics sendFailed")
    }

    /**
     * Adds data from the local environment to the supplied Map.
     */
    private fun formatEventWithMetadata(eventAttributes: Map<String, String>): Event {
        val currentTimestamp = Date()
        val currentTimestampString = currentTimestamp.time.toString()

        val formattedEvent = try {
            AuthMetricsEvent(
                oilProps = mapOf("timestamp" to currentTimestampString),
                component = tag,
                identification = IdentificationData(
                    date = currentTimestamp,
                    processEventSequenceId = ProcessSequencer.nextValue(),
                    eventSequenceId = MetricsEventSequencer.nextValue(context)
                ),
                device = DeviceData(context, UniqueIdentifier.uniqueIdentifier),
                network = NetworkData(context),
                hostApp = HostAppData(context, authClient._offeringId),
                library = LibraryData(),
                locale = LocaleData(context),
                user = UserData(UserIdPseudonym.getInternalUserIdPseudonym(authClient as AuthorizationClientInternal))
            ).apply {
                // Only the exact category value "error" sends the attributes to the error section.
                // Anything else, including a missing category, is recorded as a normal event.
                if (eventAttributes[MetricsAttributeName.EVENT_CATEGORY.value] == "error") {
                    error = ErrorData(eventAttributes = eventAttributes)
                } else {
                    event = EventData(eventAttributes = eventAttributes)
                }
            }
        } catch (exception: Exception) {
            logger.d("Unable to construct event payload", exception)
            // If gathering device, network or user metadata throws, the event is still saved with
            // only the attributes and the exception, so it is not lost.
            AuthMetricsEvent(
                oilProps = mapOf("timestamp" to currentTimestampString),
                component = tag
            ).apply {
                error = ErrorData(eventAttributes, exception)
            }
        }

        // Events are encrypted with a key held in the Android Keystore before they reach the
        // database. The IV is stored next to the ciphertext because decrypt needs it.
        val (data, iv) = crypto.encrypt(Gson().toJson(formattedEvent).toByteArray())

        return Event(
            data = data,
            iv = iv,
            creationDate = currentTimestamp
        )
    }

    private suspend fun onStorageLimitExceeded() {
        // Oldest events are dropped one at a time until storage is under the limit. If
        // deleteOldestEvent removes nothing while the size stays at or above the limit, this loop
        // does not end.
        while (getTotalStoreSize() >= authMetricsConfiguration.maxStoredByteCount) {
            authMetricsStatistics.eventsPurgedDueToStorage += authMetricsStore.deleteOldestEvent()
        }
    }
}

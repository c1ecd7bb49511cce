/*
 * Keeps a registry of topic subscriptions carried over a Transport and routes incoming events to
 * their callbacks. Subscribing first connects the transport, then records the subscription, and
 * registers the topic with the backend only for the first subscriber of a topic and owner pair. On
 * a disconnect, live subscriptions are copied into an archive and the transport is reconnected,
 * first with fixed delays and then with growing ones. After a successful reconnect the archive is
 * replayed through the same subscribe path. Push notifications reach the archived set rather than
 * the live one, and publishing can go through the transport or a direct HTTP POST.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.PublishException
import com.intuit.appfabric.utils.android.mobileeventscontroller.ReceiptProtocol
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

class PubSub(
    internal val transport: Transport,
    internal val config: EventControllerConfig = EventControllerConfig(),
    internal val logger: ILogger
) : IPubSub {

    companion object {
        /**
         * Generated subscription ids are this prefix followed by an ever-increasing counter value,
         * so the first generated id ends in 1.
         */
        private const val UUID_PREFIX = "_pubsub_uuid_"
    }

    /**
     * Holds the outcome of the connect that is in progress, so that callers arriving while the
     * status is CONNECTING wait on it. It is replaced on every new connect attempt.
     */
    internal var deferredConnect: CompletableDeferred<Boolean>? = null
    /**
     * Live subscriptions keyed by subscriptionId. Several entries may share one topic, but the
     * backend is told about a topic only when the first of them is added.
     */
    internal var subscriptions: ConcurrentHashMap<String, Subscription> = ConcurrentHashMap()
    /**
     * A snapshot of subscriptions taken when archiving. The field is reassigned rather than
     * mutated when it is rebuilt, so a reader keeps whichever map instance it read first.
     */
    private var archivedSubscriptions: ConcurrentHashMap<String, Subscription> = ConcurrentHashMap()
    /**
     * Source of the numeric suffix for generated ids. Being atomic, concurrent subscribes never
     * receive the same number.
     */
    private val lastUid = AtomicInteger(0)
    internal var gson: Gson = Gson()
    /**
     * Every subscribeInternal call runs on this one thread. This keeps the duplicate-topic check
     * and the map insert from interleaving with another subscribe.
     */
    private val subscribeThreadContext: ExecutorCoroutineDispatcher = newSingleThreadContext("ice-mec-subscriber")

    /**
     * Registered with the transport in init, so it must be assigned before init runs. Kotlin
     * initializes properties and init blocks in declaration order, so moving init above this line
     * would pass null.
     */
    val didReceiveEvent: (String, String, Any?, EventsMetadata?, Boolean) -> Unit = { topic, resourceOwner, data, wem, isPushNotification ->
        val subsToNotify = if (isPushNotification) {
            logger.debug("didReceivedEvent is push = true")
            // Push payloads arrive while the socket subscriptions have been archived, so they are
            // matched against the archive rather than the live map.
            archivedSubscriptions
        } else {
            subscriptions
        }

        subsToNotify.filter { (_, value) -> value.topic.name == topic && value.topic.resourceOwner == resourceOwner }
            .forEach { sub ->
                val payloadSize = Utils.getByteSize(data)
                // Each callback is isolated by its own try, so one throwing subscriber is logged
                // and the remaining matching subscribers still receive the event.
                try {
                    sub.value.onData(data, wem)
                    logger.info(
                        "subscription_callback_called",
                        mapOf(
                            "topic" to topic,
                            "target" to resourceOwner,
                            "wem" to wem,
                            "payloadSize" to payloadSize
                        )
                    )
                } catch (e: Exception) {
                    logger.error(
                        "error_delivering_message",
                        mapOf(
                            "topic" to topic,
                            "target" to resourceOwner,
                            "error" to e.message,
                            "wem" to wem,
                            "payloadSize" to payloadSize
                        )
                    )
                }
            }
    }
    /**
     * Tells every live subscription that the connection dropped by calling its optional onError. A
     * subscription without a handler is skipped by the safe call.
     */
    val didDropConnection: suspend (Error) -> Unit = { data ->
        subscriptions.forEach { sub ->
            try {
                sub.value.onError?.invoke(data)
            } catch (e: Exception) {
                logger.error(
                    "error_delivering_drop_connection_callback",
                    mapOf(
                        "topic" to sub.value.topic.name,
                        "target" to sub.value.topic.resourceOwner,
                        "error" to e.message
                    )
                )
            }
        }
    }
    /**
     * Passed to the transport so that a disconnect starts the full archive, reconnect and restore
     * cycle in connectionRetry.
     */
    val onDisconnect: suspend () -> Unit = {
        connectionRetry()
    }

    /**
     * Set in init to the sum of fixed and exponential attempts. It is the default times for retry
     * and is the attempt count reported when reconnecting gives up.
     */
    private var WSS_MAX_RETRY_ATTEMPTS: Int = 0
    private val httpUrl: URL

    init {
        WSS_MAX_RETRY_ATTEMPTS = config.wssMaxFixedRetryAttempts + config.wssMaxExpRetryAttempts
        transport.initCallbacks(didReceiveEvent, didDropConnection, onDisconnect)
        // The HTTP form of the transport URL, computed once at construction.
        httpUrl = URL(Utils.wsToHttpUrl(transport.url))
    }

    /**
     * Runs block up to times attempts in total. The first times - 1 failures are swallowed and
     * followed by a wait, and the last attempt is outside the try, so its exception reaches the
     * caller. For example, times 3, initialDelay 1000 and factor 2 wait 1000 ms, then 2000 ms,
     * then make the third call. When times is 1 or less, block runs once with no retry.
     */
    suspend fun <T> retry(
        times: Int = WSS_MAX_RETRY_ATTEMPTS,
        initialDelay: Int = config.wssConnectionRetryInterval,
        factor: Int = config.timeMultiple,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay // Start with the initial delay
        var count = 0 // Counter for the number of attempts
        repeat(times - 1) {
            count++
            if (count == 1 && factor == 1) {
                logger.warn(
                    "retrying_to_establish_connection",
                    mapOf("attempt" to count, "interval" to initialDelay, "connType" to config.connectionType)
                )
            }
            try {
                // A value returned by block, even false, ends the loop at once. Only a thrown
                // exception leads to another attempt.
                return block() // Attempt to execute the operation.
            } catch (e: Exception) {
                // If an exception occurs, log the retry attempt and wait for the current delay time.
                logger.trace(
                    "connection_retry_fail_iteration",
                    mapOf(
                        "attempt" to count,
                        "error" to e.message,
                        "interval" to initialDelay,
                        "connType" to config.connectionType
                    )
                )
                delay(currentDelay.toLong())
                // Increase the delay for the next attempt by multiplying it by the factor.
                currentDelay *= factor
            }
        }
        return block()
    }

    /**
     * Connects the transport unless it is already open. A caller that finds a connect in progress
     * waits for that attempt instead of opening a second socket. Returns whether the transport is
     * connected; a failed connect throws, so the retry loop of connectionRetry tries again.
     */
    private suspend fun connectRsocket(): Boolean {
        // The connection status decides whether to reuse the socket, join the attempt already in
        // flight, or start a new one.
        return when (transport.connectionStatus) {
            ConnectionStatus.OPEN -> true
            // Falls back to a direct connect when a status of CONNECTING was not set by this
            // class, so no deferred exists to wait on.
            ConnectionStatus.CONNECTING -> deferredConnect?.await() ?: transport.connect()
            else -> {
                val deferred = CompletableDeferred<Boolean>()
                deferredConnect = deferred
                try {
                    transport.connect().also { deferred.complete(it) }
                } catch (e: Exception) {
                    // Failing the deferred makes every waiter in the CONNECTING branch throw too,
                    // instead of hanging. Rethrowing lets retry count the failure.
                    deferred.completeExceptionally(e)
                    throw e
                }
            }
        }
    }

    /**
     * Reconnects after a drop. It archives subscriptions without a backend unsubscribe, tears down
     * the transport, and tries fixed-delay attempts. If the last fixed attempt throws, it then
     * tries exponential attempts, and it restores the archive only when a connect reports true.
     */
    suspend fun connectionRetry() {
        var isConnected = false // Connection state.

        // Archiving ends in clearAllSubscriptions, which empties the live map. Restore can
        // therefore re-add each entry without it being counted as already subscribed.
        archiveSubscriptions(false, false)
        transport.destroy()

        logger.trace("WSS_connection_closed_retrying")

        try {
            logger.trace("starting_connection_fixed_retries")
            retry(
                times = config.wssMaxFixedRetryAttempts,
                initialDelay = config.wssConnectionRetryInterval,
                factor = 1
            ) {
                // connectRsocket returning false does not throw. retry therefore stops at that
                // point, isConnected stays false, and the error branch below runs without trying
                // the exponential phase.
                isConnected = connectRsocket()
            }
        } catch (e: Exception) {
            logger.trace(
                "starting_connection_exponential_retries",
                mapOf(
                    "times" to config.wssMaxExpRetryAttempts,
                    "initialDelay" to config.wssConnectionRetryInterval,
                    "factor" to config.timeMultiple
                )
            )
            try {
                retry(
                    times = config.wssMaxExpRetryAttempts,
                    initialDelay = config.wssConnectionRetryInterval,
                    factor = config.timeMultiple
                ) {
                    isConnected = connectRsocket()
                }
            } catch (e: Exception) {
                // Both the fixed and the exponential retries failed
                logger.trace("rsocket_connection_status_error_retry_triggered")
            }
        }
        // With 3 fixed and 5 exponential attempts configured, this error reports 8 attempts.
        if (!isConnected) {
            logger.error(
                "failed_to_establish_rsocket_connection_after_maximum_number_of_attempts",
                mapOf(
                    "attempts" to WSS_MAX_RETRY_ATTEMPTS,
                    "connType" to config.connectionType
                )
            )
        } else {
            // Re-subscribes each archived entry under its original id. Topics are registered with
            // the backend again because the live map was cleared.
            restoreSubscriptions()
            logger.trace("successfully_reconnected_and_restored_subscriptions")
        }
    }

    internal fun addSubscription(
        token: String? = null,
        topic: String,
        resourceOwner: String,
        callback: (Any?, EventsMetadata?) -> Unit,
        onError: (Error) -> Unit = {},
        transInfo: EventsMetadata?
    ): Subscription? {
        // A caller-supplied token is used as the key unchanged. Reusing an existing token
        // therefore replaces that entry instead of adding a second one.
        val subscriptionId = token ?: (UUID_PREFIX + lastUid.incrementAndGet())
        subscriptions[subscriptionId] =
            Subscription(subscriptionId, Topic(topic, resourceOwner), callback, onError, transInfo)

        logger.debug(
            "subscription_added_to_pubsub",
            mapOf(
                "topic" to topic,
                "target" to resourceOwner,
                "allSubCount" to subscriptions.size
            )
        )
        // Returns the entry read back from the map, which is why the result is nullable.
        return subscriptions[subscriptionId]
    }

    fun isTopicAlreadySubscribedToBackend(topic: Topic): Boolean {
        // Only the live map is searched. Archived entries do not count, so after an archive the
        // first re-subscribe to a topic registers it again.
        return subscriptions.values.find { it.topic.name == topic.name && it.topic.resourceOwner == topic.resourceOwner } != null
    }

    /**
     * The first call to addTopic is made directly. Only a failure that RetryableResponse
     * classifies as retryable leads to config.topicRetryAttempts further attempts at a constant
     * delay, so the total can be one more than that setting. A non-retryable error, or the final
     * retry failure, propagates.
     */
    suspend fun addTopicWithRetry(topic: String, resourceOwner: String, options: EventsMetadata) {
        try {
            transport.addTopic(topic, resourceOwner, options)
        } catch (e: Exception) {
            if (RetryableResponse.isRetryable("addTopic", ConnectionType.WSS, e)) {
                logger.trace("starting_connection_fixed_retries")
                // If the operation fails, retry several times with fixed delay.
                retry(
                    times = config.topicRetryAttempts,  // Number of attempts.
                    initialDelay = config.topicRetryDelay,
                    factor = 1  // Keep the delay constant between attempts.
                ) {
                    transport.addTopic(topic, resourceOwner, options)  // The operation to be retried.
                }
            } else {
                throw e
            }
        }
    }

    override suspend fun subscribe(
        topic: Topic,
        onData: (Any?, EventsMetadata?) -> Unit,
        onError: (Error) -> Unit,
        transInfo: EventsMetadata?
    ): Subscription {
        // Moves off the caller's dispatcher. subscribeInternal then narrows execution to the
        // single subscriber thread.
        return withContext(Dispatchers.IO) {
            subscribeInternal(topic, onData, onError, transInfo = transInfo)
        }
    }

    private suspend fun subscribeInternal(
        topic: Topic,
        onData: (Any?, EventsMetadata?) -> Unit,
        onError: (Error) -> Unit = {},
        token: String? = null,
        transInfo: EventsMetadata? = null
    ): Subscription {
        return withContext(subscribeThreadContext) {
            try {
                connectRsocket()
                // The check and the insert below have no suspension point between them, so on this
                // one-thread dispatcher no other subscribe can run in between.
                val isAlreadySubscribed = isTopicAlreadySubscribedToBackend(topic)
                val subscription = addSubscription(
                    token = token,
                    topic = topic.name,
                    resourceOwner = topic.resourceOwner,
                    callback = onData,
                    onError = onError,
                    transInfo = transInfo
                )

                // Only the first subscription to a topic registers it with the backend
                if (!isAlreadySubscribed) {
                    try {
                        addTopicWithRetry(
                            topic = topic.name,
                            resourceOwner = topic.resourceOwner,
                            options = Utils.getMetadata(transInfo)
                        )
                    } catch (e: Exception) {
                        // Rolls back the local entry so the map does not hold a subscription that
                        // the backend never accepted.
                        subscription?.let { clearSubscription(it) }
                        throw e
                    }
                }

                subscription!!
            } catch (e: Exception) {
                // Any failure, including a connection or addTopic error, is wrapped as
                // SubscribeException. The subscription is removed from the map when addTopic fails.
                throw SubscribeException(e.toString(), e)
            }
        }
    }

    override suspend fun publish(
        topic: Topic,
        data: Any?,
        transInfo: EventsMetadata?
    ): Boolean {
        // publishData performs the actual send. This wrapper only moves the work onto the IO
        // dispatcher.
        return withContext(Dispatchers.IO) {
            publishData(transInfo, data, topic)
        }
    }

    /**
     * Removes the subscription by id only. It returns the removed entry, or null if the id was
     * absent, and logs only when something was removed.
     */
    internal fun clearSubscription(sub: Subscription): Subscription? {
        return subscriptions.remove(sub.subscriptionId)?.also {
            logger.debug(
                "subscription_removed_from_pubsub",
                mapOf(
                    "topic" to sub.topic.name,
                    "target" to sub.topic.resourceOwner,
                    "thread" to Thread.currentThread().name
                )
            )
        }
    }

    /**
     * Same as clearSubscription but for the archive, so an archived entry can be dropped before it
     * is replayed.
     */
    internal fun clearArchivedSubscription(sub: Subscription): Subscription? {
        return archivedSubscriptions.remove(sub.subscriptionId)?.also {
            logger.debug(
                "already_archived_subscription_removed_from_pubsub",
                mapOf(
                    "topic" to sub.topic.name,
                    "target" to sub.topic.resourceOwner,
                    "thread" to Thread.currentThread().name
                )
            )
        }
    }

    override suspend fun unsubscribeAll(transInfo: EventsMetadata?): Boolean {
        return withContext(Dispatchers.IO) {
            // subscriptionsList is a live view of the map's values. The map call below iterates it
            // once to launch one unsubscribe per entry.
            val subscriptionsList = subscriptions.values
            val updatedEventsMetadata = Utils.getMetadata(transInfo)
            logger.info("Unsubscribing from all topics $updatedEventsMetadata")
            val results = subscriptionsList.map { sub ->
                async {
                    // Unsubscribes run in parallel on IO, and awaitAll waits for every one before
                    // the transport is destroyed.
                    unsubscribeStatus(sub, updatedEventsMetadata)
                }
            }.awaitAll()
            transport.destroy()
            // True only if every unsubscribe succeeded. With no subscriptions the list is empty
            // and the result is true.
            results.all { it }
        }
    }

    override suspend fun unsubscribe(sub: Subscription, transInfo: EventsMetadata?): Boolean {
        return withContext(Dispatchers.IO) {
            // Delegates to the private overload, which takes the metadata first.
            unsubscribe(transInfo, sub)
        }
    }

    override suspend fun restoreSubscriptions() {
        withContext(Dispatchers.IO) {
            // Replays archived entries one at a time with their original ids as tokens, so callers
            // holding a Subscription keep a valid id. A SubscribeException from any entry stops
            // the loop before the archive is cleared.
            archivedSubscriptions.values.forEach { sub ->
                subscribeInternal(
                    sub.topic,
                    sub.onData,
                    sub.onError ?: {},
                    sub.subscriptionId,
                    sub.transInfo
                )
            }
            logger.debug("clearing_archived_subscriptions")
            archivedSubscriptions.clear()
        }
    }

    /**
     * Builds the archive, optionally unsubscribes from the backend, then always clears the live
     * subscriptions and destroys the transport.
     */
    override suspend fun archiveSubscriptions(
        isUnsubscribe: Boolean,
        isBackground: Boolean
    ) {
        if (archivedSubscriptions.size == 0) {
            logger.info(
                "updating_archived_subscriptions",
                mapOf("subscriptionCount" to subscriptions.size)
            )
            // An empty archive is replaced by a copy of the live map, so later changes to
            // subscriptions do not alter it.
            archivedSubscriptions = ConcurrentHashMap(subscriptions)
        } else if (subscriptions.size > 0 && isBackground) {
            logger.info(
                "appending_archived_subscriptions",
                mapOf(
                    "subscriptionCount" to subscriptions.size,
                    "archiveSubscriptionCount" to archivedSubscriptions.size
                )
            )
            val tempMap = ConcurrentHashMap(archivedSubscriptions)
            tempMap.putAll(subscriptions)
            archivedSubscriptions = tempMap
        }
        if (isUnsubscribe) {
            // A fresh transaction id tags this bulk unsubscribe because no caller metadata is
            // available here.
            val eventsMetadata = EventsMetadata(txId = UUID.randomUUID().toString())
            unsubscribeAll(eventsMetadata)
        } else {
            logger.debug("archiving_without_unsubscribing_from_backend")
        }
        logger.debug("clearing_current_subscriptions")
        clearAllSubscriptions()
    }

    override suspend fun publishOverHttp(
        postData: String,
        eventsMetadata: EventsMetadata?,
        topicName: String,
        targetName: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // Fetches the Authorization value through the transport's auth delegate, waiting at
            // most config.maxAuthTimeout.
            val authToken =
                Utils.getAuthHeader(transport.authDelegate, logger, config.maxAuthTimeout)
            // The same ws-to-http conversion used for httpUrl, recomputed on each call.
            val url = URL(Utils.wsToHttpUrl(transport.url))
            var isSuccess = false
            var connection: HttpURLConnection? = null

            try {
                // Open and configure the HTTP connection
                val urlConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection = urlConnection
                urlConnection.apply {
                    requestMethod = "POST"
                    connectTimeout = config.maxConnectionTimeout
                    doOutput = true
                    setRequestProperty("Authorization", authToken)
                    eventsMetadata?.txId?.let {
                        // The transaction id travels as a header so that the request can be
                        // matched with the logged txId.
                        setRequestProperty("intuit_tid", it.toString())
                    }
                }

                // Write the postData to the output stream
                urlConnection.outputStream.apply {
                    write(postData.toByteArray())
                    close()
                    flush()
                }

                // Only 200 counts as success. Any other status, including other 2xx codes, returns
                // false without throwing.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    logger.trace(
                        "http_publish_successful",
                        mapOf(
                            "response" to urlConnection.responseMessage,
                            "thread" to Thread.currentThread().name
                        )
                    )
                    isSuccess = true
                } else {
                    logger.error(
                        "failed_to_publish_over_http",
                        mapOf(
                            "txId" to eventsMetadata?.txId,
                            "error" to urlConnection.responseMessage,
                            "topic" to topicName,
                            "target" to targetName,
                            "wem" to eventsMetadata,
                            "thread" to Thread.currentThread().name
                        )
                    )
                }

                urlConnection.apply {
                    // Error statuses carry their body on errorStream, so a non-200 response closes
                    // that stream and returns false.
                    (if (responseCode == HttpURLConnection.HTTP_OK) inputStream else errorStream)?.close()
                    disconnect()
                }
            } catch (e: Exception) {
                logger.error(
                    "failed_to_publish_over_http",
                    mapOf(
                        "txId" to eventsMetadata?.txId,
                        "error" to e.message,
                        "topic" to topicName,
                        "target" to targetName,
                        "wem" to eventsMetadata,
                        "thread" to Thread.currentThread().name
                    )
                )
                // Exceptions (connect, write or I/O errors) become PublishException. A non-200
                // response is not an exception and only yields false.
                throw PublishException("Send_Response_Not_OK", e)
            } finally {
                // Runs on both paths. errorStream may be null or already closed, so closing it is
                // wrapped in runCatching before disconnect.
                connection?.apply {
                    runCatching { errorStream?.close() }
                    disconnect()
                }
            }

            isSuccess
        }
    }

    /**
     * Empties the live map and tears down the transport, but leaves the archive intact so
     * restoreSubscriptions can still replay it.
     */
    override suspend fun clearAllSubscriptions() {
        withContext(Dispatchers.IO) {
            logger.debug("clearAllSubscriptions_called")
            subscriptions.clear()
            transport.destroy()
        }
    }

    /**
     * Drops the archive only. Push notifications will then match no subscriber.
     */
    override suspend fun clearAllArchivedSubscriptions() {
        withContext(Dispatchers.IO) {
            logger.debug("clearAllArchivedSubscriptions_called")
            archivedSubscriptions.clear()
        }
    }

    override suspend fun processPushNotification(payload: ICEPayload) {
        logger.debug("processPushNotification")
        // Marks the metadata with ReceiptProtocol.PUSH, using the ids from the payload when it
        // carries them.
        val eventsMetadata = EventsMetadata(
            payload.webEventsMetadata?.interactionId,
            payload.webEventsMetadata?.txId,
            ReceiptProtocol.PUSH
        )
        // The true flag routes the event to archivedSubscriptions, matching on payload topic and
        // target.
        didReceiveEvent(payload.topic, payload.target, payload.data, eventsMetadata, true)
    }
}

/*
 * Runs an RSocket session over a WebSocket for an events controller: connect opens the socket with
 * auth and transaction headers, then asks the server for a connection id through an addConnection
 * request. sendEvent, addTopic and removeTopic each send one request-response whose data is a JSON
 * ICEPayload and whose metadata names the operation, blocking on the IO dispatcher until the reply
 * arrives. Events the server pushes arrive through the connector's acceptor and go to the callback
 * set by initCallbacks. The socket, status reference, destroy flag and generation counter are
 * shared between callers and the acceptor's dispose handler, which uses the last two to tell a
 * real network drop from a teardown this class started.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.ConnectException
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import io.rsocket.Payload
import io.rsocket.RSocket
import io.rsocket.core.RSocketConnector
import io.rsocket.transport.netty.client.WebsocketClientTransport
import io.rsocket.util.DefaultPayload
import java.net.URI
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reactor.core.publisher.Mono

/**
 * Callbacks must be set through initCallbacks before connect; otherwise pushed events and
 * disconnects are silently dropped by the null-safe invokes.
 */
class WSSTransport(
    url: String,
    authDelegate: IAuthenticationDelegate,
    logger: ILogger,
    config: EventControllerConfig = EventControllerConfig()
) :
    Transport(url, authDelegate, logger, config) {

    /**
     * Set only from a parsed addConnection reply and reset to null at the start of connect and in
     * destroy, so null after connect means the handshake failed.
     */
    internal var connectionId: String? = null
    private val gson: Gson = Gson()

    /**
     * Assigned by initCallbacks and invoked for every server-pushed event; this transport never
     * marks an event as the last one.
     */
    private var eventCallback: ((
        topic: String,
        target: String,
        data: Any?,
        metadata: EventsMetadata?,
        isLastEvent: Boolean,
    ) -> Unit)? = null
    /**
     * Called from the acceptor's dispose handler when the server side goes away, but not after
     * destroy or for a socket from an older connect.
     */
    internal var onDisconnect: (suspend () ->Unit)? = null
    private var droppedConnectionCallback: (suspend (error: Error) -> Unit)? = null
    /**
     * Written both through connectionStatus and directly by the dispose coroutine, so it is atomic
     * to be shared across threads.
     */
    internal var connectionStatusRef = AtomicReference(ConnectionStatus.CLOSED)
    /**
     * True from destroy until the next connect; while set, a dispose signal is treated as
     * self-inflicted and onDisconnect is not called.
     */
    internal val isDestroy = AtomicBoolean(false)
    /**
     * Example: connect bumps 0 to 1 and the new acceptor captures 1; if the handshake fails the
     * finally bumps it to 2 before disposing, so the handler sees 1 != 2 and skips onDisconnect.
     */
    private val connectGeneration = AtomicInteger(0)

    /**
     * Null before the first connect, after a failed handshake and after destroy; isConnected
     * relies on this.
     */
    private var rSocket: RSocket? = null

    override var connectionStatus: ConnectionStatus
        get() = connectionStatusRef.get()
        set(value) {
            // Each write sets the value on the shared AtomicReference, so every thread reading
            // through the getter sees the latest status.
            connectionStatusRef.set(value)
        }

    @Throws(ConnectException::class)
    override suspend fun connect(tid: String?): Boolean = withContext(Dispatchers.IO) {
        // Cleared so that drops of the socket created now are reported to onDisconnect.
        isDestroy.set(false)
        // Bumped before configureRsocketConnector captures the value, so dispose signals from any
        // earlier socket carry an older number and are ignored.
        connectGeneration.incrementAndGet()
        // Cleared so a stale id from a previous session cannot make this attempt count as success.
        connectionId = null
        connectionStatus = ConnectionStatus.CONNECTING
        val transactionId = (tid ?: UUID.randomUUID().toString())
        logger.debug(
            "connecting",
            mapOf(
                "url" to url,
                "tid" to transactionId
            )
        )
        val transport = setUpHeadersAndTransport(transactionId)
        val connector = configureRsocketConnector()
        // The previous socket's dispose handler fires here, but its captured generation no longer
        // matches and it stays silent.
        rSocket?.dispose()
        // block() waits for the socket; a connect error sets CLOSED in doOnError and then surfaces
        // from block(), so connect throws.
        rSocket = connector.connect(transport)
            .doOnSuccess {
                logger.debug("Rsocket_connection_established_waiting_for_response")
            }
            .doOnError { e ->
                logger.trace("failed_to_connect", mapOf("error" to e.message))
                connectionStatus = ConnectionStatus.CLOSED
            }
            .block()
        try {
            requestConnectionId(transactionId)
        } finally {
            // Covers both an exception from the handshake and a reply without an id; bumping the
            // generation first keeps this socket's own dispose handler from calling onDisconnect.
            if (connectionId == null) {
                connectGeneration.incrementAndGet()
                rSocket?.dispose()
                rSocket = null
            }
        }
        if (connectionId != null) {
            logger.debug("connected: $connectionId thread=${Thread.currentThread().name}")
            connectionStatus = ConnectionStatus.OPEN
        } else {
            logger.error("connection_id_is_null", mapOf("connType" to config.connectionType))
            // The final status comes from the id alone, overriding the OPEN that
            // requestConnectionId may have written.
            connectionStatus = ConnectionStatus.CLOSED
        }
        connectionId != null
    }

    /**
     * The auth header is fetched from the delegate with config.maxAuthTimeout as the limit;
     * URI.create rejects a malformed url with IllegalArgumentException.
     */
    private suspend fun setUpHeadersAndTransport(
        txId: String
    ): WebsocketClientTransport {
        val authHeader = Utils.getAuthHeader(authDelegate, logger, config.maxAuthTimeout)
        return WebsocketClientTransport.create(URI.create(url))
            .header("Accept", "text/event-stream")
            .header("authorization", authHeader)
            .header("intuit_tid", txId)
    }

    /**
     * Sends addConnection with the transaction id and blocks for the reply; if rSocket is null
     * nothing is sent and connectionId stays null.
     */
    private fun requestConnectionId(txId: String) {
        val addConnectionOMD =
            gson.toJson(ICEOperationMetadata("addConnection", txId)).toString()
        rSocket?.requestResponse(
            DefaultPayload.create("{\"message\":\"new Rsocket connection\"}", addConnectionOMD)
        )
            ?.doOnSuccess {
                try {
                    // An empty body makes Gson return null, so the field access throws and the
                    // catch below handles it; a body lacking connectionId instead yields null
                    // without throwing.
                    val connectionPayload = gson.fromJson(
                        it.dataUtf8, ICEConnectionPayload::class.java
                    )
                    connectionId = connectionPayload.connectionId
                    logger.debug(
                        "received_connectionId",
                        mapOf(
                            "txId" to connectionPayload.intuit_tid,
                            "connId" to connectionId,
                            "connType" to config.connectionType
                        )
                    )
                    connectionStatus = ConnectionStatus.OPEN
                    logger.warn(
                        "rsocket_connection_status_changed",
                        mapOf(
                            "txId" to connectionPayload.intuit_tid,
                            "status" to "CONNECTED",
                            "connId" to connectionId,
                            "connType" to config.connectionType
                        )
                    )
                } catch (e: Exception) {
                    logger.error(
                        "connId_intuit_tid_not_returned_in_addConnectionResponse",
                        mapOf(
                            "response" to it.dataUtf8,
                            "connId" to connectionId,
                            "connType" to config.connectionType
                        )
                    )
                    connectionStatus = ConnectionStatus.CLOSED
                    // Thrown inside doOnSuccess, it surfaces from block() and reaches the finally
                    // in connect, which drops the socket.
                    throw ConnectException("connId_intuit_tid_not_returned_in_addConnectionResponse")
                }
            }
            ?.block()
    }

    private fun configureRsocketConnector(): RSocketConnector {
        // Captured once per connector, tying every acceptor built from it to this connect attempt.
        val generation = connectGeneration.get()
        return RSocketConnector.create()
            .acceptor { _, _ ->
                Mono.just(object : RSocket {
                    // An event the server pushes on a subscribed topic goes to the subscribers
                    override fun fireAndForget(payload: Payload): Mono<Void> {
                        val event = gson.fromJson(payload.dataUtf8, ICEPayload::class.java)
                        val metadata = event.webEventsMetadata
                        // Every field the JSON omits arrives as null; metadata carries only
                        // interactionId and txId.
                        _publishEventsReceivedFromBackend(event.topic, event.target, event.data,
                            EventsMetadata(metadata?.interactionId, metadata?.txId))
                        return Mono.empty()
                    }

                    // Invoked when the server side goes away; notifies the owner unless destroy() caused it
                    override fun dispose() {
                        // Launched on a new IO scope so dispose returns at once and the suspend
                        // onDisconnect can run.
                        CoroutineScope(Dispatchers.IO).launch {
                            logger.info("Got signal to dispose")
                            // Skips when destroy ran or a newer connect or failed handshake has
                            // moved the generation on.
                            if (isDestroy.get() || generation != connectGeneration.get()) {
                                logger.trace("called_is_from_destroy_skipping_retry")
                            } else {
                                logger.info("network_disconnected_invoking_on_disconnect")
                                connectionStatusRef.set(ConnectionStatus.CLOSED)
                                onDisconnect?.invoke()
                                super.dispose()
                            }
                        }
                    }
                })
            }
            .keepAlive(
                Duration.ofMillis(config.wssRsocketClientKeepAlive.toLong()),
                Duration.ofMillis(config.wssRsocketClientLifetime.toLong())
            )
    }

    /**
     * Forwards a pushed event to the registered callback with isLastEvent false; does nothing if
     * no callback is set.
     */
    fun _publishEventsReceivedFromBackend(
        topic: String,
        target: String,
        data: Any?,
        metadata: EventsMetadata?,
    ) {
        eventCallback?.invoke(topic, target, data, metadata, false)
    }

    /**
     * Each call replaces all three callbacks; there is no way to clear them.
     */
    override fun initCallbacks(
        didReceiveEvent: (
            topic: String,
            target: String,
            data: Any?,
            metadata: EventsMetadata?,
            isLastEvent: Boolean,
        ) -> Unit,
        didDropConnection: suspend (error: Error) -> Unit,
        onDisconnect: suspend () -> Unit
    ) {
        this.eventCallback = didReceiveEvent
        this.droppedConnectionCallback = didDropConnection
        this.onDisconnect = onDisconnect
    }

    /**
     * Throws ConnectException when the socket is missing or disposed; otherwise returns true once
     * the reply arrives, and any error from the request surfaces from block().
     */
    override suspend fun sendEvent(topic: String, target: String, data: Any?, options: EventsMetadata?): Boolean = withContext(Dispatchers.IO) {
        if (!isConnected()) {
            logger.error(
                "failed_to_publish_event_no_connection_available",
                mapOf("topic" to topic, "target" to target, "wem" to options)
            )
            throw ConnectException("not_connected")
        }

        // The operation metadata always gets a transaction id, generated when absent, while the
        // payload metadata keeps options?.txId as is, which can be null.
        val txId: String = options?.txId ?: UUID.randomUUID().toString()
        val webEventsMetadata = WebEventsMetadata(
            options?.interactionId,
            options?.interactionId,
            options?.txId
        )
        // data is sent as its string form: null becomes the text null, and a map becomes its
        // toString output, not JSON.
        val payload = ICEPayload(topic, target, "$data", webEventsMetadata)
        val payloadString = gson.toJson(payload).toString()
        val operationMetadata =
            gson.toJson(ICEOperationMetadata("publishEvent", txId)).toString()
        rSocket?.requestResponse(
            DefaultPayload.create(
                payloadString,
                operationMetadata
            )
        )
            ?.map { response: Payload -> response.dataUtf8 }
            ?.doOnSuccess {
                logger.debug("publishEvent_response", mapOf("response" to it, "connId" to connectionId, "connType" to config.connectionType))
            }
            ?.block()

        true
    }

    @Throws(Exception::class)
    override suspend fun addTopic(topic: String, resourceOwner: String, options: EventsMetadata?): Boolean = withContext(Dispatchers.IO) {
        if (!isConnected()) {
            logger.error(
                "failed_to_add_topic_no_connection_available",
                mapOf("topic" to topic, "target" to resourceOwner, "wem" to options)
            )
            connectionStatus = ConnectionStatus.CLOSED
            throw ConnectException("not_connected")
        }

        val tId: String = options?.txId ?: UUID.randomUUID().toString()
        val webEventsMetadata = WebEventsMetadata(
            options?.interactionId,
            options?.interactionId,
            options?.txId
        )

        val payload = ICEPayload(topic, resourceOwner, null, webEventsMetadata)
        val payloadString = gson.toJson(payload).toString()
        val operationMetadata =
            gson.toJson(ICEOperationMetadata("addSubscription", tId)).toString()
        rSocket?.requestResponse(
            DefaultPayload.create(
                payloadString,
                operationMetadata
            )
        )
            ?.map { response: Payload -> response.dataUtf8 }
            ?.doOnSuccess { res ->
                if (!res.contains("subscribedTopics") || !res.contains("invalidTopics")) {
                    logger.error(
                        "unexpected_response_from_backend",
                        mapOf("response" to res, "connId" to connectionId, "txId" to tId)
                    )
                    // The check is a substring test on the raw reply and both keys must appear; a
                    // reply with only subscribedTopics is rejected.
                    throw SubscribeException("unexpected_response_from_backend")
                }
            }
            ?.block()
        return@withContext true
    }

    @Throws(Exception::class)
    override suspend fun removeTopic(topic: String, resourceOwner: String, options: EventsMetadata?) = withContext(Dispatchers.IO) {
        if (!isConnected()) {
            logger.error(
                "failed_to_remove_topic_no_connection_available",
                mapOf("topic" to topic, "target" to resourceOwner, "wem" to options)
            )
            connectionStatus = ConnectionStatus.CLOSED
            throw ConnectException("not_connected")
        }
        requestResponseToDeleteTopic(topic, resourceOwner, options)
    }


    /**
     * Performs no connection check itself; with a null rSocket nothing is sent and it returns
     * quietly.
     */
    fun requestResponseToDeleteTopic(topic: String, resourceOwner: String, options: EventsMetadata?) {
        val tId: String = options?.txId ?: UUID.randomUUID().toString()
        val webEventsMetadata = WebEventsMetadata(
            options?.interactionId,
            options?.interactionId,
            options?.txId
        )

        val payload = ICEPayload(topic, resourceOwner, null, webEventsMetadata)
        val payloadString = gson.toJson(payload).toString()
        val operationMetadata =
            gson.toJson(ICEOperationMetadata("deleteSubscription", tId))
                .toString()
        rSocket?.requestResponse(
            DefaultPayload.create(
                payloadString,
                operationMetadata
            )
        )
            ?.map { response: Payload -> response.dataUtf8 }
            ?.doOnSuccess { res ->
                if (!res.contains("unsubscribedTopics") || !res.contains("invalidTopics")) {
                    logger.error(
                        "unexpected_response_from_backend",
                        mapOf("response" to res, "connId" to connectionId, "txId" to tId)
                    )
                    // Raised inside doOnSuccess, it surfaces from block() so the caller sees the
                    // rejection; the debug log below runs only on an accepted reply.
                    throw SubscribeException("unexpected_response_from_backend")
                }

                logger.debug(
                    "unsubscribed_to_topic_on_backend",
                    mapOf(
                        "topic" to topic,
                        "target" to resourceOwner,
                        "tid" to tId,
                        "wem" to options
                    )
                )
            }?.block()
    }

    /**
     * Looks only at the socket, not at connectionStatus or connectionId, so it can be true while
     * the status is still CONNECTING.
     */
    override fun isConnected(): Boolean {
         return rSocket != null && !rSocket!!.isDisposed
    }

    override fun destroy() {
        logger.info("shell_destroying_connection", mapOf("connType" to config.connectionType, "connId" to connectionId))

        try {
            // Set before dispose so the acceptor's dispose handler sees the flag and does not
            // treat this teardown as a network drop.
            isDestroy.set(true)
            rSocket?.dispose()
            rSocket = null
            connectionId = null
            connectionStatus = ConnectionStatus.CLOSED
        } catch (e: Exception) {
            logger.warn("disconnect_error", mapOf("error" to e.message))
        }
    }
}

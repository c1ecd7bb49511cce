/*
 * Subscribes a caller to a topic. If the backend already has the topic, it only registers the
 * local subscription. Otherwise it first makes sure the transport is open, then sends addTopic
 * with retry, then registers. Connection state lives on the shared transport and in
 * deferredConnect, so concurrent subscribers that see CONNECTING wait on the same deferred. Any
 * exception is logged and turned into a null return.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import kotlinx.coroutines.CompletableDeferred

internal suspend fun PubSub.subscribeInternal(
    transInfo: EventsMetadata,
    token: String,
    topic: Topic,
    onData: (data: Any?, transInfo: EventsMetadata?) -> Unit,
    onError:
    (error: Error) -> Unit,
): Subscription? {
    // wem is built once and passed to both the backend addTopic request and the local
    // subscription, so both carry the same metadata.
    val wem = Utils.getMetadata(transInfo)
    logger.info("subscribing", mapOf(
        "topic" to topic.name,
        "target" to topic.resourceOwner,
        "wem" to wem,
    ))
    try {
        // Execute addTopic request
        if (isTopicAlreadySubscribedToBackend(topic)) {
            logger.debug("topic_already_subscribed")
        } else {
            // Only OPEN, CLOSED and CONNECTING take action; any other status falls through to the
            // check below and makes the call throw.
            when (transport.connectionStatus) {
                ConnectionStatus.OPEN -> {
                    logger.debug("subscribing_to_open_connection")
                    // Releases anyone still waiting on a deferred from an earlier connect;
                    // completing an already completed deferred has no effect.
                    deferredConnect?.complete(true)
                }

                ConnectionStatus.CLOSED -> {
                    logger.debug("subscribing_to_closed_connection")
                    // Connecting the underlying transport
                    try {
                        // The status and a fresh deferred are set before connect() suspends, so a
                        // concurrent subscriber takes the CONNECTING branch and awaits this
                        // deferred instead of connecting again.
                        transport.connectionStatus = ConnectionStatus.CONNECTING
                        deferredConnect = CompletableDeferred()
                        transport.connect()
                        transport.connectionStatus = ConnectionStatus.OPEN
                        deferredConnect?.complete(true)
                    } catch (e: Exception) {
                        // Connect failed: mark closed, cancel waiters and retry
                        transport.connectionStatus = ConnectionStatus.CLOSED
                        deferredConnect?.cancel()
                        connectionRetry()
                    }
                }

                ConnectionStatus.CONNECTING -> {
                    // If deferredConnect is null nothing is awaited; if it was cancelled by a
                    // failed connect, await throws and the outer catch returns null.
                    deferredConnect?.await()
                    logger.debug("subscribing_to_connecting_connection")
                }

                else -> {}
            }
            // Rechecked after every branch, so a failed connect, a retry that left the status
            // unchanged, or an unhandled status all end here.
            if (transport.connectionStatus != ConnectionStatus.OPEN) {
                logger.error("failed_to_connect_to_ice", mapOf(
                    "topic" to topic.name,
                    "resourceOwner" to topic.resourceOwner,
                    "connType" to this.config.connectionType,
                    "connectStatus" to transport.connectionStatus,
                ))
                throw SubscribeException("Failed to connect to ICE backend")
            }
            addTopicWithRetry(topic.name, topic.resourceOwner, wem)
        }

        // Reached from both branches; on the connect path, local registration happens only after
        // addTopicWithRetry returned without throwing.
        return this.addSubscription(token, topic.name, topic.resourceOwner, onData, onError, wem)
    } catch (ex: Exception) {
        logger.error("error_adding_subscription", mapOf(
            "error" to ex.message,
            "txId" to wem.txId,
            "topic" to topic.name,
            "target" to topic.resourceOwner,
            "wem" to wem,
            "connectionInfo" to mapOf("connType" to this.config.connectionType),
        ))
        return null
    }
}

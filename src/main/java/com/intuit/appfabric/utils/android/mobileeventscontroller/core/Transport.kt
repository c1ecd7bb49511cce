/*
 * Sets the contract a transport implements: built with an endpoint url, an authentication
 * delegate, a logger and config, it connects, sends events, adds or removes topics and reports its
 * state, while incoming events, drops and disconnects flow back only through callbacks given to
 * initCallbacks.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.ConnectException
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata

abstract class Transport(
    val url: String,
    val authDelegate: IAuthenticationDelegate,
    val logger: ILogger,
    val config: EventControllerConfig
) {
    /**
     * Connection failure can surface as a thrown ConnectException, not only through the Boolean
     * result.
     */
    @Throws(ConnectException::class)
    abstract suspend fun connect(tid: String? = null): Boolean

    abstract suspend fun sendEvent(
        topic: String,
        target: String,
        data: Any?,
        options: EventsMetadata?
    ): Boolean

    abstract suspend fun addTopic(
        topic: String,
        resourceOwner: String,
        options: EventsMetadata?
    ): Boolean

    abstract suspend fun removeTopic(
        topic: String,
        resourceOwner: String,
        options: EventsMetadata? = null
    )

    abstract fun destroy()

    abstract fun isConnected(): Boolean

    abstract var connectionStatus: ConnectionStatus

    abstract fun initCallbacks(
        didReceiveEvent: (String, String, Any?, EventsMetadata?, isBinaryData: Boolean) -> Unit,
        didDropConnection: suspend (error: Error) -> Unit,
        onDisconnect: suspend () -> Unit
    )
}

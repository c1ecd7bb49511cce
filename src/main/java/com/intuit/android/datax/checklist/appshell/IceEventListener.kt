package com.intuit.android.datax.checklist.appshell

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata

/**
 * Receiver interface for topic messages published by ICE.
 */
interface IceEventListener {
    /**
     * Subscribes this listener to the named topic.
     */
    fun registerTopic(topicName: String)

    fun unregisterTopic()

    /**
     * Receives the raw payload and its metadata for each message.
     */
    val onUpdateReceived: (Any?, EventsMetadata?) -> Unit

    val onUpdateErrorReceived: (Error) -> Unit
}

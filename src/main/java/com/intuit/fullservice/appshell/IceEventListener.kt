/*
 * Listener contract: register a topic by name, then receive updates with optional metadata, or
 * errors, through function properties.
 */
package com.intuit.fullservice.appshell

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata

interface IceEventListener {
    fun registerTopic(topicName: String)
    fun unregisterTopic()
    val onUpdateReceived: (Any?, EventsMetadata?) -> Unit
    val onUpdateErrorReceived: (Error) -> Unit
}

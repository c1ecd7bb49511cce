/*
 * Contract for subscribing to a named topic and republishing decoded events on a SharedFlow, with
 * callbacks for raw update data plus optional metadata, and for errors.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import kotlinx.coroutines.flow.SharedFlow

interface CommerceIceEventRepository<T> {
    val eventFlow: SharedFlow<T>
    val onUpdateReceived: (data: Any, metadata: EventsMetadata?) -> Unit
    val onUpdateErrorReceived: (error: Error) -> Unit
    suspend fun registerTopic(topicName: String)
    fun unregisterTopic()
}

/*
 * Pairs an id and topic with a data callback; onError defaults to a no-op.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller

data class Subscription(
    val subscriptionId: String,
    val topic: Topic,
    val onData: (Any?, EventsMetadata?) -> Unit,
    val onError: ((Error) -> Unit)? = {},
    val transInfo: EventsMetadata? = null
)

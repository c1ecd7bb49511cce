/*
 * Holds topic and target names with optional data and web-events metadata.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

data class ICEPayload(
    val topic: String,
    val target: String,
    val data: Any? = null,
    val webEventsMetadata: WebEventsMetadata? = null
)

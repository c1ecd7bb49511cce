/*
 * Holds the optional identifiers that travel with a parsed push event; every field defaults to
 * null.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

data class WebEventsMetadata(
    val bizId: String? = null,
    val interactionId: String? = null,
    val txId: String? = null,
    val intuitRealmId: String? = null,
    val intuitUserId: String? = null,
    val appId: String? = null,
    val iceEventId: String? = null,
    val timestamp: String? = null
)

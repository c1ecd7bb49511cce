/*
 * Value holding three optional fields, each defaulting to null when omitted.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller

data class EventsMetadata(
    val interactionId: String? = null,
    val txId: String? = null,
    val receiptProtocol: ReceiptProtocol? = null
)

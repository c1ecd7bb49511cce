/*
 * Plain event record with four required strings and six optional ones that default to null.
 * Equality and copy use all ten fields.
 */
package com.intuit.triton.analytics

data class TritonEventData(
    val messageType: String,
    val component: String,
    val componentTitle: String,
    val componentValue: String,
    val action: String? = null,
    val actionValue: String? = null,
    val assetId: String? = null,
    val eventId: String? = null,
    val uiObjectDetail: String? = null,
    val txnId: String? = null
)

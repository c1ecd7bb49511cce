/*
 * Holds one parsed HTTP response: status, body text, headers, 304 flag, elapsed milliseconds,
 * transaction id.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

class StringNetworkResponse(
    val statusCode: Int,
    var data: String?,
    val headers: Map<String, String>?,
    val notModified: Boolean,
    val networkTimeMs: Long,
    val transactionId: String = ""
)

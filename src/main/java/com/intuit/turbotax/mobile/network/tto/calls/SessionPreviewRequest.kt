/*
 * Request body for a session preview; version and swimlane may be omitted.
 */
package com.intuit.turbotax.mobile.network.tto.calls

data class SessionPreviewRequest(
    val alias: String,
    val authId: Long,
    val customerSource: String,
    val version: String? = null,
    val swimlane: String? = null
)

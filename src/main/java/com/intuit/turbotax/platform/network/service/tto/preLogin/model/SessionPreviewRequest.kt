/*
 * Request parameters for a session preview; version and swimlane may be omitted and then default
 * to null.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

data class SessionPreviewRequest(
    val alias: String,
    val authId: Long,
    val customerSource: String,
    val version: String? = null,
    val swimlane: String? = null,
)

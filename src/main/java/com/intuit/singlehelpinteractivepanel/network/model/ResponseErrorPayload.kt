package com.intuit.singlehelpinteractivepanel.network.model

/**
 * An [ResponseErrorPayload] that contains the [code], a correlation ID to debug the error [tid], and the
 * descriptive [message] of the error.
 */
data class ResponseErrorPayload(
    val code: String,
    val tid: String,
    val message: String
)

/*
 * Server error body in which only type is required and every other field may be null.
 */
package com.intuit.triton.model

data class ServerErrorPayload(
        val code: String?,
        val type: String,
        val message: String?,
        val detail: String?
)

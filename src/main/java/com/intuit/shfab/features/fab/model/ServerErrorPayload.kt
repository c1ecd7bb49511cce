/*
 * Server error body where only type is required; other fields may be null.
 */
package com.intuit.shfab.features.fab.model

data class ServerErrorPayload(
    val code: String?,
    val type: String,
    val message: String?,
    val detail: String?
)

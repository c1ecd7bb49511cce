/*
 * Request naming an alias and customer source; version and swimlane default to null.
 */
package com.intuit.fullservice.data.network.models

data class SRSPreviewRequest(
    val alias: String,
    val customerSource: String,
    val version: String? = null,
    val swimlane: String? = null
)

/*
 * Serializable report metadata in which only type is required and the four other fields default to
 * null.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent from decoded input.
 */
@Serializable
data class GenUXReportMetaData(
    val type: String,
    val associatedEventId: String? = null,
    val associatedTransactionId: String? = null,
    val channelId: String? = null,
    val errorCode: String? = null
)

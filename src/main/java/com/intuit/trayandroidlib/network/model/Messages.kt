/*
 * Serializable result set holding a completion flag, the filter query used and a list of Results.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Messages(
    val complete: Boolean,
    val filterQuery: String,
    val results: List<Results>,
)

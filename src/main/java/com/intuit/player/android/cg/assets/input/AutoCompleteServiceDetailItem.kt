/*
 * Serializable autocomplete detail: optional display text plus string fields.
 */
package com.intuit.player.android.cg.assets.input

import kotlinx.serialization.Serializable

@Serializable
data class AutoCompleteServiceDetailItem(
    val display: String?,
    val fields: Map<String, String>,
)

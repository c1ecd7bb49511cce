/*
 * Serializable widget state: nullable filters and before/after values, plus filter names and
 * list-view flags with defaults.
 */
package com.intuit.trayandroidlib.network.model

import java.util.HashMap
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding, even if null.
 */
@Serializable
data class WidgetState(
    val filters: HashMap<String, List<Filter>>?,
    val before: Long?,
    val after: Long?,
    val filterNames: List<String> = emptyList(),
    val landingPageListView: Boolean = true,
    val pinListView: Boolean = false
)

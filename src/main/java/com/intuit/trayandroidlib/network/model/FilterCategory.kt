package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A filter category of the FILTER tray feature, keyed by its name in the feature's map. The name
 * is taken from that key once the config is read; categories and their filters are shown in
 * position order. isExpanded is screen state only and is not part of the payload.
 */
@Serializable
data class FilterCategory(
    var name: String = "",
    val position: Long = 0,
    val selectionType: String? = null,
    var displayFilters: List<DisplayFilter> = emptyList(),
) {
    @Transient
    var isExpanded: Boolean = false
}

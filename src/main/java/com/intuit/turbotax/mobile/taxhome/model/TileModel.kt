/*
 * Parcelable value that bundles a tile's section and TileState with optional topic, progress and
 * time details.
 */
package com.intuit.turbotax.mobile.taxhome.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TileModel(
    val section: Tile,
    val state: TileState,
    val beacon: String,
    val topicId: String? = null,
    val progress: Float? = null,
    val timeRemainingMinutes: Int? = null,
    val sectionTopics: List<SectionTopic>? = null
) : Parcelable {

    /**
     * False both when the list is null and when it is empty.
     */
    val hasSectionTopics: Boolean get() = !sectionTopics.isNullOrEmpty()
}

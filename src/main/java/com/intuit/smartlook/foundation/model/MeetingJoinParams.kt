/*
 * Bundles what a meeting join needs: the id, its kind, where the join came from, and an optional
 * source asset id.
 */
package com.intuit.smartlook.foundation.model

data class MeetingJoinParams(
    val type: MeetingJoinParamIDType,
    val id: String,
    val source: MeetingJoinSource,
    val sourceAssetId: String? = null
)

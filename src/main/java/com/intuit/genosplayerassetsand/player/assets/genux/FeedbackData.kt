/*
 * Serializable holder of a label, an alignment and optional thumbs-up and thumbs-down metadata.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackData(
    val label: String? = `LiveLiterals$GenUXFeedbackAssetKt`.`String$param_label$class_FeedbackData`(),
    val alignment: String? = `LiveLiterals$GenUXFeedbackAssetKt`.`String$param_alignment$class_FeedbackData`(),
    val thumbsUp: FeedbackMetaData? = null,
    val thumbsDown: FeedbackMetaData? = null
)

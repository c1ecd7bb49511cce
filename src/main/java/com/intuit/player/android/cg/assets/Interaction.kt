/*
 * Decodes one interaction: a type string plus optional element ids.
 */
package com.intuit.player.android.cg.assets

import kotlinx.serialization.Serializable

@Serializable
data class Interaction(
	val type: String,
	val elements: List<String>? = null
) {
	/**
	 * Matched ignoring case, so "toggleGroup" yields ToggleGroup, and any unmatched string yields
	 * Unknown.
	 */
	val interactionType = InteractionType.values().firstOrNull {
		it.name.equals(type, ignoreCase = true)
	} ?: InteractionType.Unknown

	enum class InteractionType {
		SlideInGroup,
		ToggleGroup,
		Unknown,
		AccessibilityLabelInteraction
	}
}

/*
 * Serializable container for the current search text and an optional modifier, both defaulting to
 * null.
 */
package com.intuit.player.android.cg.assets.input

import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteHookArgs(val currentSearch: String? = null, val modifier: AutocompleteModifier? = null)

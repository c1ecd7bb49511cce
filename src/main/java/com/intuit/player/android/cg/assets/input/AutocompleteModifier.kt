/*
 * Serializable modifier whose type and value default to "input" and "autocomplete", with optional
 * metadata held as a bridge Node.
 */
package com.intuit.player.android.cg.assets.input

import com.intuit.player.jvm.core.bridge.Node
import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteModifier(val type: String = "input", val value: String = "autocomplete", val metaData: Node? = null)

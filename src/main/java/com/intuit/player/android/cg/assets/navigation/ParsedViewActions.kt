/*
 * Serializable holder for a view's forward and backward action assets, each decoded through
 * RenderableAsset's contextual serializer; absent lists default to empty.
 */
package com.intuit.player.android.cg.assets.navigation

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

@Serializable
data class ParsedViewActions(
    val nextActions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = emptyList(),
    val prevActions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = emptyList()
)

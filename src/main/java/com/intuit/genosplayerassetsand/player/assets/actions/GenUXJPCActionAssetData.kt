/*
 * Serializable data for an action asset, with an optional renderable label, metadata, a changeable
 * value and a parent id.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any of them may be missing from the serialized input.
 */
@Serializable
data class GenUXJPCActionAssetData(
    @Serializable(RenderableAsset.ContextualSerializer::class) val label: RenderableAsset? = null,
    val metaData: GenUXActionMetaData? = null,
    var value: String? = null,
    val parentId: String? = null
)

package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * Holds data for GenUX action links
 */
@Serializable
data class GenUXActionLinkData(
    @Serializable(with = RenderableAsset.ContextualSerializer::class)
    val label: RenderableAsset? = null,

    val metaData: GenUXActionMetaData? = null,

    var value: String? = null,

    val parentId: String? = null
)

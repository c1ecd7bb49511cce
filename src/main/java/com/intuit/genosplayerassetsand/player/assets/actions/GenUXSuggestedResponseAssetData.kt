/*
 * Holds the payload of a suggested-response asset in a form kotlinx serialization can decode.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still works when any key is absent.
 */
@Serializable
data class GenUXSuggestedResponseAssetData(
    @Serializable(with = RenderableAsset.ContextualSerializer::class) val label: RenderableAsset? = null,
    val metaData: GenUXActionMetaData? = null,
    var value: String? = null,
    val parentId: String? = null,
)

package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so decoding succeeds when any key is absent; list
 * entries may themselves be null.
 */
@Serializable
data class GenUXJPCWelcomeMessageCollectionAssetData(
    val id: String? = null,
    val type: String? = null,
    val values: List<RenderableAsset?>? = null,
    val headerInfo: List<RenderableAsset?>? = null,
    val feedback: RenderableAsset? = null,
    val linkButtonList: List<RenderableAsset?>? = null,
    val sources: RenderableAsset? = null,
    val suggestedResponses: List<RenderableAsset?>? = null,
    val lastItem: GenUXJPCCustomCollectionItem? = null
)

/**
 * The closing item of a custom collection: its [title] text and the [testTag] that UI tests find
 * it by.
 */
@Serializable
data class GenUXJPCCustomCollectionItem(
    val title: String? = null,
    val testTag: String = ""
)

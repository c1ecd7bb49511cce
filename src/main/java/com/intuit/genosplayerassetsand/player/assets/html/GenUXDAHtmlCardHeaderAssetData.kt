/*
 * Holds the decoded card header fields, each null when absent; actions entries decode only if a
 * contextual RenderableAsset serializer is registered.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GenUXDAHtmlCardHeaderAssetData(
    val id: String? = null,
    val type: String? = null,
    val actions: List<@Contextual RenderableAsset?>? = null
)

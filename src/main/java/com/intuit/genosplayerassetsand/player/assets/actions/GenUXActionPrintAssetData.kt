package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * Data class representing the data for a print asset.
 *
 * @property label Optional label asset.
 * @property metaData Optional metadata for the print action.
 * @property value Optional value.
 * @property parentId Optional parent ID.
 */
@Serializable
internal data class GenUXActionPrintAssetData(
    val label: @Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset? = null,
    val metaData: GenUXActionMetaData? = null,
    var value: String? = null,
    val parentId: String? = null,
)

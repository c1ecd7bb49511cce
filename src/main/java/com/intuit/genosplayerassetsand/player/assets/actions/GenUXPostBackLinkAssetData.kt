package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * Data for a GenUXPostBackLink asset.
 *
 * @property label The label to be used in the GenUXPostBackLink.
 * @property metaData The metadata to be used in the GenUXPostBackLink.
 * @property value The value of the GenUXPostBackLink.
 * @property parentId The id of the parent of the GenUXPostBackLink.
 */
@Serializable
data class GenUXPostBackLinkAssetData(
    @Serializable(with = RenderableAsset.ContextualSerializer::class) val label: RenderableAsset? = null,
    val metaData: GenUXActionMetaData? = null,
    var value: String? = null,
    val parentId: String? = null,
)

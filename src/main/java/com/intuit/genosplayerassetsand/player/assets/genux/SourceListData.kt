/*
 * Wraps a serializable list of renderable assets whose entries may be null.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

/**
 * A missing values field decodes to an empty list rather than null.
 */
@Serializable
data class SourceListData(
    val values: List<RenderableAsset?> = emptyList()
)

/*
 * Holds the decoded payload of a collection asset, which is its ordered child assets.
 */
package com.intuit.genosplayerassetsand.player.assets.collection

import com.intuit.player.android.asset.RenderableAsset

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * If the values field is absent, the list decodes as empty and the column renders no children.
 */
@Serializable
internal data class BasicCollectionData(
    val values: List<@Contextual RenderableAsset?> = listOf(),
)

/*
 * Serializable data for an action collection asset: optional id, type, title and actions, each
 * null when absent.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import kotlinx.serialization.Contextual

/**
 * Contextual asset fields need a RenderableAsset serializer registered in the serializers module
 * at runtime.
 */
@kotlinx.serialization.Serializable
data class GenUXJPCActionCollectionAssetData(
    val id: String? = null,
    val type: String? = null,
    val actions: List<@Contextual com.intuit.player.android.asset.RenderableAsset>? = null,
    @Contextual val title: com.intuit.player.android.asset.RenderableAsset? = null
)

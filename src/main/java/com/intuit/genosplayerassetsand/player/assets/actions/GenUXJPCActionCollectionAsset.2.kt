package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * The type string this asset is registered under; it must match the asset type value sent in
 * content for this asset to be picked.
 */
const val GENUX_JPC_ACTION_COLLECTION_ASSET_TYPE = "actionCollection"

// Asset code
/**
 * Exposes the ActionCollection as a [FunctionalRenderableAsset]
 */
val GenUXJPCActionCollectionAsset: FunctionalRenderableAsset = ComposableAsset(
    GenUXJPCActionCollectionAssetData.serializer()
) { }

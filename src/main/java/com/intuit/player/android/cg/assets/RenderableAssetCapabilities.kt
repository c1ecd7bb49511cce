package com.intuit.player.android.cg.assets

import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.asset.AssetWrapper
import com.intuit.player.jvm.core.bridge.Node

object RenderableAssetCapabilities {
	/**
	 * Handles a property that may be either one asset or a list of assets.
	 */
	fun RenderableAsset.expandSingleAssetOrListOfAssetsToList(
		propertyName: String
	): List<RenderableAsset?> = try {
		//try to get a single asset
		listOf(asset.getAsset(propertyName)?.asRenderableAsset())
	} catch (e: Exception) {
		//if that isn't possible, get a list of assets
		asset.getList(propertyName)?.let {/* ktlint-disable curly-spacing */
			// Non-Node list entries are dropped; a missing list gives an empty result.
			it.filterIsInstance<Node>().map { AssetWrapper(it) }.map { it.asRenderableAsset() }
		} ?: emptyList()
	}
}

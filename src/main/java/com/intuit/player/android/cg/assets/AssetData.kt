package com.intuit.player.android.cg.assets

import kotlinx.serialization.Serializable

/**
 * Base of the decoded data of the CG assets: what every asset may carry besides its own fields.
 * [interactions] are registered with the InteractionsPlugin when the asset is built (see
 * PluginAsset); an asset without any carries an empty list.
 */
@Serializable
abstract class AssetData {
    val interactions: List<Interaction> = emptyList()

    /** Whether a Minimizable asset starts out collapsed; the InteractionsPlugin toggles it later. */
    val minimized: Boolean = false
}

package com.intuit.genosplayerassetsand.player.assets.text

import kotlinx.serialization.Serializable

/**
 * The GenUXJPCTextAssetData class represents the text asset data of JPC.
 *
 * @param value The text value of the text asset data.
 * @param parentId The parent ID of the text asset data.
 */

@Serializable
data class GenUXJPCTextAssetData(
    var value: String? = null, val parentId: String? = null
)

/*
 * Holds the decoded card title data, whose value defaults to null when absent.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import kotlinx.serialization.Serializable

@Serializable
internal data class GenUXDAHtmlCardTitleAssetData(
    val value: String? = null
)

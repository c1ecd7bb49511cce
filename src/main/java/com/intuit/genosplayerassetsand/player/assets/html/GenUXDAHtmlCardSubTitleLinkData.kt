/*
 * Decoded payload for the link subtitle; value defaults to null when omitted.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import kotlinx.serialization.Serializable

@Serializable
data class GenUXDAHtmlCardSubTitleLinkData(
    val value: String? = null,
)

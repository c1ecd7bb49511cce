/*
 * Decoded welcome payload; a missing value makes the greeting use the guest name.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import kotlinx.serialization.Serializable

@Serializable
internal data class GenUXWelcomeMessageAssetData(
    val value: WelcomeMessageData? = null
)

/*
 * Serializable holder for optional name, header and message strings.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding skip missing keys.
 */
@Serializable
data class WelcomeMessageData(
    val name: String? = null,
    val header: String? = null,
    val message: String? = null
)

/*
 * Defines the closed set of screen contents: the web view, a topic player, and loading or error
 * states with optional messages.
 */
package com.intuit.turbotax.mobile.tto.ui

import com.intuit.turbotax.platform.common.player.PlayerTopic

sealed class Content {
    object WebView : Content()
    data class Player(val topic: PlayerTopic.TtoPlayerTopic) : Content()
    data class LoadingState(val message: String? = null) : Content()
    data class ErrorState(val message: String? = null) : Content()
}

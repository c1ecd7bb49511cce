/*
 * Pairs a shared flow of PlayerState values with a method that publishes one into it.
 */
package com.intuit.turbotax.platform.player.repository

import com.intuit.turbotax.platform.player.model.PlayerState

import kotlinx.coroutines.flow.MutableSharedFlow

interface PlayerTopicStatusEmitterInterface {
    /**
     * Exposed as mutable, so holders can also emit into it directly without going through
     * emitPlayerState.
     */
    val playerTopicStatus: MutableSharedFlow<PlayerState>
    fun emitPlayerState(playerState: PlayerState)
}

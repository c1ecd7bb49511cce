package com.intuit.turbotax.platform.player

import com.intuit.turbotax.platform.common.player.PlayerTopic

import kotlinx.coroutines.flow.SharedFlow

/**
 * Channel from the player to TTO; requests go out on a shared flow, so only active collectors
 * receive them.
 */
interface PlayerDelegate {

    /**
     * shared flow to send player topic requests
     */
    val playerActionFlow: SharedFlow<PlayerTopicRequest>

    /**
     * sealed class to define player - tto action data container that can be moved as single data object.
     */
    sealed class PlayerTopicRequest {
        /**
         * Event to notify tto to present player topic
         */
        data class Present(val playerTopic: PlayerTopic, val shouldResume: Boolean = false) : PlayerTopicRequest()
        /**
         * Event to ask TTO to confirm if topic can be presented now.
         */
        data class CanPresent(val topic: String, val canPresentCallback: (Boolean) -> Unit) : PlayerTopicRequest()

        /**
         * Event to notify tto to resume
         */
        object ResumeTTO : PlayerTopicRequest()
    }
}

/*
 * Names the Player component as a string constant for logging.
 */
package com.intuit.turbotax.platform.player.logging

object LogComponent {
    const val Player = "Player"
}

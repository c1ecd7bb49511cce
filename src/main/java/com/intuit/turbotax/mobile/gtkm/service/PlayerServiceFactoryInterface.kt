/*
 * Contract for building a player service for a topic; a null result means none could be built.
 */
package com.intuit.turbotax.mobile.gtkm.service

import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.network.service.player.PlayerServiceInterface

interface PlayerServiceFactoryInterface {
    fun createService(topic: PlayerTopic): PlayerServiceInterface?
}

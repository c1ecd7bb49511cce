/*
 * Declares a factory whose generic create returns a caller-chosen type for a topic.
 */
package com.intuit.turbotax.mobile.gtkm.flowManager

import com.intuit.turbotax.platform.common.player.PlayerTopic

interface PlayerFlowManagerFactoryInterface {
    fun <E> create(topic: PlayerTopic): E
}

/*
 * Declares one lookup that returns, for a given PlayerTopic, an AsyncIterator typed over String
 * and CompletedState.
 */
package com.intuit.turbotax.platform.player.provider

import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.turbotax.platform.common.player.PlayerTopic

interface FlowManagerProviderInterface {

    fun getFlowManagerForTopic(topic: PlayerTopic): AsyncIterator<String, CompletedState>
}

/*
 * Defines the two per-topic lookups a repository offers: the flow manager and the external-action
 * handler for a given PlayerTopic.
 */
package com.intuit.turbotax.platform.player.repository

import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.plugins.externalAction.ExternalActionHandler
import com.intuit.turbotax.platform.common.player.PlayerTopic

interface PlayerRepositoryInterface {
    fun getFlowManagerForTopic(topic: PlayerTopic): AsyncIterator<String, CompletedState>
    fun getExternalActionHandlerForTopic(topic: PlayerTopic): ExternalActionHandler
}

/*
 * Declares one lookup that returns the ExternalActionHandler to use for a given PlayerTopic.
 */
package com.intuit.turbotax.platform.player.provider

import com.intuit.player.plugins.externalAction.ExternalActionHandler
import com.intuit.turbotax.platform.common.player.PlayerTopic

interface ExternalActionHandlerProviderInterface {

    fun getExternalActionHandlerForTopic(topic: PlayerTopic): ExternalActionHandler
}

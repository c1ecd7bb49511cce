/*
 * Player extensions that find the link-handler plugin and register deck link overrides through it.
 */
package com.intuit.player.android.cg.assets.text

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

fun Player.addDeckLinkHandler(
    id: String,
    newLinkHandler: (String?) -> Unit,
) {
    // Silently does nothing when no plugin is installed.
    linkHandlerPlugin?.deckLinkHandlerOverrides?.set(id, newLinkHandler)
}

val Player.linkHandlerPlugin: LinkHandlerPlugin?
    get() = plugins.filterIsInstance<LinkHandlerPlugin>().firstOrNull()
        ?: warnPluginNotFound("LinkHandlerPlugin")

val Player.linkHandlers: LinkHandlers
    get() = LinkHandlers(linkHandlerPlugin)

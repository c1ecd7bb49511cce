package com.intuit.triton.player.events

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

/**
 * Extension property to get the ActionDelegatePlugin from anywhere.
 */
val Player.actionDelegatePlugin: ActionDelegatePlugin?
    get() = plugins
        .filterIsInstance<ActionDelegatePlugin>()
        .firstOrNull()
        ?: warnPluginNotFound("ActionDelegatePlugin")

/**
 * Extension function to perform an action.
 * Usage: player.doAction("actionName")
 */
fun Player.doAction(action: String, data: MutableMap<String, Any?> = mutableMapOf(), context: MutableMap<String, Any?> = mutableMapOf()): Unit? =
    actionDelegatePlugin?.doAction(action, data, context)

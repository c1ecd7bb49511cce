/*
 * Finds the first ExternalDataProviderPlugin on a player, calling warnPluginNotFound with its name
 * when none is registered.
 */
package com.intuit.triton.player.data

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

val Player.externalDataProviderPlugin
    get() = plugins
        .filterIsInstance<ExternalDataProviderPlugin>()
        .firstOrNull()
        ?: warnPluginNotFound("ExternalDataProviderPlugin")

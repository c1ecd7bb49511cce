package com.intuit.player.android.cg.assets

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

/**
 * Resolves to null when no CGAssetsPlugin is registered, after warnPluginNotFound reports the
 * missing plugin.
 */
val Player.cgAssetsPlugin: CGAssetsPlugin?
    get() =
        (plugins.find { it is CGAssetsPlugin } ?: warnPluginNotFound("CGAssetsPlugin")) as CGAssetsPlugin?

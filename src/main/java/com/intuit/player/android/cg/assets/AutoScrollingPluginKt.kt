/*
 * Defines the 500 ms throttle used by AutoScrollingPlugin and finds the first registered instance
 * on a Player, warning when none exists.
 */
@file:JvmName("AutoScrollingPluginKt")

package com.intuit.player.android.cg.assets

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

internal const val THROTTLE: Long = 500

/** Access point for [AutoScrollingPlugin] **/
public val Player.autoScrollingPlugin: AutoScrollingPlugin?
    get() = plugins.filterIsInstance<AutoScrollingPlugin>().firstOrNull()
        ?: warnPluginNotFound("AutoScrollingPlugin")

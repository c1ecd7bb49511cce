/*
 * Finds the player's first registered ActivityPlugin; if none exists, it calls warnPluginNotFound
 * and casts that result to a nullable plugin.
 */
@file:JvmName("ActivityPluginKt")

package com.intuit.player.android.cg.assets.dialog

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

val Player.activityPlugin: ActivityPlugin?
  get() = plugins
    .filterIsInstance<ActivityPlugin>()
    .firstOrNull() ?: warnPluginNotFound("ActivityPlugin") as ActivityPlugin?

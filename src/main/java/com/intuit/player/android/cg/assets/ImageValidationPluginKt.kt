/*
 * Adds a lookup on Player that returns the first registered ImageValidationPlugin, calling
 * warnPluginNotFound when none is registered.
 */
@file:JvmName("ImageValidationPluginKt")

package com.intuit.player.android.cg.assets

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

val Player.imageValidationPlugin: ImageValidationPlugin?
    get() = plugins.filterIsInstance<ImageValidationPlugin>().firstOrNull()
        ?: warnPluginNotFound("ImageValidationPlugin")

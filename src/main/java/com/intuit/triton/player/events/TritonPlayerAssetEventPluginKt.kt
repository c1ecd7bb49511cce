/*
 * Looks up the event plugin registered on a player.
 */
@file:JvmName("TritonPlayerAssetEventPluginKt")

package com.intuit.triton.player.events

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

/**
 * Returns the first registered TritonPlayerAssetEventPlugin; if there is none, returns the result
 * of warnPluginNotFound instead.
 */
val Player.tritonPlayerEventPlugin: TritonPlayerAssetEventPlugin?
    get() =
        plugins
            .filterIsInstance<TritonPlayerAssetEventPlugin>()
            .firstOrNull() ?: warnPluginNotFound("TritonPlayerAssetEventPlugin")

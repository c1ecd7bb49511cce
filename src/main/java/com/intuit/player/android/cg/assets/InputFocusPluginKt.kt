@file:JvmName("InputFocusPluginKt")

package com.intuit.player.android.cg.assets

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

/**
 * Uses the first InputFocusPlugin; otherwise warnPluginNotFound supplies the result.
 */
val Player.inputFocusPlugin: InputFocusPlugin?
    get() = plugins.filterIsInstance<InputFocusPlugin>().firstOrNull()
        ?: warnPluginNotFound("InputFocusPlugin")

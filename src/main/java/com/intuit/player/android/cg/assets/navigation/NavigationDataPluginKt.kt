/*
 * Player extensions that find the first registered NavigationDataPlugin and expose its viewInfo
 * flow, falling back to the result of warnPluginNotFound when none is installed.
 */
package com.intuit.player.android.cg.assets.navigation

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.warnPluginNotFound
import kotlinx.coroutines.flow.StateFlow

val Player.viewInfo: StateFlow<ViewInfo?>?
    get() = getNavigationDataPlugin()?.viewInfo

fun Player.getNavigationDataPlugin(): NavigationDataPlugin? = this.plugins
    .filterIsInstance<NavigationDataPlugin>().firstOrNull()
    ?: warnPluginNotFound("NavigationDataPlugin") as NavigationDataPlugin?

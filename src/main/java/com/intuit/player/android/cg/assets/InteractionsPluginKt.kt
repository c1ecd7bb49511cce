/*
 * Looks up the player's InteractionsPlugin and defines the slide-in delay constants.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.findPlugin
import com.intuit.player.jvm.core.plugins.warnPluginNotFound

internal fun Player.getInteractionsPlugin(): InteractionsPlugin? {
	return findPlugin() ?: warnPluginNotFound<InteractionsPlugin>()
}

/**
 * Base delay, with SLIDE_IN_INCREMENTAL_DELAY added for each registry index.
 */
const val SLIDE_IN_INITIAL_DELAY = 100L
const val SLIDE_IN_INCREMENTAL_DELAY = 50L

/*
 * Android player plugin holding a caller-supplied default link handler and per-id deck link
 * handler overrides, which Player extensions fill and read.
 */
package com.intuit.player.android.cg.assets.text

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.onRelease

class LinkHandlerPlugin(
    val defaultLinkHandler: (MetaData, String?) -> Boolean,
) : AndroidPlayerPlugin {
    /**
     * Keyed by id; registering the same id again replaces the earlier handler.
     */
    internal val deckLinkHandlerOverrides = mutableMapOf<String, (String?) -> Unit>()

    override fun apply(androidPlayer: AndroidPlayer) {
        androidPlayer.onRelease {
            // Release empties the overrides, so none survive into later use.
            deckLinkHandlerOverrides.clear()
        }
    }
}

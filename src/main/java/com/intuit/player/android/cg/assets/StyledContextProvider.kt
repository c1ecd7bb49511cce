package com.intuit.player.android.cg.assets

import android.content.Context
import com.intuit.player.android.AndroidPlayer
import java.util.HashMap

/**
 * Wraps the new context in the style of the plugin's theme, cached by the player.
 */
internal class StyledContextProvider(
    private val androidPlayer: AndroidPlayer,
    private val plugin: CGAssetsPlugin
) : (HashMap<String, Any?>, Context) -> Context {
    /**
     * The map argument is ignored; only the plugin theme's style shapes the result.
     */
    override fun invoke(map: HashMap<String, Any?>, newContext: Context): Context {
        // Theme is read on every call, so a changed theme applies to later contexts.
        return androidPlayer.getCachedStyledContext(
            newContext,
            listOf(plugin.theme.style)
        )
    }
}

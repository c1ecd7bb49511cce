/*
 * Packages an AndroidPlayer and GenUXPlayerPlugin as a (HashMap, Context) -> Context function
 * whose result comes from androidPlayer.getCachedStyledContext, given the incoming context and
 * plugin.theme.styles.
 */
package com.intuit.genosplayerassetsand.player

import android.content.Context
import com.intuit.player.android.AndroidPlayer
import java.util.HashMap

internal class GenUXPlayerPluginApplyStyledContext(
    private val androidPlayer: AndroidPlayer,
    private val plugin: GenUXPlayerPlugin,
) : (HashMap<String, Any>, Context) -> Context {
    override fun invoke(hookContext: HashMap<String, Any>, context: Context): Context =
        androidPlayer.getCachedStyledContext(context, plugin.theme.styles)
}

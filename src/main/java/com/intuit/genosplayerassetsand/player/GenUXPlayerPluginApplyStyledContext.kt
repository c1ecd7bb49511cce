package com.intuit.genosplayerassetsand.player

import android.content.Context
import com.intuit.player.android.AndroidPlayer
import java.util.HashMap

internal class GenUXPlayerPluginApplyStyledContext(
    private val androidPlayer: AndroidPlayer,
    private val plugin: GenUXPlayerPlugin,
) : (HashMap<String, Any>, Context) -> Context {
    /**
     * The map is ignored; plugin.theme.styles is read on every call, so theme changes apply.
     */
    override fun invoke(p1: HashMap<String, Any>, p2: Context): Context =
        androidPlayer.getCachedStyledContext(p2, plugin.theme.styles)
}

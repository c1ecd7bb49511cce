package com.intuit.triton.player

import com.intuit.player.android.AndroidPlayer

/**
 * Class that provides new AndroidPlayer per request
 */
internal class TritonPlayerFactory(private val pluginProvider: IPluginProvider) : IPlayerFactory {
    /**
     * Every call creates a new player with the plugins provided at that moment.
     */
    override fun createPlayer(): AndroidPlayer = AndroidPlayer(pluginProvider.providePlugins())
}

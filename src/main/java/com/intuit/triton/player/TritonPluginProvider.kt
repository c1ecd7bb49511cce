/*
 * Builds the player's plugin list and exposes two streams to callers, asset events and delegated
 * actions. Each providePlugins call creates new asset, event and external-data plugins and starts
 * a coroutine in the given scope that re-emits the event plugin's events into events. It returns
 * them together with the shared action plugin, followed by any extra asset plugins.
 */
package com.intuit.triton.player

import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.triton.player.assets.TritonPlayerAssetsPlugin
import com.intuit.triton.player.data.ExternalDataProviderPlugin
import com.intuit.triton.player.events.ActionDelegateData
import com.intuit.triton.player.events.ActionDelegatePlugin
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TritonPluginProvider(
    private val coroutineScope: CoroutineScope,
    private val style: TritonAssetsTheme,
    private val assetPlugins: List<AndroidPlayerPlugin> = emptyList(),
) : IPluginProvider {

    /**
     * Lazy, so one instance is shared by every providePlugins call and by actions, whichever reads
     * it first.
     */
    private val actionDelegatePlugin: ActionDelegatePlugin by lazy {
        ActionDelegatePlugin(coroutineScope)
    }

    /**
     * With no replay or buffer, emit suspends until current subscribers take each event, and
     * events sent while nothing collects are lost.
     */
    private val _events: MutableSharedFlow<EventData> = MutableSharedFlow()

    val events: SharedFlow<EventData> = _events

    val actions: SharedFlow<ActionDelegateData>
        get() = actionDelegatePlugin.actions

    override fun providePlugins(): List<Plugin> {

        val assetsPlugin = TritonPlayerAssetsPlugin(style)
        val eventPlugin = TritonPlayerAssetEventPlugin(coroutineScope)
        val externalDataProviderPlugin = ExternalDataProviderPlugin(coroutineScope)

        // Forward asset events to this provider's event stream
        coroutineScope.launch {
            eventPlugin.events.collect { _events.emit(it) }
        }

        val plugins = mutableListOf<AndroidPlayerPlugin>(assetsPlugin, eventPlugin, actionDelegatePlugin, externalDataProviderPlugin)
        plugins.addAll(assetPlugins)
        return plugins
    }
}

/*
 * Minimal Player view model with only the themed asset plugin. Like the next-steps model, it
 * mirrors each player state reported through the state hook into a `StateFlow` that starts at
 * null.
 */
package com.intuit.fullservice.player

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.cg.assets.CGAssetsPlugin
import com.intuit.player.android.cg.assets.Theme
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.jvm.core.player.state.PlayerFlowState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlayerDemoViewModel(
    iterator: AsyncIterator<String, CompletedState>,
) : PlayerViewModel(iterator) {
    /**
     * Only asset rendering is installed; there is no handling for external actions, images or
     * masking.
     */
    override val plugins = listOf(CGAssetsPlugin(theme = Theme.TurboTax))

    private val _playerFlowState = MutableStateFlow<PlayerFlowState?>(null)
    val playerFlowState: StateFlow<PlayerFlowState?> = _playerFlowState

    /**
     * The base `apply` runs first, then the state hook is tapped so each new state overwrites the
     * published value.
     */
    override fun apply(androidPlayer: AndroidPlayer) {
        super.apply(androidPlayer)

        (androidPlayer.hooks.state as SyncHook1)
            .tap(Thread.currentThread().stackTrace[1].toString(), { _playerFlowState.tryEmit(it) })
    }
}

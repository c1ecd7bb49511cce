/*
 * View model that runs a Player flow fed by the given iterator and publishes the player's state as
 * a `StateFlow`. It installs asset, image-loading, interaction, external-action and
 * private-data-masking plugins, and routes external actions to the supplied handler. `apply` must
 * run the base setup before tapping the state hook. Each state the hook reports then replaces the
 * value observers see.
 */
package com.intuit.fullservice.player

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.cg.assets.CGAssetsPlugin
import com.intuit.player.android.cg.assets.InteractionsPlugin
import com.intuit.player.android.cg.assets.Theme
import com.intuit.player.android.cg.assets.image.ImageLoaderPlugin
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.jvm.core.player.state.PlayerFlowState
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.player.plugins.externalAction.ExternalActionHandler
import com.intuit.player.plugins.externalAction.ExternalActionPlugin
import com.intuit.player.plugins.masking.PrivateDataMaskingPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NextStepsPlayerViewModel(
    iterator: AsyncIterator<String, CompletedState>,
    externalActionHandler: ExternalActionHandler,
) : PlayerViewModel(iterator) {
    /**
     * `listOfNotNull` keeps every entry here, because none of them can be null.
     */
    override val plugins: List<Plugin> = listOfNotNull(
        CGAssetsPlugin(theme = Theme.TurboTax),
        ImageLoaderPlugin(),
        InteractionsPlugin(),
        ExternalActionPlugin(externalActionHandler),
        PrivateDataMaskingPlugin(PrivateDataMaskingPlugin.Config()),
    )

    /**
     * Stays null until the player reports its first state. Because it is a `StateFlow`, slow
     * collectors see only the latest state.
     */
    private val _playerFlowState = MutableStateFlow<PlayerFlowState?>(null)
    val playerFlowState: StateFlow<PlayerFlowState?> = _playerFlowState

    /**
     * The state hook is cast to `SyncHook1` so that a single-argument listener can be tapped. The
     * tap name comes from a frame of the current thread's stack trace, and `tryEmit` on a
     * `MutableStateFlow` always succeeds, so no state is rejected.
     */
    override fun apply(androidPlayer: AndroidPlayer) {
        super.apply(androidPlayer)

        (androidPlayer.hooks.state as SyncHook1)
            .tap(Thread.currentThread().stackTrace[1].toString(), { _playerFlowState.tryEmit(it) })
    }
}

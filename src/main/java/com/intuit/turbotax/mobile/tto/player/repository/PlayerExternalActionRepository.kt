/*
 * Turns requests to launch a widget or a native step-up into PlayerAction events on a shared flow.
 * Each event is emitted from a coroutine on the held scope, so callers never suspend.
 */
package com.intuit.turbotax.mobile.tto.player.repository

import com.intuit.turbotax.mobile.tto.widget.TTMobileWebWidget
import com.intuit.turbotax.platform.player.model.PlayerAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class PlayerExternalActionRepository(private val scope: CoroutineScope) : PlayerExternalActionRepositoryInterface {

    /**
     * The injected constructor builds its own Default-dispatcher scope. The SupervisorJob keeps
     * one failed emit from cancelling the scope and later emits.
     */
    @Inject
    constructor() : this(CoroutineScope(Dispatchers.Default + SupervisorJob()))

    /**
     * There is no replay or buffer, so an action emitted while nothing collects is dropped, and
     * emit suspends until every current collector takes it.
     */
    override val externalActionFlow = MutableSharedFlow<PlayerAction>()
    override fun launchWidget(widget: TTMobileWebWidget) {
        scope.launch {
            externalActionFlow.emit(PlayerAction.LaunchWidget(widget))
        }
    }

    /**
     * The callback rides inside the event unchanged; this class never invokes it.
     */
    override fun launchNativeStepUp(callback: (success: Boolean) -> Unit) {
        scope.launch {
            externalActionFlow.emit(PlayerAction.LaunchNativeStepUp(callback))
        }
    }
}

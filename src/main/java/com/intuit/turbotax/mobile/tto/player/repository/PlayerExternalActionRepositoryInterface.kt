/*
 * Contract for posting player actions and exposing them as a read-only SharedFlow, so only an
 * implementation can emit.
 */
package com.intuit.turbotax.mobile.tto.player.repository

import com.intuit.turbotax.mobile.tto.widget.TTMobileWebWidget
import com.intuit.turbotax.platform.player.model.PlayerAction
import kotlinx.coroutines.flow.SharedFlow

interface PlayerExternalActionRepositoryInterface {
    fun launchWidget(widget: TTMobileWebWidget)
    fun launchNativeStepUp(callback: (success: Boolean) -> Unit)

    val externalActionFlow: SharedFlow<PlayerAction>
}

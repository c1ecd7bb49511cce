package com.intuit.turbotax.mobile.gtkm.externalActionHandler

import com.intuit.player.plugins.externalAction.ExternalActionHandler

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * canHandleExternalAction : tells whether a given External action like DriverLic
 * can be processed or not.
 *
 * @property sharedFlow : Hot data stream, use this to communicate over from
 * Player Class to PlayerFragment. Firing a new request on this will be like this:
 * flow.tryEmit(..) , Activity/Fragment classes need to collect this Shared flow to
 * make use of it.
 */
interface TTMobileExternalStateHandler : ExternalActionHandler {

    /**
     * A MutableSharedFlow does not replay old requests by default, so a collector that starts late
     * misses earlier emissions. tryEmit returns false when the buffer is full.
     */
    val sharedFlow : MutableSharedFlow<PlayerRequest>?
    /**
     * Returns whether this handler should process the given identifier before the action is
     * dispatched.
     */
    fun canHandleExternalAction(identifier: String): Boolean

    companion object {
        const val LOG_EVENT_PLAYER_ACTION_HANDLER_TRANSITION = "player_actionHandler_transition"
    }
}

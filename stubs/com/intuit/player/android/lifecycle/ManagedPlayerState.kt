// Stands in for the in-house player library (com.intuit.player.android.lifecycle): the states of a
// player that runs one flow after another.
package com.intuit.player.android.lifecycle

import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.player.state.CompletedState

sealed class ManagedPlayerState {
    /** Nothing started yet. */
    object NotStarted : ManagedPlayerState()

    /** Waiting for the next flow. */
    object Pending : ManagedPlayerState()

    /** A flow shows [asset]; [animateTransition] is true for a new view. */
    data class Running(val asset: RenderableAsset?, val animateTransition: Boolean = true) : ManagedPlayerState()

    /** The flows ended with [exception]. */
    data class Error(val exception: Exception) : ManagedPlayerState()

    /** No more flows; [completedState] is the end of the last one. */
    data class Done(val completedState: CompletedState?) : ManagedPlayerState()

    interface Listener {
        fun onNotStarted()
        fun onPending()
        fun onRunning(inProgressState: Running)
        fun onError(errorState: Error)
        fun onDone(doneState: Done)
    }
}

// Stands in for the in-house player library (com.intuit.player.android.lifecycle): a view model
// that runs the flows its iterator gives, one after another, on an AndroidPlayer.
package com.intuit.player.android.lifecycle

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.player.plugins.beacon.BeaconPlugin
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class PlayerViewModel(private val flowManager: AsyncIterator<String, CompletedState>) :
    ViewModel(), AndroidPlayerPlugin {

    /** The plugins of the player (this view model is added to them). */
    abstract val plugins: List<Plugin>

    /** The context the player's views are built with; null builds them with the host view's. */
    open val context: Context?
        get() = null

    private val _state = MutableStateFlow<ManagedPlayerState>(ManagedPlayerState.NotStarted)
    val state: StateFlow<ManagedPlayerState> = _state.asStateFlow()

    private val _beacons = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** The beacons of the player's BeaconPlugin, as JSON text. */
    val beacons: SharedFlow<String> = _beacons.asSharedFlow()

    private var currentPlayer: AndroidPlayer? = null

    /** The player of the flows; a new one after [recycle]. */
    val player: AndroidPlayer
        get() = currentPlayer ?: AndroidPlayer(plugins + this).also { currentPlayer = it }

    private var job: Job? = null

    /** Shows each view of the running flow. */
    override fun apply(androidPlayer: AndroidPlayer) {
        androidPlayer.onUpdate { asset, animateTransition ->
            _state.value = ManagedPlayerState.Running(asset, animateTransition)
        }
        androidPlayer.plugins.filterIsInstance<BeaconPlugin>().forEach { plugin ->
            plugin.hooks.publishBeacon.tap("player-view-model") { beacon -> beacon?.let { _beacons.tryEmit(it) } }
        }
    }

    /** Starts running the flows, unless they already run. */
    fun start() {
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            var last: CompletedState? = null
            try {
                while (true) {
                    _state.value = ManagedPlayerState.Pending
                    val flow = flowManager.next(last) ?: break
                    last = run(flow)
                }
                _state.value = ManagedPlayerState.Done(last)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                _state.value = ManagedPlayerState.Error(e)
            }
        }
    }

    private suspend fun run(flow: String): CompletedState {
        val done = CompletableDeferred<CompletedState>()
        player.start(flow) { result ->
            result.fold({ done.complete(it) }, { done.completeExceptionally(it) })
        }
        return done.await()
    }

    /** Drops the player and the running flows; [start] begins again with a new player. */
    fun recycle() {
        job?.cancel()
        job = null
        currentPlayer?.release()
        currentPlayer = null
        _state.value = ManagedPlayerState.NotStarted
    }

    override fun onCleared() {
        runBlocking { flowManager.terminate() }
        recycle()
        super.onCleared()
    }

    /** Makes view models of type [T] from the flows of [flowManager]. */
    class Factory<T : PlayerViewModel>(
        private val flowManager: AsyncIterator<String, CompletedState>,
        private val create: (AsyncIterator<String, CompletedState>) -> T,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create(flowManager) as VM
    }
}

/*
 * Hosts a managed player flow read from a bundled JSON asset and reacts to its results while the
 * view is at least started. The view model is built lazily from an async flow iterator over that
 * JSON. Two coroutines tied to the view lifecycle then collect its state and beacon streams. Done
 * and Error states open a non-cancelable dialog whose Restart button calls reset, and beacons go
 * to the sandbox's logging delegate when one is set.
 */
package com.intuit.fullservice.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.player.repository.PlayerRepository
import com.intuit.intuitappshelllib.util.Utils
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.jvm.core.managed.AsyncFlowIterator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayerDemoFragment : Hilt_PlayerDemoFragment() {
    companion object {
        /**
         * Falls back to a fixed name when canonicalName is null, as it is for local or anonymous
         * classes.
         */
        val TAG = (PlayerDemoFragment::class.java.canonicalName ?: "PlayerDemoFragment")
    }

    @Inject
    lateinit var nativePlayerRepository: PlayerRepository

    @Inject
    lateinit var sandbox: ISandbox

    // The last state handled by the view, so a state replayed on restart is not handled twice.
    private var shownState: ManagedPlayerState? = null

    /**
     * The factory reads the asset only when the view model store has no instance yet, so later
     * accesses reuse the same flow.
     */
    override val playerViewModel: PlayerDemoViewModel by viewModels {
        val json = Utils.loadJSONFromAsset(requireContext(), "player_stepped_progress.json")
        val flowIterator = AsyncFlowIterator(json)
        PlayerViewModel.Factory(flowIterator, ::PlayerDemoViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe flow state
        val flow = playerViewModel.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and begins again on
            // return.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    // Reference equality, so only the very same state object is skipped; an equal
                    // but new object is still handled.
                    if (it === shownState) return@collectLatest
                    shownState = it
                    // States other than Done and Error are recorded in shownState but show
                    // nothing.
                    when (it) {
                        is ManagedPlayerState.Done -> showDialog {
                            title(text = "Flow completed successfully!")
                            message(text = it.completedState.toString())
                        }
                        is ManagedPlayerState.Error -> showDialog {
                            title(text = "Flow errored!")
                            message(text = it.exception.message)
                        }
                        else -> Unit
                    }
                }
            }
        }

        // observe beacons
        val beaconState = playerViewModel.beacons
        val beaconOwner = viewLifecycleOwner
        beaconOwner.lifecycleScope.launch {
            beaconOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                beaconState.collectLatest {
                    // A new map is built per beacon, tagging each log entry with the default
                    // project.
                    val test = hashMapOf("project" to "default")
                    // The safe call drops the beacon when the sandbox has no logging delegate.
                    sandbox.loggingDelegate?.log(LogLevelType.info, it, test as Map<String, Any>)
                }
            }
        }
    }

    /**
     * Applies the caller's title and message first, then adds the shared buttons and shows the
     * dialog.
     */
    fun showDialog(builder: MaterialDialog.() -> Unit) {
        MaterialDialog(requireContext())
            .apply {
                builder()
                positiveButton(text = "Restart") { reset() }
                negativeButton(text = "Back")
                // The dialog can only be closed through its buttons.
                cancelable(false)
            }
            .show()
    }
}

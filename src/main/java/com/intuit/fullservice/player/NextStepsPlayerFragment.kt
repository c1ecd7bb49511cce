/*
 * Hosts a player screen whose view model is built from the injected flow manager and action
 * handler. Once the view exists, two coroutines tied to the view lifecycle collect the view
 * model's state and beacon streams, and they run only while the view is at least STARTED. A Done
 * or Error state opens a dialog that offers a restart, and each beacon goes to the sandbox logger
 * with fixed metadata.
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
import com.intuit.fullservice.player.flow.NextStepsFlowManager
import com.intuit.fullservice.player.handler.NextStepsPlayerHandler
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.player.android.lifecycle.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NextStepsPlayerFragment : Hilt_NextStepsPlayerFragment() {

    @Inject
    lateinit var sandbox: ISandbox

    @Inject
    lateinit var flow: NextStepsFlowManager

    @Inject
    lateinit var externalActionHandler: NextStepsPlayerHandler

    /**
     * Holds the last state object that got a reaction and is compared by identity, so the same
     * object arriving again does not open a second dialog, for example when collection restarts
     * after the view returns to STARTED.
     */
    private var lastHandledState: Any? = null

    override val playerViewModel: NextStepsPlayerViewModel by viewModels {
        // The delegate is lazy, so flow and externalActionHandler must already be injected when
        // playerViewModel is first read.
        PlayerViewModel.Factory(flow) { NextStepsPlayerViewModel(it, externalActionHandler) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = playerViewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collectLatest { playerState ->
                    if (playerState === lastHandledState) return@collectLatest
                    lastHandledState = playerState
                    when (playerState) {
                        is ManagedPlayerState.Done -> {
                            val output = playerState.completedState.toString()
                            showDialog {
                                title(text = "Flow completed successfully!")
                                message(text = output)
                            }
                        }
                        is ManagedPlayerState.Error -> {
                            // The exception message can be null, and it is passed to the dialog as
                            // it is.
                            val error = playerState.exception.message
                            showDialog {
                                title(text = "Flow errored!")
                                message(text = error)
                            }
                        }
                        else -> { /* NO-OP */ }
                    }
                }
            }
        }

        val beacons = playerViewModel.beacons
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                beacons.collectLatest { beacon ->
                    val metadata = hashMapOf("project" to "default")
                    // hashMapOf infers a String-to-String map, so the cast matches the Map<String,
                    // Any> the logger takes. With no logging delegate set, the beacon is dropped.
                    sandbox.loggingDelegate?.log(LogLevelType.info, beacon, metadata as Map<String, Any>)
                }
            }
        }
    }

    /**
     * The caller's title and message are applied before the shared buttons are added. Because the
     * dialog cannot be cancelled, the user must press Restart, which calls reset, or Back, which
     * only closes it.
     */
    private fun showDialog(builder: MaterialDialog.() -> Unit) {
        MaterialDialog(requireContext()).apply {
            builder()
            positiveButton(text = "Restart") { reset() }
            negativeButton(text = "Back") { }
            cancelable(false)
            show()
        }
    }
}

/*
 * Runs a JSON flow through a player and reacts to how it ends. The fragment's "key" argument names
 * an asset file, and that file's text is loaded to build the view model. The view model's state
 * stream opens a dialog when the flow finishes or fails, and the Restart button resets the player.
 * Its beacon stream is logged to the sandbox, when one is present, and is also passed on through
 * sendBeacon.
 */
package com.intuit.trayandroidlib.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.util.Utils
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.jvm.core.managed.AsyncFlowIterator
import com.intuit.uxfabric.player.AppShellBasePlayerFragment

class PlayerDemoFragment : AppShellBasePlayerFragment() {

    /**
     * Override the default PlayerViewModel to inject plugins
     */
    override val playerViewModel: PlayerDemoViewModel by viewModels {
        // The view model is created lazily, so the asset is read on first access of
        // playerViewModel, and getFlow's exception surfaces then if the argument is missing.
        PlayerViewModel.Factory(AsyncFlowIterator(Utils.loadJSONFromAsset(requireContext(), getFlow()))) {
            PlayerDemoViewModel(requireActivity().application, it)
        }
    }

    /**
     * Name of the JSON flow, passed in the fragment arguments
     */
    override fun getFlow(): String = run {
        arguments?.getString("key") ?: throw IllegalStateException("must pass the json file")
    }

    /**
     * Show a dialog when the flow ends and forward beacons to the sandbox logger
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a dialog
        // is never built for a torn-down view.
        playerViewModel.state.asLiveData().observe(viewLifecycleOwner) {
            // States other than Done and Error are ignored.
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

        playerViewModel.beacons.asLiveData().observe(viewLifecycleOwner) {
            // Logging is skipped when sandbox is null, but sendBeacon below still runs for every
            // beacon.
            sandbox?.let { appShellSandbox ->
                appShellSandbox.loggingDelegate?.log(
                    LogLevelType.info,
                    it,
                    hashMapOf<String, Any>("project" to "player")
                )
            }
            sendBeacon(it)
        }
    }

    private fun showDialog(builder: MaterialDialog.() -> Unit) {
        MaterialDialog(requireContext()).apply {
            builder()
            positiveButton(text = "Restart") {
                reset()
            }
            negativeButton(text = "Back") {
            }
            // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons
            // must be chosen.
            cancelable(false)
        }.show()
    }

    companion object {
        /**
         * canonicalName can be null for local or anonymous classes, hence the literal fallback.
         */
        val TAG = PlayerDemoFragment::class.java.canonicalName ?: "PlayerDemoFragment"
    }
}

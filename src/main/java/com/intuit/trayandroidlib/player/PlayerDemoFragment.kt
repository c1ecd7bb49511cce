package com.intuit.trayandroidlib.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.jvm.core.player.state.ErrorState
import com.intuit.uxfabric.player.AppShellBasePlayerFragment

class PlayerDemoFragment : AppShellBasePlayerFragment() {

    /**
     * Override the default PlayerViewModel to inject plugins
     */
    override val playerViewModel: PlayerDemoViewModel by viewModels()

    /**
     * Name of the JSON flow, passed in the fragment arguments
     */
    override val flow: String by lazy {
        // Resolved on first access, so a fragment created without a "key" argument fails only when
        // the flow is first read, not at construction.
        arguments?.getString("key") ?: throw IllegalStateException("must pass the json file")
    }

    /**
     * Show a dialog when the flow ends and forward beacons to the sandbox logger
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a dialog
        // is never built after the view is gone.
        playerViewModel.state.observe(viewLifecycleOwner) {
            // States other than completed or errored are ignored here and show no dialog.
            when (it) {
                is CompletedState -> showDialog {
                    title(text = "Flow completed successfully!")
                    message(text = it.endState.toString())
                }
                is ErrorState -> showDialog {
                    title(text = "Flow errored!")
                    message(text = it.error.message)
                }
            }
        }

        playerViewModel.beacons.observe(viewLifecycleOwner) {
            // The sandbox logger is optional; when it or its delegate is null the log is skipped
            // but the beacon is still sent below.
            sandbox?.let { appShellSandbox ->
                appShellSandbox.loggingDelegate?.log(
                    LogLevelType.info,
                    it,
                    hashMapOf("project" to "player")
                )
            }
            sendBeacon(it)
        }
    }

    private fun showDialog(builder: MaterialDialog.() -> Unit) {
        MaterialDialog(requireContext()).apply {
            builder()
            positiveButton(text = "Restart") {
                restart()
            }
            negativeButton(text = "Back") {
            }
            // The dialog cannot be dismissed by back press or an outside tap, so one of the two
            // buttons must be chosen.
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

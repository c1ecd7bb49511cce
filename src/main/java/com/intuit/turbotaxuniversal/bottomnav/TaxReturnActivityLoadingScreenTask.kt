package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.appshell.unified.util.ShellUtil
import com.intuit.turbotaxuniversal.logging.Logger
import java.util.TimerTask

/**
 * Runs when the loading screen times out: shows the server error dialog unless a hosted shell is
 * assigned, and stops the loading screen
 */
internal class TaxReturnActivityLoadingScreenTask(
        private val activity: TaxReturnActivity
) : TimerTask() {
    override fun run() {
        // The timer calls this on its own thread, so UI work moves to the main thread.
        activity.runOnUiThread {
            // A finishing activity is left untouched, so neither dialog nor stop call happens.
            if (!activity.isFinishing) {
                Logger.w(
                        Logger.Type.ALL,
                        "TaxReturnActivity",
                        "Server_Error dialog shown. reason=LoadingScreenTimeout"
                )
                // The warning is logged even when a hosted shell suppresses the dialog.
                if (!ShellUtil.isHostedShellAssigned()) {
                    activity.showFragmentDialog(1037)
                }
                // Runs whether or not the dialog was shown.
                activity.stopLoadingScreen()
            }
        }
    }
}

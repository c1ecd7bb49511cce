package com.intuit.turbotaxuniversal.bottomnav

import com.google.android.play.core.tasks.OnFailureListener
import com.intuit.turbotaxuniversal.logging.Logger

/**
 * Listener object for Sharey Installation failure
 */
internal object TaxReturnViewModelShareyInstallFailureListener : OnFailureListener {

/**
 * Override method to capture failure install
 */
    override fun onFailure(e: Exception) {
        // The exception is not logged; only the fact of failure is recorded.
        val map: Map<String, String> = mapOf(
            "installation" to "failed"
        )
        // Logged at info level like success, so failures are not raised as errors.
        Logger.i(
            Logger.Type.ALL,
            "Sharey",
            "DynamicFeature OnFailureListener",
            map
        )
    }
}

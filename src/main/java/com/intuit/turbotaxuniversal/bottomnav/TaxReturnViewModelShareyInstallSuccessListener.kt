package com.intuit.turbotaxuniversal.bottomnav

import com.google.android.play.core.tasks.OnSuccessListener
import com.intuit.turbotaxuniversal.logging.Logger

/**
 * Listener object for Sharey Installation success
 */

internal object TaxReturnViewModelShareyInstallSuccessListener : OnSuccessListener<Int> {

/**
 * Override method to capture success upon module installation.
 */
    override fun onSuccess(integer: Int?) {
        // The installed result value is not logged; only the fact of success is recorded.
        val map: Map<String, String> = mapOf(
            "installation" to "success"
        )
        // Logged at info level under the Sharey tag so that success and failure entries can be
        // matched.
        Logger.i(
            Logger.Type.ALL,
            "Sharey",
            "DynamicFeature OnSuccessListener",
            map
        )
    }
}

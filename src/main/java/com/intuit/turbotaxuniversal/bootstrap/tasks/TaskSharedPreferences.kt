/*
 * Startup task that runs the SharedPreferencesUtil set-up step and then its clean-up step, both
 * with the given Context. It reports success unconditionally and keeps the interface defaults: not
 * critical and no retries.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil
import com.intuit.turbotaxuniversal.bootstrap.Bootstrapper

class TaskSharedPreferences: BootstrapTask {

    companion object {
        const val IDENTIFIER = "SharedPreferences"
        @JvmStatic
        val status: Bootstrapper.TaskStatus?
            get() {
                return TurboTaxUniversalApp.getInstance().bootstrapper.getTaskStatus(IDENTIFIER)
            }
    }

    override fun run(context: Context): Boolean {
        // Set-up runs before clean-up, so clean-up sees the preferences as set-up left them.
        SharedPreferencesUtil.setUpSharedPreferencesIfNeeded(context)
        SharedPreferencesUtil.cleanUpSharedPreferencesIfNeeded(context)
        return true
    }

    override val identifier: String
        get() = IDENTIFIER

}

/*
 * Bootstrap task that keeps the app in light mode by turning off AppCompat's default night mode.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import androidx.appcompat.app.AppCompatDelegate

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskIntuitDesignSystem : BootstrapTask {

    override val identifier = IDENTIFIER
    override suspend fun run(): Boolean {
        // Runs the call on the main dispatcher and then returns true from that block.
        return withContext(Dispatchers.Main) {
            // MODE_NIGHT_NO makes AppCompat use the light theme whatever the system dark setting
            // is.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            true
        }
    }

    companion object {
        const val IDENTIFIER = "IntuitDesignSystem"
    }
}

/*
 * Declares install, uninstall, status-check and start calls for Sharey; only the start call needs
 * an Activity.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

import android.app.Activity

interface ShareyDebugInterface {
    fun installSharey()
    fun uninstallShaarey()
    fun isShareyInstalled()
    fun startSharey(activity: Activity)
}

package com.intuit.turbotaxuniversal.convoui.smartLookFlow

import android.app.Activity

/**
 * Interface for GLANCE Application State manager
 */
interface ApplicationStateCallback {
    /**
     * Callbacks for activity and app-level lifecycle changes.
     */
    fun onActivityStopped(activity: Activity)

    fun preActivityPaused(activity: Activity)
    fun onBackground()
    fun onForeground()
}

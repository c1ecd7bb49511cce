package com.intuit.smartlook.vendor.chime.contentshare

import android.content.Intent

/**
 * Screenshare entry points; the query methods return null when no content share source exists,
 * meaning the state is unknown.
 */
internal interface IScreenshareAdapter {

    // Starting screenshare trigger
    fun startScreenshare(resultCode: Int, data: Intent)

    // Stopping screenshare trigger
    fun stopScreenshare()

    // Pause screenshare trigger
    fun pauseScreenshare()

    // Resume screenshare trigger
    fun resumeScreenshare()

    // Checks for screenshare activity properly
    fun isScreenshareActive(): Boolean?

    // Checks for screenshare session activity properly
    fun isScreenshareSessionActive(): Boolean?

    // Checks for screenshare session inactivity
    fun isScreenshareSessionNotActive(): Boolean?

    // Called when the app comes to the foreground
    fun onAppForeground()

    // Called when the app goes to the background
    fun onAppBackground()

}

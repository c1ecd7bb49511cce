package com.intuit.smartlook.screenshare.interfaces

import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbarState

/**
 * Contract for the host screen share UI; it covers expert connection and video events, the status
 * snackbar, the fallback to Glance and teardown of the expert video views.
 */
interface IScreenShareExperience {
    /**
     * Callback that is called when an Agent is connected to remove SDK Screen Share alerts
     */
    fun onExpertConnected()

    /**
     * Callback that is called when the Agent starts the video
     */
    fun onExpertVideoStarted()

    /**
     * Function used to call Expert Video view
     */
    fun showExpertVideoView()

    /**
     * Function used to show screen share status snackbar
     */
    fun showSnackbar(snackbarState: ScreenshareSnackbarState)

    /**
     * Function used for handling Fallback to Glance
     */
    fun onFallbackToGlance()

    /**
     * Function to destroy all instances of ExpertVideoView
     */
    fun onDestroy()
}

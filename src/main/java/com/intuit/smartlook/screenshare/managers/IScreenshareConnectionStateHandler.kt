package com.intuit.smartlook.screenshare.managers

import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState

/**
 * Contract for reacting to screen share connection states and for driving consent, pause, resume
 * and reset.
 */
interface IScreenshareConnectionStateHandler {

    /**
     * Function that is called when the Screen Share feature is initialized
     * Used for handling Screen Share logic
     */
    fun initFlow()

    /**
     * Function that is called when the Screen Share connection state changes
     */
    fun onConnectionStateChanged(state: ScreenShareConnectionState)

    /**
     * Function used for reseting the SDK UI
     * This function removes the UI and keeps the SDK functional
     */
    fun dismissActiveAlerts()

    /**
     * Function used to resume the Screen Share session
     */
    fun resumeScreenshareSession()

    /**
     * Function used to pause the Screen Share session.
     */
    fun pauseScreenshareSession()

    /**
     * Function used to reset the Screen Share flow
     */
    fun resetScreenshareFlow(dropScreenshare: Boolean = false)

    /**
     * Used for getting Screen Share connection logic
     */
    fun isScreenshareActive(): Boolean?
    fun isScreenshareSessionActive(): Boolean?

    fun isScreenshareSessionNotActive(): Boolean

    /**
     * Callback that is called when an App goes to foreground
     */
    fun onAppForeground() { }

    /**
     * Callback that is called when an App goes to background
     */
    fun onAppBackground() { }

    /**
     * Callback that is called when an Agent is connected to remove SDK Screen Share alerts
     */
    fun onExpertConnected() { }

    /**
     * Callback that is called when the Agent starts the video
     */
    fun onExpertVideoStarted() { }

}

/*
 * Declares the logging calls for the meeting view controls: button clicks, audio output changes,
 * mute state, and confirming or declining the end of a meeting or screenshare.
 */
package com.intuit.smartlook.analytics.logging.module.meeting.control

interface IMeetingControlLogging {
    /**
     * Methods taking viewMode accept null and pass it on for the event name.
     */
    fun logAudioOutputButtonClicked(viewMode: String?)

    fun logAudioOutputUpdated(output: String)

    fun logMaximizeButtonClicked()

    fun logMediumButtonClicked()

    fun logMinimizeButtonClicked()

    fun logCollapsedButtonClicked()

    fun logExpandedButtonClicked()

    fun logMuteUnMuteButtonClicked(viewMode: String?)

    fun logEndScreenShareButtonClicked(viewMode: String?)

    fun logEndMeetingButtonClicked(viewMode: String?)

    fun logAudioMuted(viewMode: String?)

    fun logAudioUnMuted(viewMode: String?)

    fun logMeetingEndDeclined()

    fun logScreenShareEndConfirmed()

    fun logScreenShareEndDeclined()
}

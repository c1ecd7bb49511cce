/*
 * Declares the logging hooks for Chime meeting events: start and end, observer subscription,
 * remote video, audio mute, audio device get and set, and session details.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.chime

interface IChimeLogging {
    fun logStartMeeting()
    fun logSubscribeChimeObservers()
    fun logUnSubscribeChimeObservers()
    fun logEndMeeting()
    fun logStartRemoteVideo()
    fun logStopRemoteVideo()
    fun logMuteAudio()
    fun logUnMuteAudio()
    fun logGetCurrentAudioDevice(deviceName: String)
    fun logSetCurrentAudioDevice(deviceName: String)
    fun logSessionDetails(sessionDetails : String)
}

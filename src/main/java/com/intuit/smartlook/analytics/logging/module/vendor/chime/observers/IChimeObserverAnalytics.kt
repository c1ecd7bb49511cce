/*
 * Declares the analytics calls a meeting observer makes, grouped by the comments into audio
 * session, video session, attendee, video tile and meeting levels. Every method returns Unit, so
 * callers get no result or status to check.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.chime.observers

interface IChimeObserverAnalytics {

    // AudioSession Level
    fun logAudioSessionCancelledReconnect()
    fun logAudioSessionDropped()
    /**
     * In ChimeObserverAnalytics the reconnecting flag selects between two event names instead of
     * becoming a property.
     */
    fun logAudioSessionStarted(reconnecting: Boolean)
    fun logAudioSessionStartedConnecting(reconnecting: Boolean)
    fun logAudioSessionStopped(sessionStatus: String?)
    fun logConnectionBecamePoor()
    fun logConnectionRecovered()

    // Video Session Level
    fun logVideoSessionStarted(sessionStatus: String?, message: String)
    fun logVideoSessionStartedConnecting()
    fun logVideoSessionStopped(sessionStatus: String?)

    // AudioSession/VideoSession Level
    fun logAudioDeviceChanged(deviceList: String)

    // Attendee Level
    fun logAttendeeDropped(attendeeName: String?)
    fun logAllAttendeeDropped()
    fun logAttendeeJoined(attendeeName: String?)
    fun logAttendeeLeft(attendeeName: String?)
    fun logAllAttendeeLeft()
    fun logAttendeeMuted(attendeeId: String)
    fun logAttendeeUnMuted(attendeeId: String)
    /**
     * signalStrength is a String because ChimeObserverAnalytics passes it to getLogEvent to form
     * the event name.
     */
    fun logSignalStrengthChanged(attendeeId: String, signalStrength: String)
    fun logVolumeChanged(attendeeId: String, volumeLevel: String)

    // Video Level
    fun logSelfVideoTileAdded(attendeeId: String)
    fun logExpertVideoTileAdded(attendeeId: String, isChimeVideoVisible: Boolean, isGlanceVideoVisible: Boolean)
    /**
     * message is nullable; ChimeObserverAnalytics adds it to the properties only when it is
     * non-null.
     */
    fun logSelfVideoTilePaused(attendeeName: String?, message: String?)
    fun logExpertVideoTilePaused(attendeeName: String?, message: String?)
    fun logSelfVideoTileRemoved(attendeeId: String)
    fun logExpertVideoTileRemoved(attendeeId: String)
    fun logSelfVideoTileResumed(attendeeName: String?)
    fun logExpertVideoTileResumed(attendeeName: String?)
    fun logRemoteVideoTilePaused(attendeeId: String, isPresentInExistingList: Boolean)
    fun logRemoteVideoTileShown()
    fun logRemoteVideoAvailable()
    fun logRemoteVideoUnvailable()

    // Meeting Session Level
    fun logChimeMeetingStartRequested(additionalInfo: Any)
    fun logChimeMeetingStartSucceeded(additionalInfo: Any)
    fun logChimeMeetingStartFailed(additionalInfo: Any)
    fun logChimeMeetingFailed(additionalInfo: Any)
    fun logChimeMeetingEnded(additionalInfo: Any)
    fun logChimeMeetingEventReceived(eventName: String, additionalInfo: Any)
}

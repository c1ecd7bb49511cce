/*
 * Turns meeting-session observer callbacks into named analytics events sent through
 * SmartlookLogging.logEvent. Every method makes exactly one logEvent call, and some also pass a
 * small property map built from their arguments. The class keeps no state, so calls can come in
 * any order. Most event names are fixed strings. Two methods build the name at call time through
 * getLogEvent. Null text arguments are swapped for placeholder strings before they go into a map.
 * Only the start-failed and meeting-failed events use the error level; all others use info.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.chime.observers

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

/**
 * Has no fields, so one instance can be shared and its methods called in any order; each method
 * returns nothing and has no effect besides its logEvent call.
 */
public class ChimeObserverAnalytics : IChimeObserverAnalytics {
    override fun logAudioSessionCancelledReconnect() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_CANCELLED_RECONNECT")
    }

    override fun logAudioSessionDropped() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_DROPPED")
    }

    /**
     * The flag picks one of two fixed event names instead of being sent as a property: true logs
     * the name ending STARTED_RECONNECTING, false the one ending STARTED.
     */
    override fun logAudioSessionStarted(reconnecting: Boolean) {
        SmartlookLogging.logEvent(LogLevelType.info,
            if (reconnecting) "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_STARTED_RECONNECTING"
            else "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_STARTED")
    }

    /**
     * Makes the same choice as logAudioSessionStarted, giving the name ending
     * STARTED_CONNECTING_RECONNECTING when reconnecting is true.
     */
    override fun logAudioSessionStartedConnecting(reconnecting: Boolean) {
        SmartlookLogging.logEvent(LogLevelType.info,
            if (reconnecting) "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_STARTED_CONNECTING_RECONNECTING"
            else "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_STARTED_CONNECTING")
    }

    /**
     * A null status is sent as the literal text "NULL" under SESSION_STATE, so the key is always
     * present. An empty status is still sent as an empty string.
     */
    override fun logAudioSessionStopped(sessionStatus: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_STOPPED", hashMapOf(
            "SESSION_STATE" to (sessionStatus ?: "NULL")
        ))
    }

    override fun logConnectionBecamePoor() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_STATE_POOR")
    }

    override fun logConnectionRecovered() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_SESSION_STATE_RECOVERED")
    }

    /**
     * SESSION_STATE falls back to "NULL" the same way. The message is non-null by type and is sent
     * unchanged under MESSAGE.
     */
    override fun logVideoSessionStarted(sessionStatus: String?, message: String) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_VIDEO_SESSION_STARTED", hashMapOf(
            "SESSION_STATE" to (sessionStatus ?: "NULL"),
            "MESSAGE" to message
        ))
    }

    override fun logVideoSessionStartedConnecting() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_VIDEO_SESSION_STARTED_CONNECTING")
    }

    override fun logVideoSessionStopped(sessionStatus: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_VIDEO_SESSION_STOPPED", hashMapOf(
            "SESSION_STATE" to (sessionStatus ?: "NULL")
        ))
    }

    /**
     * The device list arrives already joined into one string and is sent as a single property
     * value.
     */
    override fun logAudioDeviceChanged(deviceList: String) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_AUDIO_DEVICE_CHANGED", hashMapOf(
            "AUDIO_DEVICES_LIST" to deviceList
        ))
    }

    /**
     * Here a null name becomes an empty string, not "NULL" as in the session and tile methods. A
     * dropped attendee with no name therefore shows ATTENDEE_NAME as "".
     */
    override fun logAttendeeDropped(attendeeName: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_ATTENDEE_DROPPED", hashMapOf(
            "ATTENDEE_NAME" to (attendeeName ?: "")
        ))
    }

    override fun logAllAttendeeDropped() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_ALL_ATTENDEE_DROPPED")
    }

    override fun logAttendeeJoined(attendeeName: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_ATTENDEE_JOINED")
    }

    /**
     * Uses the same null-to-empty-string fallback as logAttendeeDropped.
     */
    override fun logAttendeeLeft(attendeeName: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_ATTENDEE_LEFT", hashMapOf(
            "ATTENDEE_NAME" to (attendeeName ?: "")
        ))
    }

    override fun logAllAttendeeLeft() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_ALL_ATTENDEE_LEFT")
    }

    override fun logAttendeeMuted(attendeeId: String) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_ATTENDEE_MUTED", hashMapOf(
            "ATTENDEE_ID" to attendeeId
        ))
    }

    override fun logAttendeeUnMuted(attendeeId: String) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_ATTENDEE_UNMUTED", hashMapOf("ATTENDEE_ID" to attendeeId))
    }

    /**
     * The event name is not fixed. The base name and signalStrength are passed to getLogEvent, and
     * the string it returns is logged as the event name, while the attendee id goes in the
     * properties.
     */
    override fun logSignalStrengthChanged(attendeeId: String, signalStrength: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_SIGNAL_STRENGTH_CHANGED", signalStrength),
            hashMapOf("ATTENDEE_ID" to attendeeId))
    }

    override fun logVolumeChanged(attendeeId: String, volumeLevel: String) {
        // Properties are collected but not sent with this event
        val properties = hashMapOf(
            "ATTENDEE_ID" to attendeeId,
            "VOLUME_LEVEL" to volumeLevel
        )
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_VOLUME_CHANGED")
    }

    override fun logSelfVideoTileAdded(attendeeId: String) {
        val properties = hashMapOf(
            "ATTENDEE_ID" to attendeeId
        )
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_SELF_VIDEO_TILE_ADDED")
    }

    override fun logExpertVideoTileAdded(
        attendeeId: String,
        isChimeVideoVisible: Boolean,
        isGlanceVideoVisible: Boolean
    ) {
        val properties = hashMapOf(
            "ATTENDEE_ID" to attendeeId,
            "chime_video_visibility_state" to isChimeVideoVisible,
            "glance_video_visibility_state" to isGlanceVideoVisible
        )
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_EXPERT_VIDEO_TILE_ADDED")
    }

    /**
     * The map is typed HashMap<String, Any> so a key can be added conditionally. ATTENDEE_NAME is
     * always set, falling back to "NULL", and MESSAGE is added only for a non-null message. For
     * example, (null, null) sends {ATTENDEE_NAME="NULL"}, while ("A", "x") sends both keys.
     */
    override fun logSelfVideoTilePaused(attendeeName: String?, message: String?) {
        val properties = hashMapOf<String, Any>().apply {
            put("ATTENDEE_NAME", attendeeName ?: "NULL")
            // Skipping the put for a null message is required: the map's value type is non-null
            // Any, so it cannot hold null.
            message?.let {
                put("MESSAGE", it)
            }
        }
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_SELF_VIDEO_TILE_PAUSED", properties)
    }

    /**
     * Builds exactly the same keys as logSelfVideoTilePaused and differs only in the event name.
     */
    override fun logExpertVideoTilePaused(attendeeName: String?, message: String?) {
        val properties = hashMapOf<String, Any>().apply {
            put("ATTENDEE_NAME", attendeeName ?: "NULL")
            message?.let {
                put("MESSAGE", it)
            }
        }
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_EXPERT_VIDEO_TILE_PAUSED", properties)
    }

    override fun logSelfVideoTileRemoved(attendeeId: String) {
        val properties = hashMapOf(
            "ATTENDEE_ID" to attendeeId
        )
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_SELF_VIDEO_TILE_REMOVED")
    }

    override fun logExpertVideoTileRemoved(attendeeId: String) {
        val properties = hashMapOf(
            "ATTENDEE_ID" to attendeeId
        )
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_EXPERT_VIDEO_TILE_REMOVED")
    }

    /**
     * Resumed events carry only the attendee name, with the same "NULL" fallback that the paused
     * variants use.
     */
    override fun logSelfVideoTileResumed(attendeeName: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_SELF_VIDEO_TILE_RESUMED", hashMapOf(
            "ATTENDEE_NAME" to (attendeeName ?: "NULL")
        ))
    }

    override fun logExpertVideoTileResumed(attendeeName: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_EXPERT_VIDEO_TILE_RESUMED", hashMapOf(
            "ATTENDEE_NAME" to (attendeeName ?: "NULL")
        ))
    }

    /**
     * The flag is stored as a Boolean value, not as text, so this map mixes String and Boolean
     * values.
     */
    override fun logRemoteVideoTilePaused(attendeeId: String, isPresentInExistingList: Boolean) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_PAUSE_REMOTE_VIDEO_TILE", hashMapOf(
            "ATTENDEE_ID" to attendeeId,
            "IS_PRESENT_IN_EXISTING_LIST" to isPresentInExistingList
        ))
    }

    override fun logRemoteVideoTileShown() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_SHOW_REMOTE_VIDEO_TILE")
    }

    override fun logRemoteVideoAvailable() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_REMOTE_VIDEO_AVAILABLE")
    }

    override fun logRemoteVideoUnvailable() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_REMOTE_VIDEO_UNAVAILABLE")
    }

    /**
     * additionalInfo is typed Any and passed unchanged under smlk_data; whatever happens to it
     * afterwards is up to SmartlookLogging.logEvent.
     */
    override fun logChimeMeetingStartRequested(additionalInfo: Any) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_MEETING_START_REQUESTED", hashMapOf(
            "smlk_data" to additionalInfo
        ))
    }

    override fun logChimeMeetingStartSucceeded(additionalInfo: Any) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_MEETING_START_SUCCEEDED", hashMapOf(
            "smlk_data" to additionalInfo
        ))
    }

    /**
     * Uses the error level, unlike the requested and succeeded events, which use info. A failed
     * start can therefore be filtered by severity.
     */
    override fun logChimeMeetingStartFailed(additionalInfo: Any) {
        SmartlookLogging.logEvent(LogLevelType.error, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_MEETING_START_FAILED", hashMapOf(
            "smlk_data" to additionalInfo
        ))
    }

    /**
     * Also uses the error level; this and logChimeMeetingStartFailed are the only non-info events
     * in the class.
     */
    override fun logChimeMeetingFailed(additionalInfo: Any) {
        SmartlookLogging.logEvent(LogLevelType.error, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_MEETING_FAILED", hashMapOf(
            "smlk_data" to additionalInfo
        ))
    }

    override fun logChimeMeetingEnded(additionalInfo: Any) {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_MEETING_ENDED", hashMapOf(
            "smlk_data" to additionalInfo
        ))
    }

    /**
     * As in logSignalStrengthChanged, the event name is whatever getLogEvent returns for the base
     * name and eventName. The caller's event name therefore shapes the logged name, while
     * additionalInfo goes under smlk_data.
     */
    override fun logChimeMeetingEventReceived(eventName: String, additionalInfo: Any) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_EVENT", eventName), hashMapOf(
            "smlk_data" to additionalInfo
        ))
    }
}

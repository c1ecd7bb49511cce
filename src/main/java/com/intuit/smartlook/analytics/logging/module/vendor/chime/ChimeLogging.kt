/*
 * Emits Chime meeting events through SmartlookLogging.logEvent, all at info level: meeting start
 * and end, observer subscription, remote video, audio mute, and audio device queries or changes.
 * The device methods hand their name to getLogEvent with the event name. Session details go into a
 * details map, and the other methods send a fixed name only. The class holds no state between
 * calls.
 */
package com.intuit.smartlook.analytics.logging.module.vendor.chime

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class ChimeLogging: IChimeLogging {
    override fun logStartMeeting() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_START_MEETING")
    }

    override fun logSubscribeChimeObservers() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_SUBSCRIBE_OBSERVERS")
    }

    override fun logUnSubscribeChimeObservers() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_UNSUBSCRIBE_OBSERVERS")
    }

    override fun logEndMeeting() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_END_MEETING")
    }

    override fun logStartRemoteVideo() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_REMOTE_VIDEO_START")
    }

    override fun logStopRemoteVideo() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_REMOTE_VIDEO_STOP")
    }

    override fun logMuteAudio() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_MUTE_AUDIO")
    }

    override fun logUnMuteAudio() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_UNMUTE_AUDIO")
    }

    /**
     * The device name is not sent as a separate detail but passed to getLogEvent along with the
     * event name; the set variant below works the same way.
     */
    override fun logGetCurrentAudioDevice(deviceName: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VENDOR_CHIME_GET_CURRENT_AUDIO_DEVICE", deviceName))
    }

    override fun logSetCurrentAudioDevice(deviceName: String) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_MEETING_VENDOR_CHIME_SET_CURRENT_AUDIO_DEVICE", deviceName))
    }

    /**
     * The session details string is stored unchanged under the single key SessionDetails, in a new
     * map on each call.
     */
    override fun logSessionDetails(sessionDetails: String) {
        val logDetails = HashMap<String, Any>()
        logDetails["SessionDetails"] = sessionDetails

        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_MEETING_VENDOR_CHIME_SESSION_DETAILS", logDetails)
    }
}

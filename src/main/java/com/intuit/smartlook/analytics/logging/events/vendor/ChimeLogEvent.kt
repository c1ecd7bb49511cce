/*
 * Holds string event names for calls into the Chime meeting vendor layer: session details, meeting
 * start and end, observer subscription, audio mute and device choice, and local and remote video.
 * Every value is the constant name behind the SMARTLOOK_MEETING_VENDOR_CHIME_ prefix.
 */
package com.intuit.smartlook.analytics.logging.events.vendor

class ChimeLogEvent {

    companion object {

        const val SESSION_DETAILS = "SMARTLOOK_MEETING_VENDOR_CHIME_SESSION_DETAILS"
        const val START_MEETING = "SMARTLOOK_MEETING_VENDOR_CHIME_START_MEETING"
        const val END_MEETING = "SMARTLOOK_MEETING_VENDOR_CHIME_END_MEETING"
        const val SUBSCRIBE_OBSERVERS = "SMARTLOOK_MEETING_VENDOR_CHIME_SUBSCRIBE_OBSERVERS"
        const val UNSUBSCRIBE_OBSERVERS = "SMARTLOOK_MEETING_VENDOR_CHIME_UNSUBSCRIBE_OBSERVERS"

        const val MUTE_AUDIO = "SMARTLOOK_MEETING_VENDOR_CHIME_MUTE_AUDIO"
        const val UNMUTE_AUDIO = "SMARTLOOK_MEETING_VENDOR_CHIME_UNMUTE_AUDIO"
        const val GET_CURRENT_AUDIO_DEVICE = "SMARTLOOK_MEETING_VENDOR_CHIME_GET_CURRENT_AUDIO_DEVICE"
        const val SET_CURRENT_AUDIO_DEVICE = "SMARTLOOK_MEETING_VENDOR_CHIME_SET_CURRENT_AUDIO_DEVICE"
        /**
         * This is not the same string as ChimeSelfVideoEvent.START_LOCAL_VIDEO, whose value adds a
         * SELF_VIDEO_ segment, so the two events never match each other.
         */
        const val LOCAL_VIDEO_START = "SMARTLOOK_MEETING_VENDOR_CHIME_LOCAL_VIDEO_START"
        const val LOCAL_VIDEO_STOP = "SMARTLOOK_MEETING_VENDOR_CHIME_LOCAL_VIDEO_STOP"
        const val REMOTE_VIDEO_START = "SMARTLOOK_MEETING_VENDOR_CHIME_REMOTE_VIDEO_START"
        const val REMOTE_VIDEO_STOP = "SMARTLOOK_MEETING_VENDOR_CHIME_REMOTE_VIDEO_STOP"

    }

}

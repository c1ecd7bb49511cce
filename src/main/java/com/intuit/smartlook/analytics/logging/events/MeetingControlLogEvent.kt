/*
 * Defines string keys for logging the meeting view controls. The first block logs button clicks,
 * all sharing the ..._BUTTON_CLICKED_ prefix. The second block, after the blank line, logs what
 * followed a click, such as a declined or confirmed end, a changed audio output, or a mute state.
 * Keeping the two prefixes apart lets a log query split clicks from results.
 */
package com.intuit.smartlook.analytics.logging.events

class MeetingControlLogEvent {
    companion object {
        const val BUTTON_CLICK_EXPANDED_MINIMIZE       : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_EXPANDED_MINIMIZE"
        const val BUTTON_CLICK_COLLAPSED               : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_COLLAPSED"
        const val BUTTON_CLICK_AUDIO_OUTPUT            : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_AUDIO_OUTPUT"
        const val BUTTON_CLICK_MUTE_UNMUTE             : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MUTE_UNMUTE"
        /**
         * The value reads END_MEETING, the reverse of the name's MEETING_END order.
         */
        const val BUTTON_CLICK_MEETING_END             : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_END_MEETING"
        const val BUTTON_CLICK_MAXIMIZE                : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MAXIMIZE"
        const val BUTTON_CLICK_MEDIUM                  : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MEDIUM"
        const val BUTTON_CLICK_MINIMIZE                : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_MINIMIZE"
        /**
         * The value reads END_SCREENSHARE, the reverse of the name's order.
         */
        const val BUTTON_CLICK_SCREENSHARE_END         : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_BUTTON_CLICKED_END_SCREENSHARE"

        const val MEETING_END_DECLINED                 : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_MEETING_END_DECLINED"
        const val SCREENSHARE_END_CONFIRMED            : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_SCREENSHARE_END_CONFIRMED"
        const val SCREENSHARE_END_DECLINED             : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_SCREENSHARE_END_DECLINED"
        const val AUDIO_OUTPUT_CHANGED                 : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_AUDIO_OUTPUT_CHANGED"
        /**
         * The value drops the MEETING_ segment that the name carries and reads
         * CONTROLS_ENDED_BY_CUSTOMER.
         */
        const val MEETING_ENDED_BY_CUSTOMER            : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_ENDED_BY_CUSTOMER"
        const val AUDIO_UNMUTED                        : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_AUDIO_UNMUTED"
        const val AUDIO_MUTED                          : String = "SMARTLOOK_MEETING_VIEW_CONTROLS_AUDIO_MUTED"
    }
}

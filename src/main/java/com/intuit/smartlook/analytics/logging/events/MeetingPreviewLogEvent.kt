/*
 * Defines string keys for logging the meeting preview screen. Groups follow the blank lines: view
 * model cleanup, button clicks and toggles, option and background choices, permission state and
 * opening, and the auto-join countdown finishing or being cancelled. Every value starts with
 * SMARTLOOK_MEETING_PREVIEW_, which a log query can use to gather the whole screen.
 */
package com.intuit.smartlook.analytics.logging.events

class MeetingPreviewLogEvent {
    companion object {
        /**
         * Stands apart from the user-action keys below because it marks cleanup, not input.
         */
        const val VIEW_MODEL_CLEAN_UP_CALLED                      : String = "SMARTLOOK_MEETING_PREVIEW_VIEW_MODEL_CLEAN_UP_CALLED"

        /**
         * Each click key ends in _CLICKED, and the value repeats the name after the shared prefix.
         */
        const val CLOSE_BUTTON_CLICKED                            : String = "SMARTLOOK_MEETING_PREVIEW_CLOSE_BUTTON_CLICKED"
        const val JOIN_BUTTON_CLICKED                             : String = "SMARTLOOK_MEETING_PREVIEW_JOIN_BUTTON_CLICKED"
        const val AUDIO_BUTTON_CLICKED                            : String = "SMARTLOOK_MEETING_PREVIEW_AUDIO_BUTTON_CLICKED"
        const val MIC_BUTTON_CLICKED                              : String = "SMARTLOOK_MEETING_PREVIEW_MIC_BUTTON_CLICKED"
        const val VIDEO_BUTTON_CLICKED                            : String = "SMARTLOOK_MEETING_PREVIEW_VIDEO_BUTTON_CLICKED"
        const val SHOW_PREVIEW_TOGGLE_CLICKED                     : String = "SMARTLOOK_MEETING_PREVIEW_SHOW_PREVIEW_TOGGLE_CLICKED"
        const val CAMERA_FLIP_BUTTON_CLICKED                      : String = "SMARTLOOK_MEETING_PREVIEW_CAMERA_FLIP_BUTTON_CLICKED"
        /**
         * Audio option keys cover both a chosen option and a dismissed picker without a choice.
         */
        const val AUDIO_OPTION_SELECTED                           : String = "SMARTLOOK_MEETING_PREVIEW_AUDIO_OPTION_SELECTED"
        const val AUDIO_OPTION_DISMISSED                          : String = "SMARTLOOK_MEETING_PREVIEW_AUDIO_OPTION_DISMISSED"
        const val BACKGROUND_SELECTED                             : String = "SMARTLOOK_MEETING_PREVIEW_BACKGROUND_SELECTED"
        /**
         * The value repeats MEETING_PREVIEW twice, because the name's own MEETING_PREVIEW_ follows
         * the shared prefix; the same holds for MEETING_PREVIEW_OPENED.
         */
        const val MEETING_PREVIEW_PERMISSION_STATE                : String = "SMARTLOOK_MEETING_PREVIEW_MEETING_PREVIEW_PERMISSION_STATE"
        const val MEETING_PREVIEW_OPENED                          : String = "SMARTLOOK_MEETING_PREVIEW_MEETING_PREVIEW_OPENED"
        /**
         * The two countdown keys separate a timer that ran out from one that was cancelled.
         */
        const val MEETING_AUTO_JOIN_TIMER_COUNT_DOWN_COMPLETED    : String = "SMARTLOOK_MEETING_PREVIEW_MEETING_AUTO_JOIN_TIMER_COUNT_DOWN_COMPLETED"
        const val MEETING_AUTO_JOIN_TIMER_COUNT_DOWN_CANCELLED    : String = "SMARTLOOK_MEETING_PREVIEW_MEETING_AUTO_JOIN_TIMER_COUNT_DOWN_CANCELLED"
    }
}

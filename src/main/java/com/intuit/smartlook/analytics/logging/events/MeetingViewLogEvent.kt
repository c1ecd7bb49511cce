/*
 * Collects the log keys for the meeting view, grouped by stage: view shown, consent, permissions,
 * meeting state and mode, the settings-permission dialog, join outcome and banners, end and
 * duration, and the expired-meeting dialog. Every value begins with SMARTLOOK_MEETING_VIEW_, so a
 * filter on that prefix selects the whole group.
 */
package com.intuit.smartlook.analytics.logging.events

class MeetingViewLogEvent {

    companion object {
        const val VIEW_SHOWN = "SMARTLOOK_MEETING_VIEW_VIEW_SHOWN"

        const val CONSENT_NOT_REQUIRED = "SMARTLOOK_MEETING_VIEW_CONSENT_NOT_REQUIRED"
        const val CONSENT_SHOWN = "SMARTLOOK_MEETING_VIEW_CONSENT_SHOWN"
        const val CONSENT_DECLINED = "SMARTLOOK_MEETING_VIEW_CONSENT_DECLINED"
        /**
         * The logged value ends in GIVEN while the name says GRANTED, so log queries must use the
         * value text rather than the constant name.
         */
        const val CONSENT_GRANTED = "SMARTLOOK_MEETING_VIEW_CONSENT_GIVEN"

        const val PERMISSION_REQUESTED = "SMARTLOOK_MEETING_VIEW_PERMISSION_REQUESTED"
        const val PERMISSION_DECLINED = "SMARTLOOK_MEETING_VIEW_PERMISSION_DECLINED"
        /**
         * The name and value differ here in the same way as for consent: the value ends in GIVEN.
         */
        const val PERMISSION_GRANTED = "SMARTLOOK_MEETING_VIEW_PERMISSION_GIVEN"

        const val MEETING_STATE = "SMARTLOOK_MEETING_VIEW_MEETING_STATE"

        const val MEETING_VIEW_MODE = "SMARTLOOK_MEETING_VIEW_VIEW_MODE"

        const val ENABLE_PERMISSION_FROM_SETTING_DIALOG_CLOSED = "SMARTLOOK_MEETING_VIEW_ENABLE_PERMISSION_FROM_SETTING_DIALOG_CLOSED"
        const val ENABLE_PERMISSION_FROM_SETTING_DIALOG_GOTOSETTING_CLICKED = "SMARTLOOK_MEETING_VIEW_ENABLE_PERMISSION_FROM_SETTING_DIALOG_GOTOSETTING_CLICKED"
        const val ENABLE_PERMISSION_FROM_SETTING_DIALOG_SHOWN = "SMARTLOOK_MEETING_VIEW_ENABLE_PERMISSION_FROM_SETTING_DIALOG_SHOWN"
        const val JOINED = "SMARTLOOK_MEETING_VIEW_JOINED"
        const val JOIN_FAILED = "SMARTLOOK_MEETING_VIEW_JOIN_FAILED"
        const val SHOW_JOIN_ERROR_BANNER = "SMARTLOOK_MEETING_VIEW_JOIN_ERROR_BANNER_SHOWN"
        const val SHOW_BANDWIDTH_ERROR_BANNER = "SMARTLOOK_MEETING_VIEW_BANDWIDTH_ERROR_BANNER_SHOWN"
        const val LOW_BANDWIDTH_BANNER_SHOWN =
            "SMARTLOOK_MEETING_VIEW_LOW_BANDWIDTH_BANNER_SHOWN"

        const val ENDED = "SMARTLOOK_MEETING_VIEW_ENDED"

        const val MEETING_DURATION = "SMARTLOOK_MEETING_VIEW_MEETING_DURATION"

        const val START_SUCCEED = "SMARTLOOK_MEETING_VIEW_START_SUCCEED"

        const val MEETING_ENDED_BY_EXPERT = "SMARTLOOK_MEETING_VIEW_ENDED_BY_EXPERT"
        /**
         * The two literals are joined at compile time, and the result begins with the whole
         * MEETING_ENDED_BY_EXPERT value. A query that matches that key as a prefix therefore also
         * returns this one.
         */
        const val MEETING_ENDED_BY_EXPERT_PSTN_CHIME_REJOIN_FLOW =
            "SMARTLOOK_MEETING_VIEW_ENDED_BY_EXPERT" + "PSTN_CHIME_REJOIN_FLOW"

        const val MEETING_EXPIRED_DIALOG_OK_CLICKED = "SMARTLOOK_MEETING_VIEW_MEETING_EXPIRED_DIALOG_OK_CLICKED"

        const val MEETING_EXPIRED_DIALOG_SHOWN = "SMARTLOOK_MEETING_VIEW_MEETING_EXPIRED_DIALOG_SHOWN"
    }
}

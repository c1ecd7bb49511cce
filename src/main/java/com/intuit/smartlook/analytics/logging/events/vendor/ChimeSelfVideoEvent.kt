/*
 * Holds three event names for the self-video manager, each prefixed
 * SMARTLOOK_MEETING_VENDOR_CHIME_SELF_VIDEO_ so they stay distinct from the ChimeLogEvent strings.
 */
package com.intuit.smartlook.analytics.logging.events.vendor

class ChimeSelfVideoEvent {

    companion object {

        const val INIT_SELF_VIDEO_MANAGER = "SMARTLOOK_MEETING_VENDOR_CHIME_SELF_VIDEO_INIT_SELF_VIDEO_MANAGER"
        const val START_LOCAL_VIDEO = "SMARTLOOK_MEETING_VENDOR_CHIME_SELF_VIDEO_START_LOCAL_VIDEO"
        const val STOP_LOCAL_VIDEO = "SMARTLOOK_MEETING_VENDOR_CHIME_SELF_VIDEO_STOP_LOCAL_VIDEO"

    }

}

/*
 * Lists seven dialog type tags as constants in an interface companion, which Java sees as static
 * fields of SmartlookDialogType. Each value is identical to its constant's name.
 */
package com.intuit.smartlook.analytics.logging.utils

interface SmartlookDialogType {
    companion object {
        const val RESUME_SCREENSHARE_CONSENT = "RESUME_SCREENSHARE_CONSENT"
        const val START_SCREENSHARE_CONSENT = "START_SCREENSHARE_CONSENT"
        const val END_MEETING_CONSENT = "END_MEETING_CONSENT"
        const val END_SCREENSHARE_CONSENT = "END_SCREENSHARE_CONSENT"
        const val MEETING_ENDED = "MEETING_ENDED"
        const val BANDWIDTH_LOW = "BANDWIDTH_LOW"
        const val REQUEST_PERMISSIONS_FROM_SETTINGS = "REQUEST_PERMISSIONS_FROM_SETTINGS"
    }
}

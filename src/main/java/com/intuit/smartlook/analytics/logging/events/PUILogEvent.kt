/*
 * Holds the log keys for the PUI element: shown, removed, join clicked and dismissed, with the
 * dismiss click logged under its own key.
 */
package com.intuit.smartlook.analytics.logging.events

class PUILogEvent {

    companion object {
        const val SHOWN = "SMARTLOOK_PUI_SHOWN"
        const val REMOVED = "SMARTLOOK_PUI_REMOVED"

        const val JOIN_CLICKED = "SMARTLOOK_PUI_JOIN_CLICKED"

        const val DISMISSED = "SMARTLOOK_PUI_DISMISSED"
        const val DISMISS_CLICKED = "SMARTLOOK_PUI_DISMISS_CLICKED"
    }
}

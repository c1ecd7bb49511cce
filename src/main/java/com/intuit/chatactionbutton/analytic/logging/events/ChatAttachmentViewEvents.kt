/*
 * Defines eight string event names, each valued CHATACTION_ plus the constant's own name. They
 * fall into two groups: bottom sheet events and permission events.
 */
package com.intuit.chatactionbutton.analytic.logging.events

/**
 * Contains events related to ChatAttachmentView
 */
class ChatAttachmentViewEvents {

    companion object {
        const val BOTTOM_SHEET_OPTIONS_CLICKED = "CHATACTION_BOTTOM_SHEET_OPTIONS_CLICKED"
        const val PERMISSION_REQUESTED = "CHATACTION_PERMISSION_REQUESTED"
        const val PERMISSION_DENIED_POPUP_SHOWN = "CHATACTION_PERMISSION_DENIED_POPUP_SHOWN"
        /**
         * PERMISSION_POPUP_ACTION_CLICKED and PERMISSION_DENIED_POPUP_ACTION_CLICKED share the
         * POPUP_ACTION_CLICKED ending, so a suffix filter on that ending catches both; match the
         * full value to tell them apart.
         */
        const val PERMISSION_POPUP_ACTION_CLICKED = "CHATACTION_PERMISSION_POPUP_ACTION_CLICKED"
        const val PERMISSION_DENIED_POPUP_ACTION_CLICKED = "CHATACTION_PERMISSION_DENIED_POPUP_ACTION_CLICKED"
        const val BOTTOM_SHEET_PREVIEW_SCREEN_LAUNCHED = "CHATACTION_BOTTOM_SHEET_PREVIEW_SCREEN_LAUNCHED"
        const val BOTTOM_SHEET_OPENED = "CHATACTION_BOTTOM_SHEET_OPENED"
        const val BOTTOM_SHEET_DISMISSED = "CHATACTION_BOTTOM_SHEET_DISMISSED"
    }
}

/*
 * Defines compile-time string names for log events, each value being CHATACTION_ followed by its
 * constant's own name. Because const values are inlined where they are used, changing a value
 * alters what callers log only once those callers are recompiled.
 */
package com.intuit.chatactionbutton.analytic.logging.events

/**
 * Contains events related to ChatAction
 */
class ChatActionEvents {

    companion object {
        const val HANDLE_EVENT_CALLED = "CHATACTION_HANDLE_EVENT_CALLED"
        const val TRITON_LOAD_COMPLETED = "CHATACTION_TRITON_LOAD_COMPLETED"
        const val WIDGET_INITIALIZED = "CHATACTION_WIDGET_INITIALIZED"
        const val GET_EXTENSION_VIEW_CALLED =
            "CHATACTION_GET_EXTENSION_VIEW_CALLED"
        const val GET_PREVIEW_CALLED = "CHATACTION_GET_PREVIEW_CALLED"
        const val EVENTID_RECEIVED_FROM_ICE =
                "CHATACTION_EVENTID_RECEIVED_FROM_ICE"
        const val SEND_MESSAGE_TO_ICE = "CHATACTION_SEND_MESSAGE_TO_ICE"
        const val EDIT_MESSAGE_TO_ICE = "CHATACTION_EDIT_MESSAGE_TO_ICE"
        const val EDIT_ENDED_RECEIVED_FROM_ICE =
            "CHATACTION_EDIT_ENDED_RECEIVED_FROM_ICE"
    }
}

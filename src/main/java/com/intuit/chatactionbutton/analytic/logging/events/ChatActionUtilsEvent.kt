/*
 * Holds four error event names, each valued CHATACTION_ plus the constant's own name, and all
 * ending in _ERROR.
 */
package com.intuit.chatactionbutton.analytic.logging.events

class ChatActionUtilsEvent {

    companion object {
        const val URI_FROM_BYTE_ARRAY_ERROR = "CHATACTION_URI_FROM_BYTE_ARRAY_ERROR"
        const val CREATE_NEW_IMAGE_ERROR = "CHATACTION_CREATE_NEW_IMAGE_ERROR"
        const val FILE_SIZE_FROM_URI_ERROR = "CHATACTION_FILE_SIZE_FROM_URI_ERROR"
        const val REAL_PATH_URI_ERROR = "CHATACTION_REAL_PATH_URI_ERROR"
    }
}

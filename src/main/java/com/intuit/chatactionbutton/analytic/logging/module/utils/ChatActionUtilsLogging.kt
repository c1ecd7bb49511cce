/*
 * Sends one error-level event to ChatActionLogging for each kind of utility failure, with a fixed
 * event name per method. The methods take no arguments, so only the fact of the failure is
 * recorded, not its cause or the input.
 */
package com.intuit.chatactionbutton.analytic.logging.module.utils

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging

/**
 * Callers can hold this through IChatActionUtilsLogging, so tests can replace it with a fake.
 */
internal class ChatActionUtilsLogging : IChatActionUtilsLogging {

    override fun logGetRealPathFromURIError() {
        ChatActionLogging.logEvent(logType = LogLevelType.error, eventName = "CHATACTION_REAL_PATH_URI_ERROR")
    }

    override fun logGetFormattedFileSizeFromUriError() {
        ChatActionLogging.logEvent(logType = LogLevelType.error, eventName = "CHATACTION_FILE_SIZE_FROM_URI_ERROR")
    }

    override fun logCreateNewImageError() {
        ChatActionLogging.logEvent(logType = LogLevelType.error, eventName = "CHATACTION_CREATE_NEW_IMAGE_ERROR")
    }

    override fun logGetUriFromByteArrayError() {
        ChatActionLogging.logEvent(logType = LogLevelType.error, eventName = "CHATACTION_URI_FROM_BYTE_ARRAY_ERROR")
    }
}

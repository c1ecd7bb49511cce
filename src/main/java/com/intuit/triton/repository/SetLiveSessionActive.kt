package com.intuit.triton.repository

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.AppLogEvent

/**
 * Logs whether the chat is connected to an expert or to the bot.
 */
suspend fun logLiveSessionActive(repository: TritonChatRepository, value: Boolean) {
    with(repository) {
        // Logs CONNECTED_TO_EXPERT when value is true, otherwise CONNECTED_TO_BOT.
        logEvent(AppLogEvent(LogLevelType.info, if (value) "CONNECTED_TO_EXPERT" else "CONNECTED_TO_BOT"))
    }
}

/*
 * Logs an info-level event when the secure send view opens, passing it through the view model with
 * the PII type and source from the event data.
 */
package com.intuit.triton.viewmodels

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.securesend.model.SecureSendEventData

suspend fun logSecureSendFlowCoroutine(model: ChatViewModel, data: SecureSendEventData?) {
    // Null data or null fields are logged as empty strings, so both keys are always present.
    model.logAppEvent(
        ChatInitializationState.EventSecureSendFlow(
            AppLogEvent(
                levelType = LogLevelType.info,
                message = "SECURE_SEND_VIEW_OPENED",
                additionalInfo = mutableMapOf(
                    "piiType" to (data?.piiType ?: ""),
                    "source" to (data?.source ?: ""),
                ),
            ),
        ),
    )
}

/*
 * Logs an info-level secure send event when the secure send dialog closes. The event is wrapped in
 * an initialization-state event and passed to the view model.
 */
package com.intuit.triton.viewmodels

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.securesend.SecureSendSource

suspend fun logSecureSendDialogClosedCoroutine(model: ChatViewModel, secureSendSource: SecureSendSource?) {
    model.logAppEvent(
        ChatInitializationState.EventSecureSendFlow(
            AppLogEvent(
                levelType = LogLevelType.info,
                message = when (secureSendSource) {
                    // A null source, or any other source, falls through to the generic view-closed
                    // code.
                    SecureSendSource.autoDetect -> "SECURE_SEND_PII_DETECTED_CANCELLED"
                    SecureSendSource.expert -> "SECURE_SEND_PII_REQUESTED_DECLINED"
                    else -> "SECURE_SEND_VIEW_CLOSED"
                },
            ),
        ),
    )
}

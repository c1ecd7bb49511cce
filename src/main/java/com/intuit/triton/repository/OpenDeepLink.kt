/*
 * Asks the host app, through the sandbox action delegate's "openTritonDeepLink" action, to open a
 * deep link, and logs the outcome as a flow event. The link is stripped of surrounding quote and
 * backslash characters first. The callback logs an info event on success and a warning with the
 * error message and code on failure.
 */
package com.intuit.triton.repository

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.triton.utilities.WidgetLogger

suspend fun openDeepLink(link: String, repository: TritonChatRepository) {
    // Only leading and trailing quote and backslash characters are removed, so a JSON-quoted value
    // such as "x" becomes x while inner characters stay.
    val deepLink = link.trim('"', '\\')
    repository.sandbox.actionDelegate.doAction(
        "openTritonDeepLink",
        mutableMapOf<String, Any>("deepLinkUrl" to deepLink),
        emptyMap(),
        object : ICompletionCallback<Any?> {
            override fun onSuccess(result: Any?) {
                (repository.widgetLogger as WidgetLogger).logFlowEvent(
                    LogLevelType.info,
                    "DEEP_LINK_HANDLED_BY_HOST_APP"
                )
            }

            override fun onFailure(appShellError: AppShellError?) {
                // With a null error the message is empty and the code falls back to the
                // OperationNotSupported value.
                val logWarnMetaData: MutableMap<String, Any> = mutableMapOf(
                    "error" to (appShellError?.mMessage ?: ""),
                    "errorCode" to (if (appShellError != null) appShellError.mErrorCode
                    else AppShellErrorCodes.AppShellErrorCode.OperationNotSupported.value)
                )
                (repository.widgetLogger as WidgetLogger).logFlowEvent(
                    LogLevelType.warn,
                    "DEEP_LINK_FAILED_TO_HANDLE_BY_HOST_APP",
                    additionalInfo = logWarnMetaData
                )
            }
        }
    )
}

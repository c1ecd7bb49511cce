/*
 * Retries starting the chat session and logs the retrying, success or failure states. It also
 * times the widget load as a customer interaction.
 */
package com.intuit.triton.viewmodels

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.utilities.PerformanceUtil

suspend fun retryChatSessionCoroutine(model: ChatViewModel) {
    model.logAppEvent(ChatInitializationState.InitializationRetrying)
    model.startTimedCustomerInteraction("triton_android_widget_load", "retry")
    val result = model.repository.retryStartChatSession()
    if (result is ResultWrapper.Success) {
        model.logAppEvent(ChatInitializationState.InitializationRetrySuccess)
        // Only the success branch ends the timed interaction, and only when a sandbox is present;
        // the failure branch does not end it.
        model.sandbox?.let { PerformanceUtil.endCustomerInteraction(it, "triton_android_widget_load", CIStatus.SUCCESS) }
    } else {
        model.logAppEvent(ChatInitializationState.InitializationError.InitializationRetryFailure)
    }
}

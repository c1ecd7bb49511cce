/*
 * Parses an incoming chat payload as JSON into an Event and passes it to the handler. It reports
 * problems by setting the handler's _appState value rather than by throwing. In the conversation
 * context, an event whose metadata has isFRFEmpty set to true sets an empty-FRF state and is not
 * passed on. Any exception sets an error state. Data that is not a String sets a null-data error
 * state.
 */
package com.intuit.triton.handlers

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.Event
import com.intuit.triton.utilities.getLogLevelFromException
import kotlin.collections.mutableMapOf

internal suspend fun onChatEventDataReceived(eventData: Any?, tritonEventHandler: TritonEventHandler, metadata: EventsMetadata?) {
    // Only String payloads are parsed; null or any other type goes to the else branch.
    if (eventData != null && eventData is String) {
        try {
            val event = Gson().fromJson(eventData, Event::class.java)
            if (tritonEventHandler.inputParams.contextType == ContextType.CONVERSATION.type) {
                // Only a Boolean true matches; missing metadata or a missing key lets the event
                // through.
                if (event.metadata?.get("isFRFEmpty") == true) {
                    tritonEventHandler._appState.value = ChatInitializationState.EventEmptyFRFMessageReceived(
                        AppLogEvent(
                            logLevelType = LogLevelType.info,
                            internalDebugMessage = "EVENT_FRF_NIL"
                        )
                    )
                    return
                }
            }
            // Exceptions thrown while handling the event are caught below too and reported as
            // parsing errors.
            tritonEventHandler.onChatEventReceived(event)
        } catch (exception: Exception) {
            val txId = metadata?.txId
            val interactionId = metadata?.interactionId
            // The log level comes from the exception through getLogLevelFromException.
            exception.getLogLevelFromException().let { logLevel ->
                if (txId != null && interactionId != null) {
                    tritonEventHandler._appState.value = ChatInitializationState.EventMessageReceivedError(
                        AppLogEvent(
                            logLevelType = logLevel,
                            internalDebugMessage = "MAIN_EVENT_PARSING_EXCEPTIONED",
                            userDebugMessage = exception.localizedMessage,
                            additionalInfo = mutableMapOf(
                                "txId" to txId,
                                "interactionId" to interactionId
                            )
                        )
                    )
                } else {
                    tritonEventHandler._appState.value = ChatInitializationState.EventMessageReceivedError(
                        AppLogEvent(
                            logLevelType = logLevel,
                            internalDebugMessage = "MAIN_EVENT_PARSING_EXCEPTIONED",
                            userDebugMessage = exception.localizedMessage
                        )
                    )
                }
            }
        }
    } else {
        // additionalInfo here is built from the metadata, which may be null.
        tritonEventHandler._appState.value = ChatInitializationState.EventMessageReceivedError(
            AppLogEvent(
                logLevelType = LogLevelType.error,
                internalDebugMessage = "MAIN_EVENT_WITH_NULL_DATA",
                additionalInfo = tritonEventHandler.getAdditionalInfo(metadata)
            )
        )
    }
}

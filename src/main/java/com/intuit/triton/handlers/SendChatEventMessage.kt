/*
 * Builds a chat event from user input, stores it locally as a message, publishes it and returns
 * the stored message in its final state. The content shape depends on the inputs: an extension id
 * gives a component message, a conversation context gives text plus a generated FRF component, and
 * anything else gives plain text. The message is written as SENDING first and then rewritten as
 * SENT or FAIL_SENT, or handed to handlePublishFailure. While it runs, _appState moves through
 * publishing, then published or a publish error.
 */
package com.intuit.triton.handlers

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Component
import com.intuit.triton.model.Content
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.Event
import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessageType
import com.intuit.triton.model.ReadStatus
import com.intuit.triton.model.User
import com.intuit.triton.utilities.TritonUtils
import com.intuit.triton.utilities.getLogLevelFromException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.sendChatEventMessage(
    handler: TritonEventHandler,
    extensionId: String?,
    componentId: String?,
    messageContent: String,
    plainText: String?,
    existingId: String?,
    isPiiInSensitiveData: Boolean,
    eventType: EventType,
    channel: Channel
): Message {

    // First determine type of message
    val content =
        if (!extensionId.isNullOrBlank()) {
            // This represents content component based message
            Content(
                components = listOf(
                    Component(type = componentId, resourceId = extensionId, data = messageContent, displayText = plainText)
                )
            )
        } else if (handler.inputParams.contextType == ContextType.CONVERSATION.type) {
            // Conversation context: text plus a generated FRF component
            val frf = handler.frfGenerator.generateFrfForMessageAddEvent(messageContent, handler.inputParams.eventMetadata)
            Content(
                text = messageContent.trim(),
                components = listOf(
                    Component(resourceId = "frf", data = frf)
                )
            )
        } else {
            // This is default text based message
            Content(text = messageContent.trim())
        }

    // The flag is stored as true or null, never false, and handler.getMetadata merges it into the
    // event metadata.
    val eventMetadata = mapOf("piiInsensitive" to if (isPiiInSensitiveData) true else null)
    // One id fills deliveryId, topicName and clientMessageId; passing existingId keeps all three
    // equal to it instead of a fresh UUID.
    val randomId = existingId ?: UUID.randomUUID().toString()
    val event = Event(
        deliveryId = randomId,
        content = content,
        timestamp = System.currentTimeMillis(),
        type = eventType.name,
        user = User(authId = handler.inputParams.authId),
        topicName = randomId,
        experienceId = handler.inputParams.groupId,
        deploymentType = "android",
        isBot = false,
        clientMessageId = randomId,
        metadata = handler.getMetadata(eventMetadata),
        sessionExperienceId = handler.inputParams.workflowId
    )

    // Channel topic, e.g. prefix "evt", experience "x1" and channel "c9" give "evt.x1.c9".
    val topicName = "${handler.channelEventPublishingTopic}.${handler.inputParams.experienceId}.${channel.id}"
    val topic = Topic(
        topicName,
        TritonUtils.getResourceOwner(channel.targetId, channel.id, handler.inputParams.groupId, handler.inputParams.authId)
    )
    // This UUID is separate from randomId, so the publish metadata id never matches the message
    // id.
    val eventsMetadata = EventsMetadata(handler.inputParams.workflowId, UUID.randomUUID().toString())
    val logMap = mutableMapOf("deliveryId" to event.deliveryId as Any, "topic" to topic.name, "eventsMetadata" to eventsMetadata)



    // Starts as USER, SENDING and already read; the SENT and FAIL_SENT versions below are copies
    // of this message and keep its ids.
    val insertMessage =
        event.toMessage(messageType = MessageType.USER, messageStatus = MessageStatus.SENDING, readStatus = ReadStatus.read, logger = handler.logger)

    handler.apply {
        _appState.value = ChatInitializationState.EventMessagePublishing(AppLogEvent(LogLevelType.info, "MAIN_EVENT_PUBLISHING_${eventType.name}", data = logMap))

        try {
            // Edits skip this early write, so for them the database only changes once the outcome
            // is known.
            if (event.type != "message_edit") {
                // The flag reset runs before the new message is inserted.
                dao.updateOtherLastFlagToFalse()
                dao.insert(insertMessage)
            }
            val eventStr = Gson().toJson(event)
            // With an external data provider the message goes to the GenUx service and counts as
            // sent with no connectivity check; otherwise the publish result decides.
            var sent = externalDataProvider?.let {
                sendMessageToGenUxService(it, messageContent, event)
                true
            } ?: checkInternetAndPublish(topic, eventStr, eventsMetadata)

            if (sent) {
                // Only message_add sends are tracked as successes.
                if (event.type == "message_add") analyticsLogger.trackMessageSendSuccess(isLiveSessionActive())

                val sentMessage = insertMessage.copy(messageStatus = MessageStatus.SENT, success = true)
                dao.insert(sentMessage)

                _appState.value = ChatInitializationState.EventMessagePublished(AppLogEvent(LogLevelType.info, "MAIN_EVENT_PUBLISHED_${eventType.name}", data = logMap))
                // The follow-up runs in the receiving scope, so this function returns without
                // waiting for it.
                launch { chatEventFollowUp(sentMessage, event, logMap) }

                return sentMessage
            } else {
                // Failure analytics and the customer-interaction failure are recorded only for
                // message_add.
                if (event.type == "message_add") {
                    analyticsLogger.trackMessageFailedToSend(isLiveSessionActive())
                    endTimesCustomerInteraction(
                        customerInteractionEvent = "triton_android_send_ice_event",
                        status = CIStatus.FAILURE,
                        data = hashMapOf("errorCategory" to "triton_failure_message_add_failed", "errorCode" to "not_sent")
                    )
                }
                // Failure handling for a publish that returned false belongs to
                // handlePublishFailure, and its returned message becomes the result.
                return handlePublishFailure(updateMessage = insertMessage, event = event, logMap = logMap)
            }
        } catch (e: Throwable) {
            // Any throwable from the database writes, serialization or sending ends up here.
            if (event.type == "message_add") {
                analyticsLogger.trackMessageFailedToSend(isLiveSessionActive())
                endTimesCustomerInteraction(
                    customerInteractionEvent = "triton_android_send_ice_event",
                    status = CIStatus.FAILURE,
                    data = hashMapOf("errorCategory" to "triton_failure_message_failed_to_publish_exception")
                )
            }

            // Store the message as failed and mark it as the last item
            val failedMessage = insertMessage.copy(messageStatus = MessageStatus.FAIL_SENT)
            // Marks the failed message as the last item before it is stored.
            failedMessage.lastItem = true
            dao.insert(failedMessage)

            // The log level comes from the exception, and the publish error state also carries the
            // exception message.
            _appState.value = ChatInitializationState.EventMessageAddPublishError(
                AppLogEvent(
                    e.getLogLevelFromException(), "${eventType.name}_PUBLISH_ERROR",
                    e.message, data = logMap
                )
            )

            return failedMessage
        }
    }
}

/*
 * Builds a "welcome" event whose content holds a single "frf" component carrying messageContent,
 * and publishes it as JSON. The topic is scoped by experience id and channel id, and the owner
 * comes from TritonUtils.getResourceOwner. The outcome closes the "triton_android_send_ice_event"
 * customer interaction. A failed publish also moves _appState to EventMessageAddNotPublished with
 * a log event. The function returns whether the publish succeeded.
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
import com.intuit.triton.model.Event
import com.intuit.triton.model.User
import com.intuit.triton.utilities.TritonUtils
import java.util.UUID

suspend fun TritonEventHandler.sendWelcomeMessage(
    messageContent: String,
    metaData: Map<String, Any>,
    channel: Channel
): Boolean {
    // One generated UUID fills correlationId, sourceUId and deliveryId of the event.
    val deliveryId = UUID.randomUUID().toString()
    val component = Component(null, null, "frf", messageContent, null, null)
    val componentList = listOf(component)
    val content = Content("Welcome", componentList)

    val event = Event(
        correlationId = deliveryId,
        content = content,
        createDate = System.currentTimeMillis(),
        type = "welcome",
        user = User(
            authId = inputParams.authId
        ),
        sourceUId = deliveryId,
        feedback = "",
        isPiiInSensitiveData = false,
        deliveryId = deliveryId,
        metaData = metaData,
        workflowId = inputParams.workflowId,
        messageType = "android"
    )

    // This local shadows the handler property of the same name, so a base "t" with experience "e"
    // and channel "c" gives "t.e.c".
    val channelEventPublishingTopic =
        "${this.channelEventPublishingTopic}.${inputParams.experienceId}.${channel.id}"

    val resourceOwner = TritonUtils.getResourceOwner(channel.targetId, channel.id, inputParams.groupId, inputParams.authId)

    val topic = Topic(channelEventPublishingTopic, resourceOwner)
    // The metadata gets its own random UUID, separate from the event's delivery id.
    val eventsMetadata = EventsMetadata(inputParams.workflowId, UUID.randomUUID().toString())

    val isWelcomeMessagePublished = checkInternetAndPublish(
        topic = topic,
        eventAsString = Gson().toJson(event),
        eventsMetadata = eventsMetadata
    )
    // On failure, the interaction is closed as FAILURE with an error category before the app state
    // changes, and false is still returned to the caller.
    if(!isWelcomeMessagePublished) {
        endTimesCustomerInteraction(
            "triton_android_send_ice_event",
            CIStatus.FAILURE,
            hashMapOf("errorCategory" to "triton_failure_welcome_message_not_publish")
        )
        val appLogEvent = AppLogEvent(
            logLevel = LogLevelType.error ,
            name = "MAIN_EVENT_PUBLISH_FAILED_" + event.type,
            dataMap = mutableMapOf(
                "deliveryId" to (event.deliveryId as Any),
                "topic" to topic.name,
                "eventsMetadata" to eventsMetadata
            ),
        )
        _appState.value = ChatInitializationState.EventMessageAddNotPublished(appLogEvent)
    } else {
        endTimesCustomerInteraction("triton_android_send_ice_event", CIStatus.SUCCESS)
    }
    return isWelcomeMessagePublished
}

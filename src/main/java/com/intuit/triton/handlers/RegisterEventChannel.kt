/*
 * Registers a channel for event delivery: it first registers the main service, then tells the
 * sandbox widget delegate which topics to subscribe to, and finally publishes a
 * subscription-success state. An error from the main-service registration is returned at once,
 * before any topic is built or state is changed.
 */
package com.intuit.triton.handlers

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.model.Channel
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.utilities.TritonUtils

import java.util.UUID

internal suspend fun TritonEventHandler.registerEventChannel(channel: Channel):
ResultWrapper<Boolean, ChatInitializationState.InitializationError> {

    // The UUID is new on each call, so every registration gets distinct metadata.
    val eventsMetadata = EventsMetadata(
        inputParams.workflowId,
        UUID.randomUUID().toString()
    )
    // For example, prefix "t", experience "e1" and channel "c7" give "t.e1.c7".
    val subscribingTopic = "$channelEventSubscribingTopic.${inputParams.experienceId}.${channel.id}"

    val registerMainServiceSuccess = registerMainService(channel, eventsMetadata)

    if (registerMainServiceSuccess is ResultWrapper.Error) {
        return registerMainServiceSuccess
    }

    val topic = Topic(
        subscribingTopic,
        TritonUtils.getResourceOwner(
            channel.targetId,
            channel.id,
            inputParams.groupId,
            inputParams.authId
        )
    )

    // Uses the same topic name as the main topic, but with authId as its owner.
    val backgroundTopic = Topic(subscribingTopic, inputParams.authId)

    val params = mutableMapOf(
        "topic" to topic,
        "backgroundTopic" to backgroundTopic,
        "authId" to inputParams.authId,
        "liveSessionActive" to channel.isLiveSessionActive(),
        "members" to (channel.members?.toMutableMap() ?: mutableMapOf())
    )

    // An exception from the delegate is only printed, so the call still reports success.
    try {
        sandbox.widgetEventDelegate.handleEvent(
            "headLessEventHandlerReady",
            params,
            mutableMapOf()
        )
    } catch (e: Exception) {
        print(e)
    }

    _appState.value = ChatInitializationState.EventSubscriptionSuccess(eventsMetadata)

    return ResultWrapper.Success(true)
}

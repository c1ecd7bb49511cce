/*
 * Announces to a channel that the client is ready by publishing an event with empty text through
 * the same topic scheme as chat messages.
 */
package com.intuit.triton.handlers

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.triton.model.Channel
import com.intuit.triton.model.Content
import com.intuit.triton.model.Event
import com.intuit.triton.model.User
import com.intuit.triton.utilities.TritonUtils
import java.util.UUID

/**
 * Returns the publish result unchanged: true means checkInternetAndPublish reported success.
 */
internal suspend fun sendClientReadyEvent(handler: TritonEventHandler, channel: Channel): Boolean {
    // A single UUID serves as the delivery id, the topic name inside the event, and the events
    // metadata id.
    val uuid = UUID.randomUUID().toString()
    val clientReadyEvent = Event(
        deliveryId = uuid, type = "client_ready",
        user = User(authId = handler.inputParams.authId),
        topicName = uuid, content = Content(text = ""),
        experienceId = handler.inputParams.groupId,
        timestamp = System.currentTimeMillis(),
        deploymentType = "android"
    )

    val topicName = "${handler.channelEventPublishingTopic}.${handler.inputParams.experienceId}.${channel.id}"
    val topic =
        Topic(topicName, TritonUtils.getResourceOwner(channel.targetId, channel.id, handler.inputParams.groupId, handler.inputParams.authId))
    // Unlike chat messages, nothing is stored locally and no app state is updated.
    return handler.checkInternetAndPublish(topic, Gson().toJson(clientReadyEvent), EventsMetadata(handler.inputParams.workflowId, uuid))
}

/*
 * Gathers string keys for channel, experience, auth, topic, members and live-session entries in
 * one object.
 */
package com.intuit.triton.constants

object HeadLessEventHandlerConstants {
    const val headLessEventHandlerReady = "headLessEventHandlerReady"
    const val channelId = "channelId"
    const val experienceIdKey = "experienceId"
    const val authId = "authId"
    const val topicKey = "topic"
    const val membersOfChannel = "members"
    const val backgroundTopicKey = "backgroundTopic"
    const val isLiveSessionActive = "liveSessionActive"
}

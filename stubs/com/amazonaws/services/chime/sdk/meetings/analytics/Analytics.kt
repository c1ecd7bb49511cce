// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): meeting events.
package com.amazonaws.services.chime.sdk.meetings.analytics

@Suppress("EnumEntryName")
enum class EventName {
    meetingStartRequested, meetingStartSucceeded, meetingStartFailed, meetingFailed, meetingEnded,
    audioInputFailed, videoInputFailed, meetingReconnected
}

@Suppress("EnumEntryName")
enum class EventAttributeName {
    meetingStatus, meetingErrorMessage, meetingDurationMs, meetingStartDurationMs, retryCount, videoInputError
}

interface EventAnalyticsObserver {
    fun onEventReceived(name: EventName, attributes: MutableMap<EventAttributeName, Any>)
}

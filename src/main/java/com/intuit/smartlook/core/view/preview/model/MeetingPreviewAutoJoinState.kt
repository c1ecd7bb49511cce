package com.intuit.smartlook.core.view.preview.model

/**
 * Enumerates the state to be used in the Preview Screen, when a countdown timer
 * would start automatically, to join a meeting.
 */
enum class MeetingPreviewAutoJoinState { IDLE, RUNNING, FINISHED }

/*
 * Holds a fixed set of settings as one immutable value. Every property has a default, so a
 * Configuration can be built with none, some or all of its arguments, and the generated copy
 * changes single settings while keeping the rest.
 */
package com.intuit.smartlook.foundation.model

/**
 * The existing "10 hours" note on autoRejoinDataExpiryTime (3,600,000 × 10 = 36,000,000) shows
 * that value is counted in milliseconds. bandwidthThreshold and the nested config objects default
 * to null, while voipCallTimeoutDuration defaults to 15000 but still accepts null.
 */
data class Configuration(
    val bandwidthThreshold: Long? = null,
    val glance: Glance? = null,
    val appDetails: AppDetails? = null,
    val enableVoip: Boolean = false,
    val sessionStartDelay: Long = 400L,
    val enableSurvey: Boolean = false,
    val logSurveyfeedbackToSplunk: Boolean = false,
    val enablePIP: Boolean = false,
    val chimeSupport: Boolean = true,
    val enableEndConversation: Boolean = false,
    val enablePersistentAccess: Boolean = true,
    val enableIncomingCallFlow: Boolean = true,
    val voipCallTimeoutDuration: Long? = 15000L,
    val positiveFeedbackTags: List<String> = emptyList(),
    val negativeFeedbackTags: List<String> = emptyList(),
    val feedbackTagToShowTextBox: String = "",
    val showFeedbackOnLeaveMeeting: Boolean = false,
    val enableAutoRejoin: Boolean = false,
    val expertInfoFetchRetryCount: Int = 3,
    val expertInfoFetchRetryDelay: Long = 20000L,
    val minimizedToCollapsedTransitionDelayDuration: Long = 4000L,
    val enableScreenShareAutoRejoin: Boolean = false,
    val autoRejoinDataExpiryTime: Long = 3_600_000L * 10L, // 10 hours
    val screenshareConnectingToastDuration: Long = 5000L,
    val collapsedViewSupportedMode: Int = 2,
    val activeConversationFilter: ActiveConversationFilter? = null,
    val webRtcScreenshareSupport: Int = 1,
    val selfVideoConfig: SelfVideoConfig? = null,
    val customerPresenceConfig: CustomerPresenceConfig? = null,
)

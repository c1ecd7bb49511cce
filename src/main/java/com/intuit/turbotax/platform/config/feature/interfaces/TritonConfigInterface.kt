/*
 * Declares the read-only settings for a Triton chat feature: on/off switches, experience and
 * content IDs, latency values, pool, buffer and cache sizes, and a nested expert wait-time config
 * object. All members are vals, so this interface only exposes values for reading and declares no
 * way to change them.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.config.remote.model.TritonExpertWaitTimeConfig

interface TritonConfigInterface {
    val enabled: Boolean
    val genUXChatEnabled: Boolean
    val genUXHybridExperienceId: String
    val genUXDisclaimerContentId: String
    val releaseLatencyEnabled: Boolean
    val releaseLatency: Long
    val genUxReleaseLatencyEnabled: Boolean
    val genUxReleaseLatency: Long
    val genUxEnableNewConversationApi: Boolean
    val genUxShowBotSenderName: Boolean
    val genUxShowBotMessageTimestamp: Boolean
    val tritonConversationExperienceId: String
    val oicuConversationExperienceId: String
    val playerPoolSize: Int
    val playerBufferSize: Int
    val isDocUploadViaChatEnabled: Boolean
    /**
     * Elements are nullable, so readers must handle null entries as well as an empty list.
     */
    val experience: List<String?>
    val showChatSurvey: Boolean
    val genUxShowBotAvatarView: Boolean
    val frfCoroutinePoolSize: Int
    val chatViewCacheSize: Int
    val enableSecureSend: Boolean
    val enableAppointmentCard: Boolean
    val enableContactUsCard: Boolean
    val isMessagePerformanceTrackingEnabled: Boolean
    val expertWaitTimeConfig: TritonExpertWaitTimeConfig
}

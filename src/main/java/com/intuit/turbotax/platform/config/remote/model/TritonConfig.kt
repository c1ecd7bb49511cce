package com.intuit.turbotax.platform.config.remote.model

/**
 * Data class holding configuration for TritonChat.
 *
 * @property enabled tracks whether TritonChat is enabled or not.
 * @property experience list of specific experiences for which TritonChat will be enabled.
 */
data class TritonConfig(
    /**
     * Controls whether TritonChat is enabled
     */
    var enabled: Boolean = false,

    /**
     * list of specific experiences for which TritonChat will be enabled.
     */
    var experience: List<String> = emptyList(),

    /**
     * This value controls the size of the chat view cache
     */
    val chatViewCacheSize: Int = -1,

    /**
     * Max size of internal FRF library coroutine thread pool
     */
    val frfCoroutinePoolSize: Int = -1,

    /**
     * Max size of Media Player pool
     */
    val playerPoolSize: Int = -1,

    /**
     * Max size of Media Source Buffer
     */
    val playerBufferSize: Int = -1,

    /**
     * Feature flag for message performance tracking
     */
    val isMessagePerformanceTrackingEnabled: Boolean = false,

    /**
     * Feature flag for secure send
     */
    val enableSecureSend: Boolean = false,

    /**
     * Feature flag for the configurable release latency
     */
    val releaseLatencyEnabled: Boolean = false,

    /**
     * Determines the time limit for releasing internal resources
     */
    val releaseLatency: Long = 0L,

    /**
     * Feature flag for enabling "contact us" link in Bot message toolbar
     */
    var enableContactUsCard: Boolean = false,

    /**
     * Feature flag for enabling "schedule an appointment" link in Bot message toolbar
     */
    var enableAppointmentCard: Boolean = false,

    /**
     * Feature flag for GenUX chat
     */
    val genUXChatEnabled: Boolean = false,

    /**
     * Determines the time limit for releasing internal GenUX resources
     */
    var genUxReleaseLatency: Long = 60_000L,

    /**
     * Feature flag for enabling / disabling resource released for GenUX
     */
    var genUxReleaseLatencyEnabled: Boolean = true,

    /**
     * Feature flag for enabling / disabling avatar view in BOT Messages
     */
    var genUxShowBotAvatarView: Boolean = false,

    /**
     * Feature flag for enabling / disabling the BOT display name in BOT messages
     */
    var genUxShowBotSenderName: Boolean = false,

    /**
     * Feature flag for enabling / disabling the time stamp in BOT messages
     */
    var genUxShowBotMessageTimestamp: Boolean = false,

    /**
     * Feature flag for enabling / disabling the new conversation api for Bot start
     */
    val genUxEnableNewConversationApi: Boolean = true,

    /**
     * Content id of the disclaimer to show
     */
    val genUXDisclaimerContentId: String = "L8lyDfMXE",

    /**
     * Used to show chat survey
     */
    val showChatSurvey: Boolean = false,

    /**
     * Feature flag for enabling / disabling document upload capability on chat.
     */
    var isDocUploadViaChatEnabled: Boolean = false

)

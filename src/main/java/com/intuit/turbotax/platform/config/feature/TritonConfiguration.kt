package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.model.TritonExpertWaitTimeConfig
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

/**
 * Chat feature settings: flags and tuning values from remote config, experience ids from static
 * config.
 */
class TritonConfiguration(
    val remote: RemoteConfigGetterInterface,
    val staticConfiguration : StaticConfigInterface
) : TritonConfigInterface {

    override fun getEnabled(): Boolean {
        return remote.tritonConfig.enabled
    }

    /**
     * Returned as held by the remote config, without copying or normalising.
     */
    override fun getExperience(): List<String> {
        return remote.tritonConfig.experience
    }

    override fun getExpertWaitTimeConfig(): TritonExpertWaitTimeConfig {
        return remote.tritonExpertWaitTimeConfig
    }

    /**
     * Static, so it does not change with remote config updates.
     */
    override fun getTritonConversationExperienceId(): String {
        return staticConfiguration.tritonConversationExperienceId
    }

    /**
     * Pool and buffer sizes are passed through with no range checks; zero or negative values reach
     * callers as they are.
     */
    override fun getChatViewCacheSize(): Int {
        return remote.tritonConfig.chatViewCacheSize
    }

    override fun getFrfCoroutinePoolSize(): Int {
        return remote.tritonConfig.frfCoroutinePoolSize
    }

    override fun getPlayerPoolSize(): Int {
        return remote.tritonConfig.playerPoolSize
    }

    override fun getPlayerBufferSize(): Int {
        return remote.tritonConfig.playerBufferSize
    }

    override fun isMessagePerformanceTrackingEnabled(): Boolean {
        return remote.tritonConfig.isMessagePerformanceTrackingEnabled
    }

    override fun getEnableSecureSend(): Boolean {
        return remote.tritonConfig.enableSecureSend
    }

    override fun getReleaseLatencyEnabled(): Boolean {
        return remote.tritonConfig.releaseLatencyEnabled
    }

    /**
     * Applies together with getReleaseLatencyEnabled; the unit is whatever the remote config
     * defines.
     */
    override fun getReleaseLatency(): Long {
        return remote.tritonConfig.releaseLatency
    }

    override fun getEnableContactUsCard(): Boolean {
        return remote.tritonConfig.enableContactUsCard
    }

    /**
     * Static experience id, separate from the one used for the main chat.
     */
    override fun getOicuConversationExperienceId(): String {
        return staticConfiguration.oicuConversationExperienceId
    }

    override fun getEnableAppointmentCard(): Boolean {
        return remote.tritonConfig.enableAppointmentCard
    }

    override fun getGenUXChatEnabled(): Boolean {
        return remote.tritonConfig.genUXChatEnabled
    }

    /**
     * Paired with getGenUxReleaseLatencyEnabled, separate from the non-GenUX latency settings.
     */
    override fun getGenUxReleaseLatency(): Long {
        return remote.tritonConfig.genUxReleaseLatency
    }

    override fun getGenUxReleaseLatencyEnabled(): Boolean {
        return remote.tritonConfig.genUxReleaseLatencyEnabled
    }

    override fun getGenUxShowBotAvatarView(): Boolean {
        return remote.tritonConfig.genUxShowBotAvatarView
    }
    override fun getGenUxShowBotSenderName(): Boolean {
        return remote.tritonConfig.genUxShowBotSenderName
    }

    override fun getGenUxShowBotMessageTimestamp(): Boolean {
        return remote.tritonConfig.genUxShowBotMessageTimestamp
    }

    override fun getGenUxEnableNewConversationApi(): Boolean {
        return remote.tritonConfig.genUxEnableNewConversationApi
    }

    override fun getGenUXDisclaimerContentId(): String {
        return remote.tritonConfig.genUXDisclaimerContentId
    }

    override fun getShowChatSurvey(): Boolean {
        return remote.tritonConfig.showChatSurvey
    }

    override fun isDocUploadViaChatEnabled(): Boolean {
        return remote.tritonConfig.isDocUploadViaChatEnabled
    }

    /**
     * Static value, unaffected by remote config.
     */
    override fun getGenUXHybridExperienceId(): String {
        return staticConfiguration.genUXHybridExperienceId
    }
}

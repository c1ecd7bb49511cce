/*
 * Exposes chat experience settings: most values come from the remote tritonConfig, the expert wait
 * time comes from a separate remote tritonExpertWaitTimeConfig, and three experience ids come from
 * static configuration. Every getter re-reads its source on each access, so nothing is cached
 * here, and the class has no override properties. Values are returned without range checks or
 * defaults.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.model.TritonExpertWaitTimeConfig
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class TritonConfiguration(
    val remote: RemoteConfigGetterInterface,
    val staticConfiguration : StaticConfigInterface
) : TritonConfigInterface {

    override val enabled: Boolean
        get() {
            return remote.tritonConfig.enabled
        }

    /**
     * Elements may be null and are passed through without filtering.
     */
    override val experience: List<String?>
        get() {
            return remote.tritonConfig.experience
        }

    override val expertWaitTimeConfig: TritonExpertWaitTimeConfig
        get() {
            // Read from its own remote field rather than from tritonConfig, so it is a separate
            // object from the one the other getters use.
            return remote.tritonExpertWaitTimeConfig
        }

    override val tritonConversationExperienceId: String
        get() {
            return staticConfiguration.tritonConversationExperienceId
        }

    /**
     * This and the three size values below come straight from remote config; zero or negative
     * values are not rejected here.
     */
    override val chatViewCacheSize: Int
        get() {
            return remote.tritonConfig.chatViewCacheSize
        }

    override val frfCoroutinePoolSize: Int
        get() {
            return remote.tritonConfig.frfCoroutinePoolSize
        }

    override val playerPoolSize: Int
        get() {
            return remote.tritonConfig.playerPoolSize
        }

    override val playerBufferSize: Int
        get() {
            return remote.tritonConfig.playerBufferSize
        }

    override val isMessagePerformanceTrackingEnabled: Boolean
        get() {
            return remote.tritonConfig.isMessagePerformanceTrackingEnabled
        }

    override val enableSecureSend: Boolean
        get() {
            return remote.tritonConfig.enableSecureSend
        }

    override val releaseLatencyEnabled: Boolean
        get() {
            return remote.tritonConfig.releaseLatencyEnabled
        }

    /**
     * Returned whether or not releaseLatencyEnabled is true; this getter does not check that flag,
     * so callers must pair the two.
     */
    override val releaseLatency: Long
        get() {
            return remote.tritonConfig.releaseLatency
        }

    override val enableContactUsCard: Boolean
        get() {
            return remote.tritonConfig.enableContactUsCard
        }

    /**
     * One of three ids read from static configuration rather than from tritonConfig.
     */
    override val oicuConversationExperienceId: String
        get() {
            return staticConfiguration.oicuConversationExperienceId
        }

    override val enableAppointmentCard: Boolean
        get() {
            return remote.tritonConfig.enableAppointmentCard
        }

    override val genUXChatEnabled: Boolean
        get() {
            return remote.tritonConfig.genUXChatEnabled
        }

    override val genUxReleaseLatency: Long
        get() {
            // Same pairing as releaseLatency: returned regardless of genUxReleaseLatencyEnabled.
            return remote.tritonConfig.genUxReleaseLatency
        }

    override val genUxReleaseLatencyEnabled: Boolean
        get() {
            return remote.tritonConfig.genUxReleaseLatencyEnabled
        }

    /**
     * The three bot display flags are independent booleans; none of them depends on
     * genUXChatEnabled in this class.
     */
    override val genUxShowBotAvatarView: Boolean
        get() {
            return remote.tritonConfig.genUxShowBotAvatarView
        }
    override val genUxShowBotSenderName: Boolean
        get() {
            return remote.tritonConfig.genUxShowBotSenderName
        }

    override val genUxShowBotMessageTimestamp: Boolean
        get() {
            return remote.tritonConfig.genUxShowBotMessageTimestamp
        }

    override val genUxEnableNewConversationApi: Boolean
        get() {
            return remote.tritonConfig.genUxEnableNewConversationApi
        }

    override val genUXDisclaimerContentId: String
        get() {
            // An id string passed through unchanged; no lookup of its content happens here.
            return remote.tritonConfig.genUXDisclaimerContentId
        }

    override val showChatSurvey: Boolean
        get() {
            return remote.tritonConfig.showChatSurvey
        }

    override val isDocUploadViaChatEnabled: Boolean
        get() {
            return remote.tritonConfig.isDocUploadViaChatEnabled
        }

    override val genUXHybridExperienceId: String
        get() {
            return staticConfiguration.genUXHybridExperienceId
        }
}

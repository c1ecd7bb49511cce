package com.intuit.smartlook.foundation.configuration.remote

import com.intuit.smartlook.foundation.model.AppInfo
import com.intuit.smartlook.foundation.model.Configuration
import com.intuit.smartlook.foundation.model.GlanceInfo

/**
 * Remote settings surface. Feature flags are read as plain properties; the suspend getters may
 * load a stored value before answering, so call them from a coroutine.
 */
interface ISmartlookRemoteConfiguration {
    val config: Configuration
    val glanceInfo: GlanceInfo
    val appInfo: AppInfo
    val isChimeSupported: Boolean
    val isVoipEnabled: Boolean
    val isLogMeetingFeedbackToSplunk: Boolean
    val isMeetingFeedbackSupported: Boolean
    val isSelfVideoSupported: Boolean
    val isSelfVideoPreviewEnabled: Boolean
    val voipCallTimeoutDuration: Long
    suspend fun isVoipIncomingCallFlowEnabled(): Boolean
    val isPIPModeSupported: Boolean
    val isPersistentAccessEnabled: Boolean
    suspend fun isAutoRejoinMeetingEnabled(): Boolean
    suspend fun isAutoRejoinScreenshareEnabled(): Boolean
    val isSubscribeToCustomerPresenceEventEnabled: Boolean
    val isListenToCustomerPresenceEventEnabled: Boolean
    val isCollapsedTransitionSupportedForScreenShare: Boolean
    val isCollapsedTransitionSupportedForVideoMeeting: Boolean
    val minimizedToCollapsedTransitionDelayDuration: Long
    val positiveFeedbackTags: List<String>
    val negativeFeedbackTags: List<String>
    val isEnableEndConversation: Boolean
    val screenshareConnectingToastDuration: Long
    fun showFeedbackOnLeaveMeetingEnabled(): Boolean
    suspend fun getAutoRejoinDataCacheExpiryTime(): Long
    /**
     * Setters for the auto-rejoin and VoIP incoming-call flags pair with the suspend getters
     * above, letting a caller change what those getters later return.
     */
    fun setAutoRejoinMeetingEnabled(isSupported : Boolean)
    fun setAutoRejoinScreenshareEnabled(isSupported : Boolean)
    fun setAutoRejoinDataCacheExpiryTime(expiryTime: Long)
    fun setIsVoipIncomingFlowEnabled(isSupported : Boolean)
    val webRTCScreenshareSupportMode: Int
    val expertInfoFetchRetryCount: Int
    val expertInfoFetchRetryDelay: Long
    val previewTimerDuration: Long
    /**
     * Nullable, so callers must handle the case where no filter is configured.
     */
    val activeConversationFilter: MutableMap<String, String>?
    val intuitTermsLink: String
    val meetingSelfVideoBackgroundImagesList: List<String?>

    /**
     * Call once during setup; loadConfigOnInitIfFailedOnSetup is the second chance when that first
     * load did not succeed.
     */
    fun loadConfigOnSetup()
    fun loadConfigOnInitIfFailedOnSetup()

}

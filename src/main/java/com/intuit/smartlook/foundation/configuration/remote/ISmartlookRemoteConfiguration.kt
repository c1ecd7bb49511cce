/*
 * Declares the remotely supplied configuration that callers read: feature flags, durations,
 * counts, feedback tag lists, a link, a filter map and two loader methods. Four getters are
 * suspend functions and must be called from a coroutine, and each one has a plain setter among the
 * four setters below.
 */
package com.intuit.smartlook.foundation.configuration.remote

import com.intuit.smartlook.foundation.model.AppInfo
import com.intuit.smartlook.foundation.model.Configuration
import com.intuit.smartlook.foundation.model.GlanceInfo

interface ISmartlookRemoteConfiguration {
    fun getConfig(): Configuration
    fun getGlanceInfo(): GlanceInfo
    fun getAppInfo(): AppInfo
    fun isChimeSupported(): Boolean
    fun isVoipEnabled(): Boolean
    fun isLogMeetingFeedbackToSplunk(): Boolean
    fun isMeetingFeedbackSupported(): Boolean
    fun isSelfVideoSupported(): Boolean
    fun isSelfVideoPreviewEnabled(): Boolean
    fun getVoipCallTimeoutDuration(): Long
    /**
     * This suspend getter pairs with the non-suspend setIsVoipIncomingFlowEnabled, so writing the
     * value needs no coroutine but reading it does.
     */
    suspend fun isVoipIncomingCallFlowEnabled(): Boolean
    fun isPIPModeSupported(): Boolean
    fun isPersistentAccessEnabled(): Boolean
    suspend fun isAutoRejoinMeetingEnabled(): Boolean
    suspend fun isAutoRejoinScreenshareEnabled(): Boolean
    fun isSubscribeToCustomerPresenceEventEnabled(): Boolean
    fun isListenToCustomerPresenceEventEnabled(): Boolean
    fun isCollapsedTransitionSupportedForScreenShare(): Boolean
    fun isCollapsedTransitionSupportedForVideoMeeting(): Boolean
    fun getMinimizedToCollapsedTransitionDelayDuration(): Long
    fun getPositiveFeedbackTags(): List<String>
    fun getNegativeFeedbackTags(): List<String>
    fun isEnableEndConversation(): Boolean
    fun getScreenshareConnectingToastDuration(): Long
    fun showFeedbackOnLeaveMeetingEnabled(): Boolean
    suspend fun getAutoRejoinDataCacheExpiryTime(): Long
    /**
     * These four setters each write a value whose getter is a suspend function, so writes return
     * at once while reads need a coroutine.
     */
    fun setAutoRejoinMeetingEnabled(isSupported : Boolean)
    fun setAutoRejoinScreenshareEnabled(isSupported : Boolean)
    fun setAutoRejoinDataCacheExpiryTime(expiryTime: Long)
    fun setIsVoipIncomingFlowEnabled(isSupported : Boolean)
    fun getWebRTCScreenshareSupportMode(): Int
    fun getExpertInfoFetchRetryCount(): Int
    fun getExpertInfoFetchRetryDelay(): Long
    fun getPreviewTimerDuration(): Long
    fun getActiveConversationFilter(): Map<String, String>
    fun getIntuitTermsLink(): String
    fun getMeetingSelfVideoBackgroundImagesList(): List<String>

    /**
     * Both loaders take no arguments and return Unit, so callers can't get a result from them
     * directly and read the outcome through the getters.
     */
    fun loadConfigOnSetup()
    fun loadConfigOnInitIfFailedOnSetup()

}

/*
 * Gathers three configuration backends behind one static facade: a client configuration the host
 * app fills in, a remote configuration that loads feature flags and tuning values, and a runtime
 * configuration that holds the changing state of the current meeting and screen share. Almost
 * every method forwards one call to one backend. A few combine them: the margin, persistent-UI and
 * collapsed-transition checks read several values at once, and the reset, provider and auto-rejoin
 * helpers write several values in sequence. All callers in the process share the same backend
 * instances, so a setter called in one place is seen by every later getter. Loading goes through
 * loadConfigOnSetup, with loadConfigOnInitIfFailedOnSetup as the second entry point, and
 * setupConfig seeds the client values.
 */
package com.intuit.smartlook.foundation.configuration

import android.app.Notification
import android.content.Intent
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.common.enums.SmartlookEnv
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.client.ISmartlookClientConfiguration
import com.intuit.smartlook.foundation.configuration.client.SmartlookClientConfiguration
import com.intuit.smartlook.foundation.configuration.remote.ISmartlookRemoteConfiguration
import com.intuit.smartlook.foundation.configuration.remote.SmartlookRemoteConfiguration
import com.intuit.smartlook.foundation.configuration.runtime.ISmartlookRuntimeConfiguration
import com.intuit.smartlook.foundation.configuration.runtime.SmartlookRuntimeConfiguration
import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.getAudioProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.getScreenshareProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.getVideoProvider
import com.intuit.smartlook.foundation.model.AppInfo
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.model.Configuration
import com.intuit.smartlook.foundation.model.GlanceInfo
import com.intuit.smartlook.foundation.model.WebRTCScreenshareInitData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Has no instance members; everything lives in the companion object, so state is process-wide and
 * is reached as SmartlookConfiguration.method() with no instance to create or pass around.
 */
class SmartlookConfiguration {
    companion object {

        // Initializers
        private val mClientConfiguration: ISmartlookClientConfiguration by lazy { SmartlookClientConfiguration() }
        /**
         * Each backend is created on first access by a Kotlin lazy delegate. With the default
         * synchronized mode, two threads that touch the facade at the same moment still share one
         * instance.
         */
        private val mRemoteConfiguration: ISmartlookRemoteConfiguration by lazy { SmartlookRemoteConfiguration() }
        /**
         * Holds the changing meeting and screen-share state: flags, conversation ids, providers,
         * start times and auto-rejoin data. resetMeetingConfigs and the clear-provider methods
         * roll this state back.
         */
        private val mRuntimeConfiguration: ISmartlookRuntimeConfiguration by lazy {
            SmartlookRuntimeConfiguration()
        }

        /**
         * Both load entry points go to the remote configuration object, and every remote getter
         * below reads from that same object.
         */
        fun loadConfigOnSetup() {
            mRemoteConfiguration.loadConfigOnSetup()
        }

        fun loadConfigOnInitIfFailedOnSetup() {
            mRemoteConfiguration.loadConfigOnInitIfFailedOnSetup()
        }

        /**
         * Writes client, environment string, ECS org and ECS purpose in one call. The single-field
         * setters below write to the same client configuration object, so a later setClient or
         * setECSOrg replaces what this call stored.
         */
        fun setupConfig(client: SmartlookClient, env: String, ecsOrg: ECS.Org, ecsPurpose: ECS.Purpose) {
            mClientConfiguration.setupConfig(client, env, ecsOrg, ecsPurpose)
        }

        //Remote Configuration
        fun getConfig(): Configuration {
            return mRemoteConfiguration.getConfig()
        }

        fun getGlanceInfo(): GlanceInfo {
            return mRemoteConfiguration.getGlanceInfo()
        }

        fun getAppInfo(): AppInfo {
            return mRemoteConfiguration.getAppInfo()
        }

        fun isVoipEnabled(): Boolean {
            return mRemoteConfiguration.isVoipEnabled()
        }

        fun isChimeSupported(): Boolean {
            return mRemoteConfiguration.isChimeSupported()
        }

        fun isMeetingFeedbackSupported(): Boolean {
            return mRemoteConfiguration.isMeetingFeedbackSupported()
        }

        fun isLogMeetingFeedbackToSplunk(): Boolean {
            return mRemoteConfiguration.isLogMeetingFeedbackToSplunk()
        }

        fun isPIPModeSupported(): Boolean {
            return mRemoteConfiguration.isPIPModeSupported()
        }

        fun isSelfVideoSupported(): Boolean {
            return mRemoteConfiguration.isSelfVideoSupported()
        }

        /**
         * The public name differs from the backend method it wraps, isSelfVideoPreviewEnabled, so
         * search for that name when tracing the value.
         */
        fun isSelfVideoMeetingPreviewEnabled(): Boolean  {
            return mRemoteConfiguration.isSelfVideoPreviewEnabled()
        }

        fun getPreviewTimerDuration(): Long {
            return mRemoteConfiguration.getPreviewTimerDuration()
        }

        fun getMeetingSelfVideoBackgroundImagesList(): List<String> {
            return mRemoteConfiguration.getMeetingSelfVideoBackgroundImagesList()
        }

        fun getIntuitTermsLink(): String {
            return mRemoteConfiguration.getIntuitTermsLink()
        }

        fun getVoipCallTimeoutDuration(): Long {
            return mRemoteConfiguration.getVoipCallTimeoutDuration()
        }

        /**
         * This is suspending, unlike most remote getters, so it can only be called from a
         * coroutine or another suspend function.
         */
        suspend fun isAutoRejoinMeetingEnabled(): Boolean {
            return mRemoteConfiguration.isAutoRejoinMeetingEnabled()
        }

        fun getMinimizedToCollapsedTransitionDelayDuration(): Long {
            return mRemoteConfiguration.getMinimizedToCollapsedTransitionDelayDuration()
        }
        // Client Configurations
        fun getClient(): SmartlookClient {
            // Client values are plain properties on the client configuration, so a setter takes
            // effect on the next getter call with no reload step.
            return mClientConfiguration.client
        }

        fun setClient(client: SmartlookClient) {
            mClientConfiguration.client = client
        }

        fun getBuildEnv(): SmartlookEnv {
            return mClientConfiguration.buildEnv
        }

        fun setBuildEnv(buildEnv: SmartlookEnv) {
            mClientConfiguration.buildEnv = buildEnv
        }

        fun getECSOrg(): ECS.Org {
            return mClientConfiguration.getECSOrg()
        }

        fun setECSOrg(org: ECS.Org) {
            mClientConfiguration.setECSOrg(org)
        }

        fun getECSPurpose(): ECS.Purpose {
            return mClientConfiguration.getECSPurpose()
        }

        fun setECSPurpose(purpose: ECS.Purpose) {
            mClientConfiguration.setECSPurpose(purpose)
        }

        fun getAuthId(): String {
            return mClientConfiguration.authId
        }

        fun setAuthId(authId: String) {
            mClientConfiguration.authId = authId
        }

        fun getThemeColor(): Int {
            return mClientConfiguration.themeColor
        }

        fun setThemeColor(color: Int) {
            mClientConfiguration.themeColor = color
        }

        fun getBottomBarPadding(): Int {
            return mClientConfiguration.bottomBarPadding
        }

        fun setBottomBarPadding(padding: Int) {
            mClientConfiguration.bottomBarPadding = padding
        }

        fun getExpertName(): String? {
            return mClientConfiguration.expertName
        }

        fun setExpertName(expertName: String?) {
            mClientConfiguration.expertName = expertName
        }

        fun isUnitTest(): Boolean {
            return mClientConfiguration.isUnitTest
        }

        fun setIsUnitTest(isUnitTest: Boolean) {
            mClientConfiguration.setIsUnitTest(isUnitTest)
        }

        fun isAutomationTest(): Boolean {
            return mClientConfiguration.isAutomationTest
        }

        fun setIsAutomationTest(isAutomationTest: Boolean) {
            mClientConfiguration.setIsAutomationTest(isAutomationTest)
        }

        /**
         * This is read from the remote configuration, although it sits among the client settings.
         */
        fun isEnableEndConversation(): Boolean {
            return mRemoteConfiguration.isEnableEndConversation()
        }

        /**
         * Suspending like isAutoRejoinMeetingEnabled, so callers need a coroutine context.
         */
        suspend fun isVoipIncomingCallFlowEnabled(): Boolean {
            return mRemoteConfiguration.isVoipIncomingCallFlowEnabled()
        }

        fun isScreenShareActive(): Boolean {
            return mRuntimeConfiguration.isScreenShareActive()
        }

        fun setScreenShareActive(state: Boolean) {
            mRuntimeConfiguration.setScreenShareActive(state)
        }

        fun isMeetingActive(): Boolean {
        return mRuntimeConfiguration.isMeetingActive()}

        fun setMeetingActive(state: Boolean) {
            mRuntimeConfiguration.setMeetingActive(state)
        }

        /**
         * Returns a margin in pixels and never null. If SmartlookInfo.resources is null, the elvis
         * operator gives 0. Otherwise the result is R.dimen.dp_4 converted by
         * getDimensionPixelSize, but only while a screen share is active and its provider is
         * ScreenshareProvider.GLANCE. For example, active with GLANCE gives the dp_4 size, and
         * active with CHIME gives 0. Inside run the receiver is Resources, so
         * getScreenshareProvider() resolves to this companion's method.
         */
        fun getMeetingViewLayoutMargin() =
            SmartlookInfo.resources?.run {
                if (isScreenShareActive() && getScreenshareProvider() == ScreenshareProvider.GLANCE) {
                    getDimensionPixelSize(R.dimen.dp_4)
                } else {
                    0
                }
            } ?: 0

        fun getScreenShareConversationId(): String {
            return mRuntimeConfiguration.getScreenShareConversationId()
        }

        fun setScreenShareConversationId(id: String) {
            mRuntimeConfiguration.setScreenShareConversationId(id)
        }

        fun getMeetingConversationId(): String {
            return mRuntimeConfiguration.getMeetingSessionConversationId()
        }

        fun setMeetingConversationId(id: String) {
            mRuntimeConfiguration.setMeetingSessionConversationId(id)
        }

        /**
         * Clears only the current meeting conversation id. The last meeting id is kept separately
         * and has its own reset below.
         */
        fun resetMeetingConversationId() {
            mRuntimeConfiguration.resetMeetingConversationId()
        }

        fun getLastMeetingConversationId(): String {
            return mRuntimeConfiguration.getLastMeetingConversationId()
        }

        fun setLastMeetingConversationId(id: String) {
            return mRuntimeConfiguration.setLastMeetingConversationId(id)
        }

        fun resetLastMeetingConversationId() {
            mRuntimeConfiguration.resetLastMeetingConversationId()
        }

        fun setLastScreenshareProviderInfo(provider: ScreenshareProvider) {
            return mRuntimeConfiguration.setLastScreenshareProviderInfo(provider)
        }

        /**
         * Returns the enum constant's name as a String rather than the ScreenshareProvider value.
         * For example, ScreenshareProvider.GLANCE gives "GLANCE", so callers compare strings.
         */
        fun getLastScreenshareProviderInfo(): String {
            return mRuntimeConfiguration.getLastScreenshareProviderInfo().name
        }

        fun resetLastScreenshareProviderInfo() {
            mRuntimeConfiguration.resetLastScreenshareProviderInfo()
        }

        fun getExpertAuthId(): String? {
            return mRuntimeConfiguration.getExpertAuthId()
        }

        fun setExpertAuthId(expertAuthId: String?) {
            mRuntimeConfiguration.setExpertAuthId(expertAuthId)
        }

        fun getExpertCorpId(): String? {
            return mRuntimeConfiguration.getExpertCorpId()
        }

        fun setExpertCorpId(expertAuthId: String?) {
            mRuntimeConfiguration.setExpertCorpId(expertAuthId)
        }

        fun getExpertNetworkId(): String? {
            return mRuntimeConfiguration.getExpertNetworkId()
        }

        fun setExpertNetworkId(expertNetworkId: String?) {
            mRuntimeConfiguration.setExpertNetworkId(expertNetworkId)
        }

        fun isGlanceVideoVisible(): Boolean {
            return mRuntimeConfiguration.isGlanceVideoVisible()
        }

        fun setGlanceVideoVisible(isVisible: Boolean) {
            mRuntimeConfiguration.setGlanceVideoVisible(isVisible)
        }

        fun isChimeVideoVisible(): Boolean {
            return mRuntimeConfiguration.isChimeVideoVisible()
        }

        fun setChimeVideoVisible(isVisible: Boolean) {
            mRuntimeConfiguration.setChimeVideoVisible(isVisible)
        }

        fun getVideoProvider(): VideoProvider {
            return mRuntimeConfiguration.getVideoProvider()
        }

        /**
         * This is public, while the audio and screenshare updaters are private. Those two change
         * only through the set and clear provider helpers below, so video can be changed on its
         * own.
         */
        fun updateVideoProvider(provider: VideoProvider) {
            return mRuntimeConfiguration.updateVideoProvider(provider)
        }

        fun getAudioProvider(): AudioProvider {
            return mRuntimeConfiguration.getAudioProvider()
        }

        fun getScreenshareProvider(): ScreenshareProvider {
            return mRuntimeConfiguration.getScreenshareProvider()
        }

        /**
         * The in-call flag is stored separately from isMeetingActive, and resetMeetingConfigs
         * clears only this one.
         */
        fun isInCall(): Boolean {
            return mRuntimeConfiguration.isInCall()
        }

        fun setIsInCall(isInCall: Boolean) {
            mRuntimeConfiguration.setIsInCall(isInCall)
        }

        fun isVoipPushActive(): Boolean  {
            return mRuntimeConfiguration.isVoipPushActive()
        }

        fun setIsVoipPushActive(isVoipPushActive: Boolean) {
            mRuntimeConfiguration.setVoipPushActive(isVoipPushActive)
        }

        fun  isVoipCallAccepted(): Boolean {
            return mRuntimeConfiguration.isVoipCallAccepted()
        }

        fun setVoipCallAccepted(state: Boolean) {
            mRuntimeConfiguration.setIsVoipCallAccepted(state)
        }

        fun isAudioControlVisible(): Boolean {
            return mRuntimeConfiguration.isAudioControlVisible()
        }

        fun setAudioControlVisible(isVisible: Boolean) {
            mRuntimeConfiguration.setAudioControlVisible(isVisible)
        }

        fun isScreenShareControlVisible(): Boolean {
            return mRuntimeConfiguration.isScreenShareControlVisible()
        }

        fun setScreenShareControlVisible(isVisible: Boolean) {
            mRuntimeConfiguration.setScreenShareControlVisible(isVisible)
        }

        fun getProductSku(): String {
            return mClientConfiguration.productSku
        }

        fun setProductSku(sku: String) {
            mClientConfiguration.productSku = sku
        }

        fun setSupportPersistentUI(isSupported: Boolean) {
            mClientConfiguration.isPersistentUISupported = isSupported
        }

        /**
         * Returns true only when all three are true: remote persistent access, the client opt-in
         * from setSupportPersistentUI, and remote isChimeSupported. Because && short-circuits, the
         * client flag and chime flag are not read once remote persistent access is false.
         */
        fun isPUIFeatureSupported(): Boolean {
            return mRemoteConfiguration.isPersistentAccessEnabled() && mClientConfiguration.isPersistentUISupported &&
                    mRemoteConfiguration.isChimeSupported()
        }

        fun getPositiveFeedbackTags(): List<String> {
            return mRemoteConfiguration.getPositiveFeedbackTags()
        }

        fun getNegativeFeedbackTags(): List<String> {
            return mRemoteConfiguration.getNegativeFeedbackTags()
        }

        fun getMeetingJoinSource(): String? {
            return mRuntimeConfiguration.getMeetingJoinSource()
        }

        fun setMeetingJoinSource(source: String) {
            mRuntimeConfiguration.setMeetingJoinSource(source)
        }

        fun getMeetingTriggerSource(): String? {
            return mRuntimeConfiguration.getMeetingTriggerSource()
        }

        fun setMeetingTriggerSource(source: String) {
            mRuntimeConfiguration.setMeetingTriggerSource(source)
        }

        fun showFeedbackOnLeaveMeetingEnabled(): Boolean {
            return mRemoteConfiguration.showFeedbackOnLeaveMeetingEnabled()
        }

        /**
         * Rolls back per-meeting runtime state in a fixed order and logs when done. With
         * didMeetingFail = true, the meeting conversation id is kept and everything else is still
         * reset. Screen-share state such as isScreenShareActive and the screen-share conversation
         * id is not touched. clearProviderInfoForMeeting removes only CHIME providers, so a PSTN
         * or GLANCE provider from a screen share survives. The meeting start time goes back to 0.
         */
        fun resetMeetingConfigs(didMeetingFail: Boolean = false) {
            if (!didMeetingFail) {
                resetMeetingConversationId()
            }
            setIsVoipPushActive(false)
            setExpertAuthId(null)
            setExpertNetworkId(null)
            setIsInCall(false)
            setChimeVideoVisible(false)
            clearProviderInfoForMeeting()
            setMeetingStartTime(0)
            ConsoleLogUtil.log("Smartlook configs reset")
        }

        /**
         * The default argument is evaluated at call time. A no-argument call therefore records the
         * meeting conversation id current at that moment, so call it before resetMeetingConfigs
         * clears that id.
         */
        fun setFeedbackShownOnLeaveMeeting(id: String = getMeetingConversationId()) {
            mRuntimeConfiguration.setFeedbackShownOnLeaveMeeting(id)
        }

        /**
         * Nullable and suspending. A null result means no id was recorded, or nothing came back
         * from the runtime backend.
         */
        suspend fun getFeedbackShownOnLeaveMeeting(): String? {
            return mRuntimeConfiguration.getFeedbackShownOnLeaveMeeting()
        }

        fun getExpertInfoFetchRetryCount(): Int {
            return mRemoteConfiguration.getExpertInfoFetchRetryCount()
        }

        fun getExpertInfoFetchRetryDelay(): Long {
            return mRemoteConfiguration.getExpertInfoFetchRetryDelay()
        }

        suspend fun isAutoRejoinScreenshareEnabled(): Boolean {
            return mRemoteConfiguration.isAutoRejoinScreenshareEnabled()
        }

        suspend fun getAutoRejoinDataCacheExpiryTime(): Long {
            return mRemoteConfiguration.getAutoRejoinDataCacheExpiryTime()
        }

        fun getScreenshareConnectingToastDuration(): Long {
            return mRemoteConfiguration.getScreenshareConnectingToastDuration()
        }

        /**
         * Every parameter defaults to null, so callers pass only the fields they want to change.
         * The scope is handed to the runtime backend, which can use it for the write.
         */
        fun updateMeetingDataForAutoRejoin(
            agentId: String? = null,
            meetingConversationId: String? = null,
            autoJoinData: AutoJoinData? = null,
            screenshareConversationId: String? = null,
            screenshareProvider: String? = null,
            screenshareSessionCode: String? = null,
            screenshareVideoProvider: String? = null,
            scope: CoroutineScope? = null
            ) {
            // getAuthId() is added as the first argument, so each update carries the auth id
            // current at call time. meetingConversationId is named but still sits in its
            // positional slot, which Kotlin accepts when the order matches the declaration.
            mRuntimeConfiguration.updateMeetingDataForAutoRejoin(
                getAuthId(),
                agentId,
                meetingConversationId = meetingConversationId,
                autoJoinData,
                screenshareConversationId,
                screenshareProvider,
                screenshareSessionCode,
                screenshareVideoProvider,
                scope
                )
        }

        suspend fun getDataForAutoRejoin(): AutoJoinData? {
            // Reads with the current auth id, so the result depends on what setAuthId last stored.
            // The value, possibly null, is logged under the AutoRejoinFlow tag before it is
            // returned.
            val dataForAutoRejoin = mRuntimeConfiguration.getDataForAutoRejoin(getAuthId())
            ConsoleLogUtil.log("AutoRejoinFlow", "getDataForAutoRejoin = $dataForAutoRejoin")
            return dataForAutoRejoin
        }

        fun resetDataForAutoRejoin() {
            mRuntimeConfiguration.resetDataForAutoRejoin()
        }

        /**
         * Does nothing when scope is null. Otherwise the read-modify-write runs in a coroutine
         * launched on that scope, so this method returns before the data is updated, and a read
         * right after the call may still see the old screen-share fields.
         */
        fun resetScreenShareDataForAutoRejoin(scope: CoroutineScope?) {
            scope?.launch {
                val screenSharePayloadForAutoRejoin = getDataForAutoRejoin()?.let {
                    // Copies the stored data with all four screen-share fields set to null and
                    // keeps the meeting fields. The timestamp survives only if a meeting
                    // conversation id is still present. For example, a stored meeting id with
                    // timestamp 1200 keeps 1200, while screen-share-only data gets timestamp 0L.
                    val updatedPayload = it.copy(
                        screenshareConversationId = null,
                        screenshareSessionCode = null,
                        screenshareVideoProvider = null,
                        screenshareProvider = null,
                        timestamp = if (it.meetingConversationId != null) it.timestamp else 0L
                    )
                    updatedPayload
                }
                // If nothing was stored, the let block is skipped and null is written back as
                // autoJoinData. All other arguments stay at their null defaults.
                updateMeetingDataForAutoRejoin(autoJoinData = screenSharePayloadForAutoRejoin)
            }
        }

        fun isInScreenShareRejoinFlow(): Boolean {
            return mRuntimeConfiguration.isScreenShareRejoinFlow()
        }

        fun setIsScreenShareRejoinFlow(isScreenShareRejoinFlow: Boolean) {
            mRuntimeConfiguration.setIsScreenShareRejoinFlow(isScreenShareRejoinFlow)
        }

        fun isInAutoRejoinPstnChimeFlow(): Boolean {
            return mRuntimeConfiguration.isInAutoRejoinPstnChimeFlow()
        }

        fun setInAutoRejoinPstnChimeFlow(isInAutoRejoinPstnChimeFlow: Boolean) {
            mRuntimeConfiguration.setIsInAutoRejoinPstnChimeFlow(isInAutoRejoinPstnChimeFlow)
        }

        //Video Collapsed transition supported : Video Meeting flow
        fun isCollapsedTransitionSupportedForVideoMeeting(): Boolean {
            // && binds tighter than ||, so this reads (screen-share transition supported and
            // screen share active) or the remote video-meeting flag. For example, with an active
            // screen share whose flag is on, the result is true even when the video-meeting flag
            // is off.
            return isCollapsedTransitionSupportedForScreenShare() && isScreenShareActive() ||
                        mRemoteConfiguration.isCollapsedTransitionSupportedForVideoMeeting()
           }

        //Video Collapsed transition supported : ScreenShare Flow
        fun isCollapsedTransitionSupportedForScreenShare(): Boolean {
            return mRemoteConfiguration.isCollapsedTransitionSupportedForScreenShare()
         }

        /**
         * The public name is shorter than the backend getter getWebRTCScreenshareSupportMode that
         * it wraps.
         */
        fun getWebRTCSupportMode(): Int {
            return mRemoteConfiguration.getWebRTCScreenshareSupportMode()
        }

        fun shouldDropFirstSessionEnded(): Boolean {
            return mRuntimeConfiguration.shouldDropFirstSessionEnded()
        }

        fun setDropFirstSessionEnded(isDropFirstSessionEnded: Boolean) {
            mRuntimeConfiguration.setDropFirstSessionEnded(isDropFirstSessionEnded)
        }

        fun getActiveScreenShareCode(): String {
            return mRuntimeConfiguration.getActiveScreenShareCode()
        }

        fun setActiveScreenShareCode(activeScreenShareCode: String) {
            mRuntimeConfiguration.setActiveScreenShareCode(activeScreenShareCode)
        }

        fun isRinging(): Boolean {
            return mRuntimeConfiguration.isRinging()
        }

        fun setIsRinging(isRinging: Boolean) {
            mRuntimeConfiguration.setIsRinging(isRinging)
        }

              // Internal Usage only
        private fun updateAudioProvider(provider: AudioProvider?) {
            // Maps a null provider to AudioProvider.NONE, so the runtime backend always receives a
            // concrete value.
            return mRuntimeConfiguration.updateAudioProvider(provider ?: AudioProvider.NONE)
        }

        private fun updateScreenshareProvider(
            provider: ScreenshareProvider?
        ) {
            return mRuntimeConfiguration.updateScreenshareProvider(
                provider ?: ScreenshareProvider.NONE
            )
        }

        /**
         * Overwrites all three providers at once. A null argument, or a string whose lookup
         * returns null, becomes the matching NONE constant. For example, passing only
         * audioProvider resets video and screenshare to NONE. The inner ?: AudioProvider.NONE
         * makes updateAudioProvider's own null mapping unnecessary here.
         */
        fun setProviderInfoForMeeting(
            audioProvider: String? = null,
            videoProvider: String? = null,
            screenshareProvider: String? = null) {
                // Update Audio provider
                updateAudioProvider(
                    audioProvider?.getAudioProvider() ?: AudioProvider.NONE
                )

                // Update Video Provider
                updateVideoProvider(
                    videoProvider?.getVideoProvider() ?: VideoProvider.NONE
                )

                // Update Screenshare Provider
                updateScreenshareProvider(
                    screenshareProvider?.getScreenshareProvider()
                            ?: ScreenshareProvider.NONE
                )
        }

        /**
         * Updates audio only when the string maps to AudioProvider.PSTN, and video only when it
         * maps to VideoProvider.GLANCE. In every other case those two keep their current, possibly
         * meeting, values. The screenshare provider is always overwritten, and null or an
         * unmatched string becomes ScreenshareProvider.NONE. For example, audio "x" and
         * screenshare null leave audio as it was and set screenshare to NONE.
         */
        fun setProviderInfoForScreenshare(
            audio: String? = null,
            video: String? = null,
            screenshare: String? = null) {
            // Update Audio provider if Audio is pstn
            audio?.getAudioProvider().takeIf { it == AudioProvider.PSTN }?.run {
                updateAudioProvider(this)
            }

            // Update Video Provider if Video is Glance
            video?.getVideoProvider().takeIf { it == VideoProvider.GLANCE }?.run {
                updateVideoProvider(this)
            }

            // Update Screenshare Provider
            updateScreenshareProvider(
                screenshare?.getScreenshareProvider()
            )
        }

        /**
         * Resets a provider to NONE only when it is a CHIME value. Providers set by the
         * screen-share flow therefore survive the end of a meeting, and each slot is checked on
         * its own.
         */
        fun clearProviderInfoForMeeting() {
            if (getVideoProvider() == VideoProvider.CHIME) {
                updateVideoProvider(VideoProvider.NONE)
            }

            if (getAudioProvider() == AudioProvider.CHIME) {
                updateAudioProvider(AudioProvider.NONE)
            }

            if (getScreenshareProvider() == ScreenshareProvider.CHIME) {
                updateScreenshareProvider(ScreenshareProvider.NONE)
            }
        }

        /**
         * The mirror of clearProviderInfoForMeeting: only VideoProvider.GLANCE, AudioProvider.PSTN
         * and ScreenshareProvider.GLANCE are reset. The providers of an ongoing meeting stay in
         * place.
         */
        fun clearProviderInfoForScreenshare() {
            if (getVideoProvider() == VideoProvider.GLANCE) {
                updateVideoProvider(VideoProvider.NONE)
            }

            if (getAudioProvider() == AudioProvider.PSTN) {
                updateAudioProvider(AudioProvider.NONE)
            }

            if (getScreenshareProvider() == ScreenshareProvider.GLANCE) {
                updateScreenshareProvider(ScreenshareProvider.NONE)
            }
        }

        fun getMeetingStartTime(): Long {
            return mRuntimeConfiguration.getMeetingStartTime()
        }

        fun setMeetingStartTime(time: Long) {
            mRuntimeConfiguration.setMeetingStartTime(time)
        }

        fun getScreenshareStartTime(): Long {
            return mRuntimeConfiguration.getScreenshareStartTime()
        }

        fun setScreenshareStartTime(time: Long) {
            mRuntimeConfiguration.setScreenshareStartTime(time)
        }

        fun setExpertPlaceholderImage(imageResource: Int) {
            mClientConfiguration.setExpertPlaceholderImage(imageResource)
        }

        /**
         * Nullable, so callers need a fallback; getExpertPlaceholderFallbackImage below reads a
         * separate property of the client configuration.
         */
        fun getExpertPlaceholderImage(): Int? {
            return mClientConfiguration.expertPlaceholderImage
        }

        /**
         * Uses an expression body, so the return type is inferred from the client configuration
         * property.
         */
        fun getExpertPlaceholderFallbackImage() = mClientConfiguration.expertPlaceholderFallbackImage

        fun getActiveConversationFilter(): Map<String, String> {
            return mRemoteConfiguration.getActiveConversationFilter()
        }

        fun getAnnotationPayload() = mRuntimeConfiguration.getAnnotationPayload()

        /**
         * Accepts Any, so type checks are left to whoever reads getAnnotationPayload.
         */
        fun setAnnotationPayload(payload: Any) {
            mRuntimeConfiguration.setAnnotationPayload(payload)
        }

        fun isAutoDisplayPIIMaskingToast(): Boolean = mClientConfiguration.isAutoDisplayPIIMaskingToast

        fun setAutoDisplayPIIMaskingToast(enabled: Boolean) {
            mClientConfiguration.isAutoDisplayPIIMaskingToast = enabled
        }

        /**
         * Every argument defaults to null, so callers can store a partial set of values.
         * getWebRTCScreenshareInitData returns the stored values as one WebRTCScreenshareInitData.
         */
        fun setWebRTCScreenshareInitData(
            resultCode: Int? = null,
            data: Intent? = null,
            notification: Notification? = null
        ) = mRuntimeConfiguration.setWebRTCScreenshareInitData(resultCode, data, notification)

        fun resetWebRTCScreenshareInitData() = mRuntimeConfiguration.resetWebRTCScreenshareInitData()

        fun getWebRTCScreenshareInitData(): WebRTCScreenshareInitData = mRuntimeConfiguration.getWebRTCScreenshareInitData()

        fun isSubscribeToCustomerPresenceEventEnabled() : Boolean {
            return mRemoteConfiguration.isSubscribeToCustomerPresenceEventEnabled()
        }

        fun isListenToCustomerPresenceEventEnabled() : Boolean {
            return mRemoteConfiguration.isListenToCustomerPresenceEventEnabled()
        }
    }
}

/*
 * Holds the live state of a meeting session in memory: call, ringing and visibility flags, meeting
 * and screenshare conversation IDs, expert IDs, audio/video/screenshare providers, start times and
 * screenshare setup data, each behind a getter and setter pair. Most setters just overwrite one
 * private field. The exceptions send the meeting conversation ID to SmartlookBeaconingDelegate and
 * read or write feedback and auto-rejoin records through FeedbackPreferences and
 * AutoJoinPreferences. Those writes run as coroutines launched on an IO scope, and only when
 * SmartlookInfo.context is non-null, so a read right after a write may still see the old value.
 * Only mIsInCall and mIsVoipCallAccepted are volatile; the other fields have no synchronization.
 */
package com.intuit.smartlook.foundation.configuration.runtime

import android.app.Activity
import android.app.Notification
import android.content.Intent

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.model.WebRTCScreenshareInitData
import com.intuit.smartlook.foundation.preferences.autoJoin.AutoJoinPreferences
import com.intuit.smartlook.foundation.preferences.feedback.FeedbackPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartlookRuntimeConfiguration : ISmartlookRuntimeConfiguration {

    /**
     * Stored as Any? and never inspected here; getAnnotationPayload returns the same reference
     * that was set.
     */
    private var mAnnotationPayload: Any? = null

    private var mDropFirstSessionEnded: Boolean = false
    private var mExpertAuthId: String? = null
    private var mExpertCorpId: String? = null
    private var mExpertNetworkId: String? = null
    private var mIsGlanceVideoVisible: Boolean = false
    private var mIsChimeVideoVisible: Boolean = false
    /**
     * Volatile makes a write on one thread visible to reads on other threads; the plain fields in
     * this class give no such guarantee.
     */
    @Volatile
    private var mIsInCall: Boolean = false
    private var mIsVoipPushActive: Boolean = false
    @Volatile
    private var mIsVoipCallAccepted: Boolean = false
    private var mIsChimeSessionActive: Boolean = false
    private var mIsScreenShareActive: Boolean = false
    private var mIsScreenShareControlVisible: Boolean = false
    private var mMeetingJoinSource: String? = null
    private var mMeetingTriggerSource: String? = null
    private var mIsInAutoRejoinPSTNChimeFlow: Boolean = false
    private var mIsScreenShareRejoinFlow: Boolean = false
    private var mIsRinging: Boolean = false
    /**
     * An empty string means no current meeting; resetMeetingConversationId restores it, and
     * resetFeedbackShownIfNewMeeting compares new IDs against the stored feedback ID.
     */
    private var mChimeSessionConversationId: String = ""
    private var mScreenShareConversationId: String = ""
    /**
     * Kept apart from mChimeSessionConversationId so the previous meeting's ID survives
     * resetMeetingConversationId until resetLastMeetingConversationId clears it.
     */
    private var mLastChimeSessionConversationId: String = ""
    private var mLastScreenshareProvider = ScreenshareProvider.NONE

    private var mVideoProvider = VideoProvider.NONE
    private var mAudioProvider = AudioProvider.NONE
    private var mScreenshareProvider = ScreenshareProvider.NONE
    private var mActiveScreenShareSessionCode: String = ""
    /**
     * One instance is mutated in place by the set and reset methods, so a reference returned by
     * getWebRTCScreenshareInitData also sees later changes.
     */
    private var mWebRTCScreenshareInitData: WebRTCScreenshareInitData = WebRTCScreenshareInitData()
    /**
     * Starts at 0 until setMeetingStartTime; the class does not check the value or its unit.
     */
    private var mMeetingStartTime: Long = 0
    private var mScreenshareStartTime: Long = 0

    /**
     * Every fire-and-forget persistence call runs here unless a caller supplies its own scope;
     * nothing in this class cancels it.
     */
    private val mScope = CoroutineScope(Dispatchers.IO)

    // audio controls
    private var mIsAudioControlVisible: Boolean = true

    override fun isScreenShareActive(): Boolean {
        return mIsScreenShareActive
    }

    override fun setScreenShareActive(state: Boolean) {
        mIsScreenShareActive = state
    }

    /**
     * Meeting-active and Chime-session-active are one field, so setMeetingActive and
     * isMeetingActive read and write mIsChimeSessionActive.
     */
    override fun isMeetingActive(): Boolean {
        return mIsChimeSessionActive
    }

    override fun setMeetingActive(state: Boolean) {
        mIsChimeSessionActive = state
    }

    override fun getScreenShareConversationId(): String {
        return mScreenShareConversationId
    }

    override fun setScreenShareConversationId(id: String) {
        mScreenShareConversationId = id
    }

    /**
     * get conversation ID for a live meeting
     */
    override fun getMeetingSessionConversationId(): String {
        return mChimeSessionConversationId
    }

    /**
     * Order matters: the field is stored first, so beaconing receives the new ID, and then the
     * feedback check runs against that same ID.
     */
    override fun setMeetingSessionConversationId(id: String) {
        ConsoleLogUtil.log(message = "setMeetingConversationId")
        mChimeSessionConversationId = id
        SmartlookBeaconingDelegate.updateMeetingConversationId(mChimeSessionConversationId)
        resetFeedbackShownIfNewMeeting(id)
    }

    /**
     * Only the current ID is cleared; the last-meeting ID and the stored feedback record stay as
     * they are.
     */
    override fun resetMeetingConversationId() {
        ConsoleLogUtil.log(message = "resetMeetingConversationId")
        mChimeSessionConversationId = ""
        SmartlookBeaconingDelegate.updateMeetingConversationId(mChimeSessionConversationId)
    }

    override fun setLastMeetingConversationId(id: String) {
        ConsoleLogUtil.log(message = "setLastMeetingConversationId")
        mLastChimeSessionConversationId = id
    }

    override fun getLastMeetingConversationId(): String {
        return mLastChimeSessionConversationId
    }

    override fun resetLastMeetingConversationId() {
        ConsoleLogUtil.log(message = "resetLastMeetingConversationId")
        mLastChimeSessionConversationId = ""
    }

    override fun setExpertAuthId(expertAuthId: String?) {
        mExpertAuthId = expertAuthId
    }

    override fun getExpertAuthId(): String? {
        return mExpertAuthId
    }

    override fun setExpertCorpId(expertCorpId: String?) {
        mExpertCorpId = expertCorpId
    }

    override fun getExpertCorpId(): String? {
        return mExpertCorpId
    }

    override fun setExpertNetworkId(expertNetworkId: String?) {
        mExpertNetworkId = expertNetworkId
    }

    override fun getExpertNetworkId(): String? {
        return mExpertNetworkId
    }

    override fun isGlanceVideoVisible(): Boolean {
        return mIsGlanceVideoVisible
    }

    override fun setGlanceVideoVisible(isVisible: Boolean) {
        mIsGlanceVideoVisible = isVisible
    }

    override fun isChimeVideoVisible(): Boolean {
        return mIsChimeVideoVisible
    }

    override fun setChimeVideoVisible(isVisible: Boolean) {
        mIsChimeVideoVisible = isVisible
    }

    override fun updateVideoProvider(provider: VideoProvider) {
        mVideoProvider = provider
    }

    override fun getVideoProvider(): VideoProvider {
        return mVideoProvider
    }

    override fun updateAudioProvider(provider: AudioProvider) {
        mAudioProvider = provider
    }

    override fun getAudioProvider(): AudioProvider {
        return mAudioProvider
    }

    override fun updateScreenshareProvider(provider: ScreenshareProvider) {
        mScreenshareProvider = provider
    }

    override fun getScreenshareProvider(): ScreenshareProvider {
        return mScreenshareProvider
    }

    override fun isInCall(): Boolean {
        return mIsInCall
    }

    override fun setIsInCall(isInCall: Boolean) {
        mIsInCall = isInCall
    }

    override fun setVoipPushActive(isVoipPushActive: Boolean) {
        mIsVoipPushActive = isVoipPushActive
    }

    override fun isVoipPushActive(): Boolean {
        return mIsVoipPushActive
    }

    override fun setIsVoipCallAccepted(state: Boolean) {
        mIsVoipCallAccepted = state
    }

    override fun isVoipCallAccepted(): Boolean {
        return mIsVoipCallAccepted
    }

    override fun isAudioControlVisible(): Boolean {
        return mIsAudioControlVisible
    }

    override fun setAudioControlVisible(isVisible: Boolean) {
        mIsAudioControlVisible = isVisible
    }

    override fun isScreenShareControlVisible(): Boolean {
        return mIsScreenShareControlVisible
    }

    override fun setScreenShareControlVisible(isVisible: Boolean) {
        mIsScreenShareControlVisible = isVisible
    }

    /**
     * The join source is null until the first call, which is why the getter returns String?.
     */
    override fun setMeetingJoinSource(source: String) {
        ConsoleLogUtil.log(tag = "MeetingFlow", message = "meetingJoinSource = $source")
        mMeetingJoinSource = source
    }

    override fun getMeetingJoinSource(): String? {
        return mMeetingJoinSource
    }

    /**
     * Returns null both when context is missing and when no record exists, so callers cannot tell
     * the two apart.
     */
    override suspend fun getFeedbackShownOnLeaveMeeting(): String? {
        return SmartlookInfo.context?.let {
            FeedbackPreferences.getInstance().getConversationIdForFeedbackShown(it)
        }
    }

    /**
     * Fire and forget: the write lands later on the IO scope, and it is skipped silently if
     * context is null.
     */
    override fun setFeedbackShownOnLeaveMeeting(conversationId: String) {
        mScope.launch {
            SmartlookInfo.context?.let {
                FeedbackPreferences.getInstance().setConversationIdForFeedbackShown(it, conversationId)
            }
        }
    }

    /**
     * Example: stored feedback ID "A" and new meeting "B" launch a clear to "", while new meeting
     * "A" keeps the record. With no context the read gives null, which differs from any ID, but
     * the clear then does nothing either.
     */
    private fun resetFeedbackShownIfNewMeeting(conversationId: String) {
        mScope.launch {
            getFeedbackShownOnLeaveMeeting().let {
                if (conversationId != it) {
                    setFeedbackShownOnLeaveMeeting("")
                }
            }
        }
    }

    /**
     * Only the persisted auto-rejoin record is cleared, asynchronously; no in-memory flag such as
     * mIsInAutoRejoinPSTNChimeFlow changes.
     */
    override fun resetDataForAutoRejoin() {
        ConsoleLogUtil.log(tag = "AutoRejoinFlow", message = "resetDataForAutoRejoin")
        mScope.launch {
            SmartlookInfo.context?.let {
                AutoJoinPreferences.getInstance().resetDataForAutoRejoin(it)
            }
        }
    }

    /**
     * A null authId is looked up under the empty-string key.
     */
    override suspend fun getDataForAutoRejoin(authId: String?): AutoJoinData? {
        return SmartlookInfo.context?.let {
            AutoJoinPreferences.getInstance().getDataForAutoRejoin(it, authId.orEmpty())
        }
    }

    override fun updateMeetingDataForAutoRejoin(
        authId: String,
        agentId: String?,
        meetingConversationId: String?,
        autoJoinData: AutoJoinData?,
        screenshareConversationId: String?,
        screenshareProvider: String?,
        screenshareSessionCode: String?,
        screenshareVideoProvider: String?,
        scope: CoroutineScope?
    ) {
        // A caller-supplied scope ties the write to the caller's lifetime; otherwise it runs on
        // mScope.
        val coroutineScope = scope ?: mScope
        coroutineScope.launch {
            SmartlookInfo.context?.let {
                val pref = AutoJoinPreferences.getInstance()
                // The base record comes from the first non-null of: the caller's autoJoinData, the
                // record stored for authId, or a new AutoJoinData stamped with the current time.
                val data = autoJoinData ?: pref.getDataForAutoRejoin(it, authId)
                    ?: AutoJoinData(timestamp = System.currentTimeMillis())
                // The builder receives the seven call arguments along with the base record, and
                // the record it builds, not the base, is what gets stored.
                val finalData = AutoJoinData.Builder(
                    agentId,
                    meetingConversationId,
                    data,
                    screenshareConversationId,
                    screenshareProvider,
                    screenshareSessionCode,
                    screenshareVideoProvider
                ).build()
                // This overwrites whatever was stored for authId, so concurrent updates for the
                // same authId can race, and the last write wins.
                pref.setDataForAutoRejoin(it, authId, finalData)
                ConsoleLogUtil.log(tag = "AutoRejoinFlow", message = "updateMeetingDataForAutoRejoin = $finalData")
            }
        }
    }

    override fun setIsScreenShareRejoinFlow(isScreenShareRejoinFlow: Boolean) {
        mIsScreenShareRejoinFlow = isScreenShareRejoinFlow
    }

    override fun isScreenShareRejoinFlow(): Boolean {
        return mIsScreenShareRejoinFlow
    }

    override fun shouldDropFirstSessionEnded(): Boolean {
        return mDropFirstSessionEnded
    }

    override fun setDropFirstSessionEnded(isDropFirstSessionEnded: Boolean) {
        mDropFirstSessionEnded = isDropFirstSessionEnded
    }

    /**
     * Every read is logged, so frequent polling produces a log line each time.
     */
    override fun isInAutoRejoinPstnChimeFlow(): Boolean {
        ConsoleLogUtil.log(tag = "AutoRejoinFlow", message = "isInAutoRejoinPSTNChimeFlow = $mIsInAutoRejoinPSTNChimeFlow")
        return mIsInAutoRejoinPSTNChimeFlow
    }

    override fun setIsInAutoRejoinPstnChimeFlow(isInAutoRejoinPSTNChimeFlow: Boolean) {
        ConsoleLogUtil.log(tag = "AutoRejoinFlow", message = "setIsInAutoRejoinPstnChimeFlow = $isInAutoRejoinPSTNChimeFlow")
        mIsInAutoRejoinPSTNChimeFlow = isInAutoRejoinPSTNChimeFlow
    }

    override fun getActiveScreenShareCode(): String {
        return mActiveScreenShareSessionCode
    }

    override fun setActiveScreenShareCode(activeScreenShareCode: String) {
        mActiveScreenShareSessionCode = activeScreenShareCode
    }

    override fun isRinging(): Boolean {
        return mIsRinging
    }

    override fun setIsRinging(isRinging: Boolean) {
        mIsRinging = isRinging
    }

    override fun setMeetingStartTime(time: Long) {
        mMeetingStartTime = time
    }

    override fun getMeetingStartTime(): Long {
        return mMeetingStartTime
    }

    override fun setScreenshareStartTime(time: Long) {
        mScreenshareStartTime = time
    }

    override fun getScreenshareStartTime(): Long {
        return mScreenshareStartTime
    }

    override fun getWebRTCScreenshareInitData(): WebRTCScreenshareInitData {
        return mWebRTCScreenshareInitData
    }

    /**
     * Restores the cancelled result code and drops the Intent and Notification, clearing all three
     * fields at once.
     */
    override fun resetWebRTCScreenshareInitData() {
        mWebRTCScreenshareInitData.apply {
            mResultCode = Activity.RESULT_CANCELED
            data = null
            notification = null
        }
    }

    /**
     * A null argument keeps the current value, so setWebRTCScreenshareInitData(-1, null, n) keeps
     * the old Intent. Clearing a single field through this method is not possible, so
     * resetWebRTCScreenshareInitData is the only way to null them.
     */
    override fun setWebRTCScreenshareInitData(resultCode: Int?, data: Intent?, notification: Notification?) {
        mWebRTCScreenshareInitData.apply {
            mResultCode = resultCode ?: mResultCode
            this.data = data ?: this.data
            this.notification = notification ?: this.notification
        }
    }

    override fun setAnnotationPayload(payload: Any?) {
        mAnnotationPayload = payload
    }

    override fun getAnnotationPayload(): Any? {
        return mAnnotationPayload
    }

    override fun setLastScreenshareProviderInfo(provider: ScreenshareProvider) {
        mLastScreenshareProvider = provider
    }

    override fun getLastScreenshareProviderInfo(): ScreenshareProvider {
        return mLastScreenshareProvider
    }

    /**
     * Returns to NONE, the same value the field starts with.
     */
    override fun resetLastScreenshareProviderInfo() {
        mLastScreenshareProvider = ScreenshareProvider.NONE
    }

    override fun getMeetingTriggerSource(): String? {
        return mMeetingTriggerSource
    }

    /**
     * The setter takes a non-null String, but the getter returns String? because the field is null
     * until the first call.
     */
    override fun setMeetingTriggerSource(source: String) {
        mMeetingTriggerSource = source
    }
}

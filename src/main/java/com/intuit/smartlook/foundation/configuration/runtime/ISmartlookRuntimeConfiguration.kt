/*
 * Declares shared per-session state for calls, meetings and screenshare: mostly getter/setter
 * pairs for flags, conversation ids, start times and expert identity, plus the current and last
 * media providers. One component writes a value through a setter and another reads it back, so
 * each flow has to call the setters as its state changes. Reset methods clear groups of values
 * between sessions. Two members are suspend functions, the auto-rejoin data read and the
 * leave-meeting feedback read, and both must be called from a coroutine.
 */
package com.intuit.smartlook.foundation.configuration.runtime

import android.app.Notification
import android.content.Intent
import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.model.WebRTCScreenshareInitData
import kotlinx.coroutines.CoroutineScope

interface ISmartlookRuntimeConfiguration {

    fun isChimeVideoVisible(): Boolean
    fun setChimeVideoVisible(isVisible: Boolean)
    fun isAudioControlVisible(): Boolean
    fun setAudioControlVisible(isVisible: Boolean)
    fun isInCall(): Boolean
    fun setIsInCall(isInCall: Boolean)
    fun isVoipPushActive(): Boolean
    fun setVoipPushActive(isVoipPushActive: Boolean)
    fun isRinging(): Boolean
    fun setIsRinging(isRinging: Boolean)
    fun isVoipCallAccepted(): Boolean
    fun setIsVoipCallAccepted(state: Boolean)
    fun isMeetingActive(): Boolean
    fun setMeetingActive(state: Boolean)
    /**
     * The getter returns String? but the setter takes a non-null String, so callers may read null
     * but can't write null through this setter.
     */
    fun getMeetingTriggerSource(): String?
    fun setMeetingTriggerSource(source: String)
    fun getMeetingSessionConversationId(): String
    fun setMeetingSessionConversationId(id: String)
    fun getMeetingStartTime(): Long
    fun setMeetingStartTime(time: Long)
    /**
     * The join source has the same pattern: a nullable read and a non-null write.
     */
    fun getMeetingJoinSource(): String?
    fun setMeetingJoinSource(source: String)
    fun isInAutoRejoinPstnChimeFlow(): Boolean
    fun setIsInAutoRejoinPstnChimeFlow(isInAutoRejoinPSTNChimeFlow: Boolean)
    fun getActiveScreenShareCode(): String
    fun setActiveScreenShareCode(activeScreenShareCode: String)
    fun getScreenShareConversationId(): String
    fun setScreenShareConversationId(id: String)
    fun isScreenShareActive(): Boolean
    fun setScreenShareActive(state: Boolean)
    fun isScreenShareRejoinFlow(): Boolean
    fun setIsScreenShareRejoinFlow(isScreenShareRejoinFlow: Boolean)
    fun isScreenShareControlVisible(): Boolean
    fun setScreenShareControlVisible(isVisible: Boolean)
    fun getLastMeetingConversationId(): String
    fun setLastMeetingConversationId(id: String)
    /**
     * Current providers are read with get* and replaced with update*. The last screenshare
     * provider has its own getter, setter and reset, so it can differ from the current one.
     */
    fun getAudioProvider(): AudioProvider
    fun getVideoProvider(): VideoProvider
    fun getScreenshareProvider(): ScreenshareProvider
    fun getLastScreenshareProviderInfo(): ScreenshareProvider
    fun setLastScreenshareProviderInfo(provider: ScreenshareProvider)
    fun updateAudioProvider(provider: AudioProvider)
    fun updateVideoProvider(provider: VideoProvider)
    fun updateScreenshareProvider(provider: ScreenshareProvider)
    fun resetLastMeetingConversationId()
    /**
     * This suspend read takes a nullable auth id and returns AutoJoinData?, so callers must handle
     * a null result. The update below requires a non-null authId and defaults every other argument
     * to null, so a caller can pass only the fields it has, along with an optional CoroutineScope.
     */
    suspend fun getDataForAutoRejoin(authId: String?): AutoJoinData?
    fun updateMeetingDataForAutoRejoin(authId : String, agentId : String? = null, meetingConversationId: String? = null, autoJoinData: AutoJoinData? = null, screenshareConversationId: String? = null, screenshareProvider: String? = null, screenshareSessionCode: String? = null, screenshareVideoProvider: String? = null, scope: CoroutineScope? = null)
    fun resetDataForAutoRejoin()
    fun getWebRTCScreenshareInitData(): WebRTCScreenshareInitData
    /**
     * All three arguments default to null, so a caller may pass any subset of result code, Intent
     * and Notification.
     */
    fun setWebRTCScreenshareInitData(resultCode: Int? = null, data: Intent? = null, notification: Notification? = null)
    fun resetWebRTCScreenshareInitData()
    fun getScreenshareStartTime(): Long
    fun setScreenshareStartTime(time: Long)
    fun resetLastScreenshareProviderInfo()
    fun resetMeetingConversationId()
    fun shouldDropFirstSessionEnded(): Boolean
    fun setDropFirstSessionEnded(isDropFirstSessionEnded: Boolean)
    /**
     * The expert id setters accept null, so each of the three ids can be cleared on its own.
     */
    fun getExpertAuthId(): String?
    fun setExpertAuthId(expertAuthId: String?)
    fun getExpertNetworkId(): String?
    fun setExpertNetworkId(expertNetworkId: String?)
    fun getExpertCorpId(): String?
    fun setExpertCorpId(expertCorpId: String?)
    fun isGlanceVideoVisible(): Boolean
    fun setGlanceVideoVisible(isVisible: Boolean)
    /**
     * The payload is typed Any?, so readers must cast it to whatever type the writer stored.
     */
    fun getAnnotationPayload(): Any?
    fun setAnnotationPayload(payload: Any?)
    /**
     * This suspend read returns a nullable conversation id, while its setter takes a non-null id.
     */
    suspend fun getFeedbackShownOnLeaveMeeting(): String?
    fun setFeedbackShownOnLeaveMeeting(conversationId: String)
}

package com.intuit.smartlook.foundation.configuration.runtime

import android.app.Notification
import android.content.Intent
import com.intuit.smartlook.foundation.meetingconfig.utils.AudioProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.model.WebRTCScreenshareInitData
import kotlinx.coroutines.CoroutineScope

/**
 * State for the current session, changed while meetings, calls and screenshares run. Several flags
 * are read-only properties with a separate setter, so every change goes through one method.
 */
interface ISmartlookRuntimeConfiguration {

    var isChimeVideoVisible: Boolean
    var isAudioControlVisible: Boolean
    val isInCall: Boolean
    fun setIsInCall(isInCall: Boolean)
    var isVoipPushActive: Boolean
    val isRinging : Boolean
    fun setIsRinging(isRinging: Boolean)
    val isVoipCallAccepted : Boolean
    fun setIsVoipCallAccepted(state: Boolean)
    var isMeetingActive : Boolean
    var meetingTriggerSource : String
    var meetingSessionConversationId : String
    var meetingStartTime : Long
    var meetingJoinSource : String
    val isInAutoRejoinPstnChimeFlow : Boolean
    fun setIsInAutoRejoinPstnChimeFlow(isInAutoRejoinPSTNChimeFlow: Boolean)
    var activeScreenShareCode: String
    var screenShareConversationId: String
    var isScreenShareActive: Boolean
    val isScreenShareRejoinFlow: Boolean
    fun setIsScreenShareRejoinFlow(isScreenShareRejoinFlow: Boolean)
    var isScreenShareControlVisible: Boolean
    var lastMeetingConversationId : String
    val audioProvider: AudioProvider
    val videoProvider: VideoProvider
    val screenshareProvider: ScreenshareProvider
    var lastScreenshareProviderInfo: ScreenshareProvider?
    fun updateAudioProvider(provider: AudioProvider)
    fun updateVideoProvider(provider: VideoProvider)
    fun updateScreenshareProvider(provider: ScreenshareProvider)
    fun resetLastMeetingConversationId()
    /**
     * Suspends because the saved rejoin data for an authId may have to be read before it is
     * returned; null means nothing is stored.
     */
    suspend fun getDataForAutoRejoin(authId: String): AutoJoinData?
    fun updateMeetingDataForAutoRejoin(authId : String, agentId : String? = null, meetingConversationId: String? = null, autoJoinData: AutoJoinData? = null, screenshareConversationId: String? = null, screenshareProvider: String? = null, screenshareSessionCode: String? = null, screenshareVideoProvider: String? = null, scope: CoroutineScope? = null)
    fun resetDataForAutoRejoin()
    val webRTCScreenshareInitData: WebRTCScreenshareInitData?
    fun setWebRTCScreenshareInitData(resultCode: Int? = null, data: Intent? = null, notification: Notification? = null)
    fun resetWebRTCScreenshareInitData()
    var screenshareStartTime : Long
    fun resetLastScreenshareProviderInfo()
    fun resetMeetingConversationId()
    /**
     * Paired with setDropFirstSessionEnded; the flag says whether the next session-ended event
     * should be ignored.
     */
    fun shouldDropFirstSessionEnded(): Boolean
    fun setDropFirstSessionEnded(isDropFirstSessionEnded: Boolean)
    var expertAuthId: String
    var expertNetworkId : String
    var expertCorpId: String
    var isGlanceVideoVisible: Boolean
    var annotationPayload : Any?
    suspend fun getFeedbackShownOnLeaveMeeting(): String
    fun setFeedbackShownOnLeaveMeeting(conversationId: String?)
}

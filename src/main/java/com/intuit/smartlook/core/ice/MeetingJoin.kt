/*
 * Handles a meeting-join event when the object is built and decides whether to set up the meeting
 * or drop it. The Gson-parsed payload feeds MeetingConfiguration, whose support checks gate the
 * join. SmartlookConfiguration then records providers, id and the active flag. Only after that
 * setup is the shared meeting state read to ask for the consent screen. The checks run in a fixed
 * order, so the first one that fails sets the logged drop reason.
 */
package com.intuit.smartlook.core.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.model.MeetingJoinModel
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider

internal class MeetingJoin(private val mData: String) : Events {

    private val mLogging by lazy { SmartlookLoggingModelSet.coreIceManagerLogging }

    init{
        onEventReceived()
    }

    override fun onEventReceived() {
        // An already active meeting returns before parsing, so a second join does not replace the
        // stored id or providers.
        if(SmartlookConfiguration.isMeetingActive()){
            mLogging.logMeetingJoinReceivedWhenMeetingAlreadyActive(mData)
            return
        }
        val meetingJoinModel = Gson().fromJson(mData, MeetingJoinModel::class.java)
        // conversationId is preferred and universalId is used only when it is null. When both are
        // null, the join is dropped.
        val meetingId = meetingJoinModel.conversationId ?: meetingJoinModel.universalId

        if (meetingId == null) {
            mLogging.logNullConversationIdReceived(mData)
            return
        }

        // Filled from the payload's providers and consent flag before the getInstance checks below
        // read it.
        MeetingConfiguration.init(
            meetingJoinModel.subChannel?.audio?.provider,
            meetingJoinModel.subChannel?.video?.provider,
            meetingJoinModel.showConsent
        )

        if (!MeetingConfiguration.getInstance().isChimeSupported()) {
            mLogging.logDropMeetingJoinEvent("CHIME_NOT_SUPPORTED")
            MeetingConfiguration.endMeeting()
            return
        }

        // Reached only when chime is supported. Without audio support, the join continues only if
        // screen share is active. With audio support, the next check drops it, so only a
        // screen-share session without audio goes on.
        if (!MeetingConfiguration.getInstance().isAudioSupported() && !SmartlookConfiguration.isScreenShareActive()) {
            MeetingConfiguration.endMeeting()
            mLogging.logDropMeetingJoinEvent("PSTN_WITH_NO_SCREENSHARE")
            return
        }

        // Do not show meeting for audio support via chime
        if (MeetingConfiguration.getInstance().isAudioSupported()){
            MeetingConfiguration.endMeeting()
            mLogging.logDropMeetingJoinEvent("AUDIO_VIA_CHIME")
            return
        }

        val videoSupported = MeetingConfiguration.getInstance().isVideoSupported()
        SmartlookConfiguration.setChimeVideoVisible(videoSupported)
        // Only the enum name, CHIME or NONE, is passed on as the video provider.
        val videoProvider = (if(videoSupported) VideoProvider.CHIME else VideoProvider.NONE).name

        SmartlookConfiguration.setProviderInfoForMeeting(
            meetingJoinModel.subChannel?.audio?.provider,
            videoProvider,
            meetingJoinModel.subChannel?.cobrowse?.provider
        )
        SmartlookConfiguration.setMeetingConversationId(meetingId)
        SmartlookConfiguration.setMeetingActive(true)
        SmartlookConfiguration.setExpertAuthId(meetingJoinModel.expert?.authId)
        SmartlookConfiguration.setMeetingJoinSource("ICE")
        SmartlookConfiguration.setMeetingTriggerSource("ICE")
        if(!SmartlookConfiguration.isScreenShareActive()){
            SmartlookConfiguration.resetDataForAutoRejoin()
        }
        mLogging.logMeetingJoinReceived(mData)
        val meetingStateStateViewModel = CoreViewModelProvider.getMeetingStateStateViewModel()

        val meetingState = meetingStateStateViewModel.mMeetingState.value
        ConsoleLogUtil.log("Meeting State - $meetingState")

        // Any other state, such as one already showing consent, is left unchanged.
        if (meetingState == MeetingState.DROP_MEETING_FLOW
            || meetingState == MeetingState.END_MEETING
            || meetingState == MeetingState.NOT_STARTED
            || meetingState == MeetingState.ERROR_WHILE_JOINING
            || meetingState == MeetingState.MEETING_NOT_FOUND
        ) {
            meetingStateStateViewModel.setMeetingState(MeetingState.SHOW_MEETING_CONSENT)
        }

    }

}

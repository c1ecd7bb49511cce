/*
 * Handles an end-of-meeting event when the object is built, because init runs onEventReceived. It
 * reads the shared meeting state and parses the payload with Gson. It then records the
 * conversation id and sets an expert-ended state. A flag in SmartlookConfiguration picks a
 * PSTN-rejoin variant of that state, and the flag is cleared afterwards.
 */
package com.intuit.smartlook.core.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.model.MeetingEndModel
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.ice.Events

internal class MeetingEnd(private val mData: String) : Events {

    private val mLogging by lazy { SmartlookLoggingModelSet.coreIceManagerLogging }

    init{
        onEventReceived()
    }

    override fun onEventReceived() {
        val meetingStateViewModel = CoreViewModelProvider.getMeetingStateStateViewModel()

        val state = meetingStateViewModel.mMeetingState.value
        if (state == MeetingState.END_MEETING
            || state == MeetingState.DROP_MEETING_FLOW
            || state == MeetingState.ERROR_WHILE_JOINING
            || state == MeetingState.EXPERT_ENDED_MEETING
            || state == MeetingState.MEETING_NOT_FOUND
        ) {
            return // Ignore the END Meeting when Meeting is already ended or meeting ended flow is in progress
        }
        // Parsing happens only after the state check, so a payload that arrives in an ended state
        // is never parsed.
        val meetingEndModel = Gson().fromJson(mData, MeetingEndModel::class.java)
        // End events coming from a client platform are ignored
        if (meetingEndModel.platform == "web"
            || meetingEndModel.platform == "ios"
            || meetingEndModel.platform == "android"
        ) {
            return
        }

        // A null conversation id leaves the stored last id as it was.
        meetingEndModel.conversationId?.let {
            SmartlookConfiguration.setLastMeetingConversationId(it)
        }
        mLogging.logMeetingEndReceived(mData, SmartlookConfiguration.getMeetingConversationId())
        // Example: with the rejoin flag true, the state becomes
        // EXPERT_ENDED_MEETING_IN_PSTN_CHIME_REJOIN_FLOW. That state is not in the ignore list and
        // the flag is reset below, so a later end event sets EXPERT_ENDED_MEETING.
        meetingStateViewModel.setMeetingState(if(SmartlookConfiguration.isInAutoRejoinPstnChimeFlow()) MeetingState.EXPERT_ENDED_MEETING_IN_PSTN_CHIME_REJOIN_FLOW else MeetingState.EXPERT_ENDED_MEETING)
        SmartlookConfiguration.setInAutoRejoinPstnChimeFlow(false)
    }

}

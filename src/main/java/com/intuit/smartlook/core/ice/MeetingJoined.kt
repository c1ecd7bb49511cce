/*
 * Handles a joined event when the object is built. It logs the payload, clears auto-rejoin data,
 * stores the payload's conversation id as the last one when present, and sets
 * MEETING_JOINED_ON_ANOTHER_PLATFORM.
 */
package com.intuit.smartlook.core.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.model.ice.BasicDataModel

internal class MeetingJoined(private val mData: String) : Events {

    private val mLogging by lazy { SmartlookLoggingModelSet.coreIceManagerLogging  }

    init{
        onEventReceived()
    }

    override fun onEventReceived() {
        mLogging.logMeetingJoinedReceived(mData)
        // Parsed into BasicDataModel, and only its conversationId is read.
        val meetingEndModel = Gson().fromJson(mData, BasicDataModel::class.java)
        SmartlookConfiguration.resetDataForAutoRejoin()
        meetingEndModel.conversationId?.let {
            SmartlookConfiguration.setLastMeetingConversationId(it)
        }
        CoreViewModelProvider.getMeetingStateStateViewModel()
            .setMeetingState(MeetingState.MEETING_JOINED_ON_ANOTHER_PLATFORM)
    }

}

/*
 * Handles a transfer event when the object is built. The payload is parsed with Gson and events
 * whose platform is web or ios are dropped. Any other platform, null included, is logged, has
 * auto-rejoin data reset and moves the shared state to MEETING_TRANSFER.
 */
package com.intuit.smartlook.core.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.model.MeetingTransferModel
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.ice.Events

internal class MeetingTransfer(private val mData: String) : Events {

    private val mLogging by lazy { SmartlookLoggingModelSet.coreIceManagerLogging  }

    init{
        onEventReceived()
    }

    override fun onEventReceived() {
        val meetingTransferModel = Gson().fromJson(mData, MeetingTransferModel::class.java)
        val platform = meetingTransferModel.platform
        // Unlike MeetingEnd, android is not in this list, so an android transfer is acted on.
        if (platform == "web" || platform == "ios") {
            return // Transfer events coming from web or iOS are ignored
        }
        mLogging.logMeetingTransferReceived(mData)
        SmartlookConfiguration.resetDataForAutoRejoin()
        CoreViewModelProvider.getMeetingStateStateViewModel()
            .setMeetingState(MeetingState.MEETING_TRANSFER)

    }

}

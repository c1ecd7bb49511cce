/*
 * Handles a consent-dismissed event when the object is built, because init calls onEventReceived:
 * it logs the raw payload and moves the shared meeting state to DROP_MEETING_FLOW.
 */
package com.intuit.smartlook.core.ice

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.foundation.ice.Events

internal class MeetingConsentDismissed(private val mData: String) : Events {

    private val mLogging by lazy { SmartlookLoggingModelSet.coreIceManagerLogging }

    init{
        onEventReceived()
    }

    override fun onEventReceived() {

        mLogging.logMeetingConsentDismissed(mData)
        CoreViewModelProvider.getMeetingStateStateViewModel()
            .setMeetingState(MeetingState.DROP_MEETING_FLOW)

    }

}

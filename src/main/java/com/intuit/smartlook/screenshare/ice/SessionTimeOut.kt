/*
 * Handles a session-timeout event: creating the object logs the event and sets the screenshare
 * state view model to TIMEOUT, without checking the current state.
 */
package com.intuit.smartlook.screenshare.ice

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.events.IScreenShareEventLogging
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState

internal class SessionTimeOut: Events {
    /**
     * Although lazy, this is resolved during construction, because init calls onEventReceived.
     */
    private val mLogging:  IScreenShareEventLogging by lazy {
        SmartlookLoggingModelSet.screenshareEventLogging
    }

    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        mLogging.logSessionTimeOutEventReceived()
        ScreenshareViewModelProvider.screenshareStateViewModel.setScreenShareState(ScreenShareConnectionState.TIMEOUT)
    }
}

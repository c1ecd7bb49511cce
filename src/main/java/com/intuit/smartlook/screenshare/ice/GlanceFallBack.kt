/*
 * Handles a fallback event by logging its raw payload and switching the shared screenshare state
 * to FALLBACK_TO_GLANCE_VIDEO, all triggered from the constructor.
 */
package com.intuit.smartlook.screenshare.ice

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.events.IScreenShareEventLogging
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState

internal class GlanceFallBack(private val mData: String) : Events {

    /**
     * The logger is first read inside onEventReceived, which init calls, so it is resolved during
     * construction.
     */
    private val mLogging: IScreenShareEventLogging by lazy {
        SmartlookLoggingModelSet.screenshareEventLogging
    }

    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        // The payload is only logged unparsed, and its content does not affect the resulting
        // state.
        mLogging.logGlanceFallBackEventReceived(mData)
        ScreenshareViewModelProvider.screenshareStateViewModel.setScreenShareState(
            ScreenShareConnectionState.FALLBACK_TO_GLANCE_VIDEO
        )
    }

}

/*
 * Handles a session-ended event from its constructor. It can discard one event according to a
 * configuration flag. Otherwise it maps the sending platform to an end state on the shared
 * screenshare view model.
 */
package com.intuit.smartlook.screenshare.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.events.IScreenShareEventLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.model.ice.AckModel
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState

class SessionEnded(val mData: String) : Events {

    private val mLogging: IScreenShareEventLogging by lazy {
        SmartlookLoggingModelSet.screenshareEventLogging
    }

    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        // The flag is cleared before returning, so only one ended event is discarded each time the
        // flag is set, and later ones take the normal path.
        if (SmartlookConfiguration.shouldDropFirstSessionEnded()) {
            SmartlookConfiguration.setDropFirstSessionEnded(false)
            ConsoleLogUtil.log("AutoRejoinFlow", "SessionEnded event dropped and returned")
            mLogging.logSessionEndedEventDiscarded()
            return
        } else {
            mLogging.logSessionEndedEventReceived()
            val platform = Gson().fromJson(mData, AckModel::class.java).platform
            // A platform of "iep" yields ENDED_BY_EXPERT, and any other value, including a missing
            // platform, yields CONNECTION_ENDED.
            if (platform == "iep") {
                ScreenshareViewModelProvider.screenshareStateViewModel
                    .setScreenShareState(ScreenShareConnectionState.ENDED_BY_EXPERT)
            } else {
                ScreenshareViewModelProvider.screenshareStateViewModel
                    .setScreenShareState(ScreenShareConnectionState.CONNECTION_ENDED)
            }
        }
    }

}

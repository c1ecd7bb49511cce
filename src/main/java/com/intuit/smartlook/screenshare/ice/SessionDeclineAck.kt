/*
 * Handles a session-declined acknowledgement from its constructor by logging the raw payload and
 * parsing it as an ack model. When the honoring platform is not "android", it sets the shared
 * screenshare state to TIMEOUT. Unlike the accept case, nothing extra is logged for the
 * other-platform path.
 */
package com.intuit.smartlook.screenshare.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.events.IScreenShareEventLogging
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.model.ice.AckModel
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState

internal class SessionDeclineAck(private val mData: String) : Events {

    private val mLogging: IScreenShareEventLogging by lazy {
        SmartlookLoggingModelSet.screenshareEventLogging
    }

    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        mLogging.logSessionDeclinedAckEventReceived(mData)
        val model = Gson().fromJson(mData, AckModel::class.java)
        // An "android" honoring platform leaves the state unchanged, and any other value,
        // including an absent one, times out.
        if (model.honoringPlatform != "android") {
            ScreenshareViewModelProvider.screenshareStateViewModel
                .setScreenShareState(ScreenShareConnectionState.TIMEOUT)
        }
    }

}

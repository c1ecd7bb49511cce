/*
 * Handles a session-accepted acknowledgement by logging the raw payload and parsing it as an ack
 * model. If a platform other than this one honored the acceptance, it logs the model and sets the
 * shared screenshare state to TIMEOUT. Construction alone processes the event.
 */
package com.intuit.smartlook.screenshare.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.events.IScreenShareEventLogging
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.model.ice.AckModel
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState

internal class SessionAcceptAck(private val mData: String) : Events {

    private val mLogging: IScreenShareEventLogging by lazy {
        SmartlookLoggingModelSet.screenshareEventLogging
    }

    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        mLogging.logSessionAcceptedAckEventReceived(mData)
        val model = Gson().fromJson(mData, AckModel::class.java)
        // Any honoring platform other than "android", including an absent one, ends this device's
        // attempt, while an "android" ack leaves the state unchanged.
        if (model.honoringPlatform != "android") {
            mLogging.logSessionAcceptedOnOtherPlatform(model.toString())
            ScreenshareViewModelProvider.screenshareStateViewModel
                .setScreenShareState(ScreenShareConnectionState.TIMEOUT)
        }
    }

}

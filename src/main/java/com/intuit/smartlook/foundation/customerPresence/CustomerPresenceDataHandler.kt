/*
 * Filters each incoming customer-presence event and passes the ones that remain to a rejoin
 * handler. onDataReceived first drops the event when SmartlookConfiguration reports an active
 * meeting, call or screenshare. It then drops the event when the audio or video provider in its
 * subchannels is null or blank, and each drop is logged. Otherwise RejoinFactory supplies an
 * IRejoinHandler for the event, and that handler processes it. The object holds no mutable state
 * apart from a lazily created logger.
 */
package com.intuit.smartlook.foundation.customerPresence

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.customerPresence.ICustomerPresenceLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.customerPresence.rejoinFactory.RejoinFactory
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.rejoinHandlers.IRejoinHandler
import kotlin.text.isNullOrBlank

object CustomerPresenceDataHandler {

    /**
     * The logger is created on first use, so the logging model set is touched only once an event
     * is discarded or rejected.
     */
    private val mLogging: ICustomerPresenceLogging by lazy {
        SmartlookLoggingModelSet.customerPresenceLogging
    }

    suspend fun onDataReceived(data: CustomerPresenceDetectedModel) {
        // Discarding runs before validation, so an event that arrives during an active session is
        // logged as discarded even if its providers are blank.
        if (shouldDiscardPresenceData()) {
            ConsoleLogUtil.log("PresenceDetectedFlow", "Customer presence data discarded")
            return
        }

        val audioProvider = data.subChannels?.audio?.provider
        val videoProvider = data.subChannels?.video?.provider

        // Both providers are required. For example, audio "x" with video null or "  " is rejected,
        // and both values are logged.
        if (isDataNullOrBlank(audioProvider, videoProvider)) {
            mLogging.logPresenceDataInvalid(audioProvider, videoProvider)
            return
        }

        triggerRejoinFlow(data)
    }

    private fun shouldDiscardPresenceData(): Boolean {
        // apply makes the three state reads resolve against SmartlookConfiguration. Because apply
        // is inline, the return inside the lambda exits shouldDiscardPresenceData itself.
        SmartlookConfiguration.apply {
            val meetingActive = isMeetingActive()
            val inCall = isInCall()
            val screenShareActive = isScreenShareActive()
            ConsoleLogUtil.log(
                "PresenceDetectedFlow",
                "isMeetingActive = $meetingActive | isInCall = $inCall | isScreenshareActive = $screenShareActive"
            )
            // One true flag is enough to discard: meeting false, call true and screenshare false
            // still discards the event.
            val shouldDiscard = meetingActive || inCall || screenShareActive
            if (shouldDiscard)
                mLogging.logPresenceDataDiscarded(meetingActive, inCall, screenShareActive)
            return shouldDiscard
        }
    }

    private fun isDataNullOrBlank(audioProvider: String?, videoProvider: String?) : Boolean {
        return audioProvider.isNullOrBlank() || videoProvider.isNullOrBlank()
    }

    private suspend fun triggerRejoinFlow(data: CustomerPresenceDetectedModel) {
        val handler = getRejoinHandler(data)
        handler.handleEvent(data)
    }

    private suspend fun getRejoinHandler(data: CustomerPresenceDetectedModel) : IRejoinHandler {
       return RejoinFactory.getInstance(data)
    }
}

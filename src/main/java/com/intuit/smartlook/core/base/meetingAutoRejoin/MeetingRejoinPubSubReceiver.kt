/*
 * Listens on the internal local pub-sub channel for a meeting rejoin trigger and, when stored
 * auto-rejoin data holds a conversation id, restores meeting state and asks the core manager to
 * rejoin. init subscribes and keeps the returned subscription id; deInit unsubscribes with that id
 * and drops the shared singleton. Providers are parsed from JSON on the calling thread, stored
 * rejoin data is read on an IO coroutine, and all configuration updates and the rejoin call then
 * run on the main thread.
 */
package com.intuit.smartlook.core.base.meetingAutoRejoin

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.module.meetingRejoin.IMeetingRejoinLogging
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.base.CoreManager
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subscribe to internal events
 */
internal class MeetingRejoinPubSubReceiver() {

    /**
     * Set by subscribeToInternalEvents; stays null until init runs, so deInit before init
     * unsubscribes nothing.
     */
    private var mSubscriptionId: String? = null

    private val mLogging : IMeetingRejoinLogging by lazy {
        SmartlookLoggingModelSet.meetingRejoinLogging
    }

    fun init(){
        subscribeToInternalEvents()
    }

    fun deInit(){
        mSubscriptionId?.let {
            LocalPubSubManager.unsubscribePubSub(it)
        }
        clearInstance()
    }

    private fun subscribeToInternalEvents() {
        mSubscriptionId = LocalPubSubManager.subscribeInternalPubSub { data: Any ->
            val eventData = data as Map<*, *>
            val event = eventData["EVENT"] as String
            // Only the TRIGGER_MEETING_REJOIN event is handled; any other EVENT value falls
            // through the when and is ignored.
            when (event) {
                "TRIGGER_MEETING_REJOIN" -> {
                    // The safe cast passes null when the rejoin data entry is absent or not a
                    // string.
                    triggerMeetingRejoin(eventData["MEETING_REJOIN_DATA"] as? String)
                }
            }
        }
    }

    fun triggerMeetingRejoin(rejoinData: String?) {
        // Gson returns null for null input, in which case every provider below is null.
        val pmData: CustomerPresenceDetectedModel? =
            Gson().fromJson(rejoinData, CustomerPresenceDetectedModel::class.java)

        CoroutineScope(Dispatchers.IO).launch {
            val autoRejoinData = SmartlookConfiguration.getDataForAutoRejoin()
            // Returns from the coroutine when no auto-rejoin data or conversation id is stored,
            // so nothing below runs.
            val meetingConversationId = autoRejoinData?.meetingConversationId ?: return@launch
            withContext(Dispatchers.Main) {
                ConsoleLogUtil.log("AutoRejoinFlow","Auto rejoin Active")
                SmartlookConfiguration.setMeetingConversationId(meetingConversationId)
                SmartlookConfiguration.setMeetingActive(true)

                val audioProvider = pmData?.subChannels?.audio?.provider
                val videoProvider = pmData?.subChannels?.video?.provider
                val cobrowseProvider = pmData?.subChannels?.cobrowse?.provider
                // Only audio and video providers reach MeetingConfiguration; the cobrowse provider
                // is recorded with the others only after autoRejoinMeeting has been called.
                MeetingConfiguration.init(audioProvider, videoProvider)
                mLogging.logMeetingAutoRejoinedTriggered(meetingConversationId)
                SmartlookConfiguration.updateMeetingDataForAutoRejoin(
                    screenshareVideoProvider = videoProvider
                )
                CoreManager.getInstance().autoRejoinMeeting()
                SmartlookConfiguration.setProviderInfoForMeeting(
                    audioProvider,
                    videoProvider,
                    cobrowseProvider
                )
            }
        }


    }

    companion object {

        private var sInstance: MeetingRejoinPubSubReceiver? = null

        /**
         * Provides the sInstance of this class
         */
        @Synchronized
        fun getInstance(): MeetingRejoinPubSubReceiver {
            // Creates the instance on first call; after clearInstance the next call builds a fresh
            // one.
            if (sInstance == null) {
                sInstance = MeetingRejoinPubSubReceiver()
            }

            return sInstance!!
        }

        /**
         * Clears the singleton instance
         */
        fun clearInstance() {
            sInstance = null
        }
    }

}

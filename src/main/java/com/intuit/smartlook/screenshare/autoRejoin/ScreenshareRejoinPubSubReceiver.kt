/*
 * Listens on the screen-share module's internal event stream and turns rejoin events into a
 * screen-share session request, after checking them against the cached auto-rejoin data. init
 * subscribes, and deInit unsubscribes and drops the shared instance, so a later getInstance
 * returns a fresh receiver that needs init again. The two rejoin events move to the IO dispatcher
 * and call triggerScreenshareRejoin. It checks the cache and the provider, then takes either a
 * CHIME path that depends on WebRTC support or a GLANCE path that requires the ids to match the
 * cache. Both paths end in handleRejoin, which writes the rejoin state into SmartlookConfiguration
 * and, on the main thread, initialises ScreenShareConfiguration before requesting the session.
 */
package com.intuit.smartlook.screenshare.autoRejoin

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.screenshareRejoin.IScreenshareRejoinLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.WebRTCScreenShareSupportMode
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.ScreenShareConfiguration
import com.intuit.smartlook.screenshare.ScreenShareManager
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.ice.ScreenShareIceEventManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ScreenshareRejoinPubSubReceiver {

    /**
     * Holds the id returned by subscribeInternalEvents. It stays empty until init runs, and deInit
     * hands it to unsubscribePubSub.
     */
    private var subscriptionIdInternalEvents: String = ""

    /**
     * Resolved on first use, so the logging model set is not read until some rejoin path logs.
     */
    private val mLogging: IScreenshareRejoinLogging by lazy {
        SmartlookLoggingModelSet.screenshareRejoinLogging
    }

    fun init() {
        subscribeToInternalEvents()
    }

    fun deInit() {
        LocalPubSubManager.unsubscribePubSub(subscriptionIdInternalEvents)
        clearInstance()
    }

    private fun subscribeToInternalEvents() {
        ConsoleLogUtil.log("AutoRejoinFlow", "SS Module: subscribed to TRIGGER_SCREENSHARE_REJOIN")
        // Each payload is cast to a map and its "EVENT" entry to a String. Event names other than
        // the three below pass through the when without any action.
        subscriptionIdInternalEvents = ScreenShareManager.subscribeInternalEvents { data ->
            when((data as Map<*, *>)["EVENT"] as String) {
                "PUBLISH_SESSION_ENDED_BEFORE_SS_REJOIN" -> {
                    ScreenShareIceEventManager.publishSessionEndedIceEvent(true)
                }

                "TRIGGER_SCREENSHARE_REJOIN" -> {
                    // Rejoin data comes with the event
                    CoroutineScope(Dispatchers.IO).launch { 
                        triggerScreenshareRejoin(data)
                    }
                }

                "ON_MEETING_REJOINED" -> {
                    // Rejoin data is built from the cached auto-rejoin data
                    CoroutineScope(Dispatchers.IO).launch { 
                        // The map is rebuilt from the cache, and triggerScreenshareRejoin reads
                        // the same cache again. The provider check and the Glance id comparison
                        // therefore match, unless the cached ids are blank. If the cache is null,
                        // the "" values never get used because the null check returns first. The
                        // map has no IS_PROVIDER_INFO_FOR_SS_PRESENT entry, so handleRejoin leaves
                        // the provider info unchanged.
                        val cache = SmartlookConfiguration.getDataForAutoRejoin()
                        val rejoinDataMap = hashMapOf(
                            "AGENT_ID" to (cache?.agentId ?: ""),
                            "SCREENSHARE_CONVERSATION_ID" to (cache?.screenshareConversationId ?: ""),
                            "screenshareProvider" to (cache?.screenshareProvider ?: "")
                        )
                        triggerScreenshareRejoin(rejoinDataMap)
                    }
                }
            }
        }
    }

    /**
     * The cached provider is the reference. For example, a cache of "GLANCE" with an event naming
     * "CHIME" is logged and dropped. A provider that matches but is neither CHIME nor GLANCE falls
     * through both branches and returns without logging.
     */
    suspend fun triggerScreenshareRejoin(rejoinData: Map<*,*>) {
        ConsoleLogUtil.log("AutoRejoinFlow", "Received internal event to trigger screenshare rejoin")
        val autoJoinCacheData = SmartlookConfiguration.getDataForAutoRejoin()
        
        // Validate
        if (autoJoinCacheData == null) {
            mLogging.logAutoRejoinCachedDataNull()
            return
        }

        val requestedProvider = rejoinData["screenshareProvider"] as String

        if (autoJoinCacheData.screenshareProvider != requestedProvider) {
            mLogging.logAutoRejoinDroppedProviderDoNotMatch(requestedProvider, autoJoinCacheData.screenshareProvider)
            return
        }

        // Start flow
        when {
            SmartlookUtils.areStringEqual(autoJoinCacheData.screenshareProvider, ScreenshareProvider.CHIME.name) -> {
                handleRejoinForWebRTCFlow(rejoinData)
            }

            SmartlookUtils.areStringEqual(autoJoinCacheData.screenshareProvider, ScreenshareProvider.GLANCE.name) -> {
                handleRejoinForGlanceFlow(rejoinData, autoJoinCacheData)
            }
        }
    }

    /**
     * Rejoins only when both the agent id and the conversation id from the event equal the cached
     * ones. Any mismatch returns without a log entry, while blank cached ids are logged as
     * dropped.
     */
    private suspend fun handleRejoinForGlanceFlow(rejoinData: Map<*,*>, autoJoinCacheData: AutoJoinData) {
        // Following flow is for Glance only
        val newAgentId = rejoinData["AGENT_ID"] as String
        val oldAgentId = autoJoinCacheData.agentId
        val newScreenshareConversationId = rejoinData["SCREENSHARE_CONVERSATION_ID"] as String
        val oldScreenshareConversationId = autoJoinCacheData.screenshareConversationId

        if (isDataNullOrBlank(oldAgentId, oldScreenshareConversationId)) {
            mLogging.logRejoinScreenshareDropped(oldScreenshareConversationId, newScreenshareConversationId, oldAgentId, newAgentId)
            return
        }

        if (newAgentId == oldAgentId && newScreenshareConversationId == oldScreenshareConversationId) {
            handleRejoin(newScreenshareConversationId, newAgentId, ScreenshareProvider.GLANCE, rejoinData)
        }
    }

    /**
     * The only gate is the WebRTC support mode being AVAILABLE. Unlike Glance, the event's ids are
     * used as given, with no comparison against the cache.
     */
    private suspend fun handleRejoinForWebRTCFlow(rejoinData: Map<*,*>) {
        // Following flow is for WebRTC Chime
        // Check if screen-sharing is via webrtc is enabled. If false, end rejoin flow here.
        
        if (SmartlookConfiguration.getWebRTCSupportMode() != WebRTCScreenShareSupportMode.AVAILABLE.mode) {
            mLogging.logWebRTCAutoRejoinDroppedAsNotAvailable()
            return
        }

        val screenshareConvId = rejoinData["SCREENSHARE_CONVERSATION_ID"] as String
        val agentId = rejoinData["AGENT_ID"] as String
        handleRejoin(screenshareConvId, agentId, ScreenshareProvider.CHIME, rejoinData)
    }

    private suspend fun handleRejoin(presenceScreenshareId: String, presenceAgentId: String, provider: ScreenshareProvider, rejoinData: Map<*,*>) {
        
        mLogging.logRejoinScreenshareTriggered(provider.name)
        
        // A nullable String's toBoolean gives true only for "true" in any letter case. A missing
        // entry or any other text gives false.
        val isProducerActive = (rejoinData["IS_PROVIDER_INFO_FOR_SS_PRESENT"] as String?).toBoolean()
        if (isProducerActive) {
            val audioProvider = rejoinData["audioProvider"] as String?
            val videoProvider = rejoinData["videoProvider"] as String?
            val screenshareProvider = rejoinData["screenshareProvider"] as String?
            SmartlookConfiguration.setProviderInfoForScreenshare(audioProvider, videoProvider, screenshareProvider)
        }
        
        // The rejoin flag, conversation id and corp id are set before
        // ScreenShareConfiguration.init and onSessionRequested run, so the session request finds
        // them in place.
        withContext(Dispatchers.Main) {
            SmartlookConfiguration.setIsScreenShareRejoinFlow(true)
            SmartlookConfiguration.setScreenShareConversationId(presenceScreenshareId)
            SmartlookConfiguration.setExpertCorpId(presenceAgentId)
            
            // The video provider comes from the cache, not from the event. It is upper-cased, and
            // null passes through when the cache or its field is null.
            val autoRejoinCache = SmartlookConfiguration.getDataForAutoRejoin()
            val videoProvider = autoRejoinCache?.screenshareVideoProvider

            // Initialise screen share configuration before requesting the session
            ScreenShareConfiguration.init(null, videoProvider?.toUpperCase(), true)
            ScreenshareViewModelProvider.screenshareStateViewModel.onSessionRequested(provider.name)
        }
    }

    /**
     * True if any argument is null, empty or whitespace only. With no arguments, any returns
     * false.
     */
    private fun isDataNullOrBlank(vararg dataArgs: String?): Boolean {
        return dataArgs.any {
            it.isNullOrBlank()
        }
    }

    companion object {
        private var sInstance: ScreenshareRejoinPubSubReceiver? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * creating an instance.
         */
        fun getInstance(): ScreenshareRejoinPubSubReceiver {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = ScreenshareRejoinPubSubReceiver()
                    }
                }
            }
            return sInstance!!
        }

        /**
         * After this, getInstance builds a new receiver, which has no subscription until its init
         * is called.
         */
        fun clearInstance() {
            sInstance = null
        }
    }

}

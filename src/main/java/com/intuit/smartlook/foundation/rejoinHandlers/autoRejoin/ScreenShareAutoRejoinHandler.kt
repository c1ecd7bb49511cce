/*
 * Performs an automatic screenshare rejoin for a detected customer presence, as a singleton that
 * plugs into AutoRejoinHandlerTemplate. It answers the template's checks from
 * SmartlookConfiguration: the screenshare auto-rejoin flag, and whether a screenshare is already
 * active. When a flow is disabled or dropped, it logs the reason to the console and to the
 * screenshare rejoin logging set. Otherwise it publishes a string map on the internal pub/sub
 * channel.
 */
package com.intuit.smartlook.foundation.rejoinHandlers.autoRejoin

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.screenshareRejoin.IScreenshareRejoinLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel

internal object ScreenShareAutoRejoinHandler : AutoRejoinHandlerTemplate() {

    /**
     * Resolved on first use, so the logging model set is not touched until a log call is made.
     */
    private val mLogging: IScreenshareRejoinLogging by lazy {
        SmartlookLoggingModelSet.screenshareRejoinLogging
    }

    override suspend fun isFeatureEnabled() = SmartlookConfiguration.isAutoRejoinScreenshareEnabled()

    /**
     * The presence data is ignored here; the drop decision rests only on whether a screenshare is
     * currently active.
     */
    override suspend fun shouldDropFlow(rejoinData: CustomerPresenceDetectedModel?): Boolean {
        return SmartlookConfiguration.isScreenShareActive()
    }

    /**
     * Needs both non-null presence data and cached rejoin data. If either is missing, it logs its
     * own reason and returns without publishing anything.
     */
    override suspend fun triggerRejoinFlow(rejoinData: CustomerPresenceDetectedModel?) {

        val presenceData = rejoinData ?: run {
            // Log here if data is null
            mLogging.logAutoRejoinDataNull()
            return
        }

        ConsoleLogUtil.log("AutoRejoinFlow", "Trigger screenshare rejoin")

        // if no valid data return here
        SmartlookConfiguration.getDataForAutoRejoin() ?: run {
            // log here if no cached data present
            mLogging.logAutoRejoinCachedDataNull()
            return
        }

        // The cached rejoin data acts only as a gate; the payload is built from the presence data
        // alone.
        LocalPubSubManager.publishInternalPubSub(getPayloadForScreenshareBroadcast(presenceData))

    }

    override fun handleFeatureNotEnabled() {
        ConsoleLogUtil.log(
            "AutoRejoinFlow",
            " Dropped: AutoRejoin Screenshare Flag Disabled"
        )
        mLogging.logAutoRejoinScreenshareFlagDisabled()
    }

    override fun handleFlowDropped() {
        ConsoleLogUtil.log(
            "AutoRejoinFlow",
            " Dropped: AutoRejoin Screenshare since in active screenshare"
        )
        mLogging.logAutoRejoinScreenshareDropAsScreenshareActive()
    }

    // Generate the payload needed for screenshare broadcast
    private fun getPayloadForScreenshareBroadcast(data: CustomerPresenceDetectedModel): HashMap<String, String> {
        // Every value is a string, and a missing conversation id or provider becomes an empty
        // string rather than dropping the key, so receivers always get all seven keys. For
        // example, with no video subchannel, videoProvider maps to an empty string. The provider
        // flag is always the string true.
        return hashMapOf(
            "EVENT" to "TRIGGER_SCREENSHARE_REJOIN",
            "AGENT_ID" to data.agentId,
            "SCREENSHARE_CONVERSATION_ID" to (data.screenshareConversationId
                ?: ""),

            "IS_PROVIDER_INFO_FOR_SS_PRESENT" to true.toString(), // Provider information is present in the event
            "audioProvider" to (data.subChannels?.audio?.provider
                ?: ""),
            "videoProvider" to (data.subChannels?.video?.provider
                ?: ""),
            "screenshareProvider" to (data.subChannels?.cobrowse?.provider
                ?: "")
        )
    }
}

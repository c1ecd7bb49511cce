/*
 * Reports each screen-share auto-rejoin outcome as one info-level event through the shared
 * logEvent call, and keeps no state between calls. Most drop reasons are logged as bare fixed
 * event names. The start event is built by getLogEvent from the provider. The id-mismatch and
 * provider-mismatch drops attach a map of the compared values. Nullable inputs are stored as empty
 * strings, because the map's values are non-null Any.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.screenshareRejoin

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class ScreenshareRejoinLogging : IScreenshareRejoinLogging {
    override fun logRejoinScreenshareTriggered(provider: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_AUTO_REJOIN_SCREENSHARE_STARTED", provider)
        )
    }

    override fun logRejoinScreenshareDropped(
        cachedScreenshareId: String?,
        screenshareId: String,
        cachedAgentId: String?,
        agentId: String
    ) {
        // The cached and current screenshare ids and agent ids go into one event, so both values
        // of each pair are logged together. A null cached value, such as a missing cached agent
        // id, is stored as "".
        val extraParamsMap: MutableMap<String, Any> = HashMap()
        extraParamsMap.put("REJOIN_CACHED_SCREENSHARE_ID", cachedScreenshareId ?: "")
        extraParamsMap.put("REJOIN_SCREENSHARE_ID", screenshareId)
        extraParamsMap.put("REJOIN_CACHED_AGENT_ID", cachedAgentId ?: "")
        extraParamsMap.put("REJOIN_AGENT_ID", agentId)
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED",
            extraParamsMap
        )
    }

    override fun logAutoRejoinCachedDataNull() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_AUTO_REJOIN_CACHED_DATA_NULL"
        )
    }

    override fun logAutoRejoinDroppedProviderDoNotMatch(
        presenceProvider: String?,
        cachedProvider: String?
    ) {
        // Either provider may be null, and a null one is logged as an empty string, so in the log
        // a null provider looks the same as an empty one.
        val extraParamsMap: MutableMap<String, Any> = HashMap()
        extraParamsMap.put("REJOIN_CACHED_SCREENSHARE_PROVIDER", cachedProvider ?: "")
        extraParamsMap.put("REJOIN_SCREENSHARE_PROVIDER", presenceProvider ?: "")
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_AUTO_REJOIN_DROPPED_PROVIDERS_NOT_MATCH",
            extraParamsMap
        )
    }

    override fun logAutoRejoinDataNull() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_AUTO_REJOIN_DATA_NULL"
        )
    }

    override fun logAutoRejoinScreenshareFlagDisabled() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_FLAG_DISABLED"
        )
    }

    override fun logAutoRejoinScreenshareDropAsScreenshareActive() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_SCREENSHARE_ALREADY_ACTIVE"
        )
    }

    override fun logWebRTCAutoRejoinDroppedAsNotAvailable() {
        SmartlookLogging.logEvent(LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_DROPPED_AUTO_REJOIN_WEBRTC_SHARE_DROPPED_NOT_AVAILABLE"
        )
    }
}

/*
 * Records auto-rejoin decisions as info-level events through SmartlookLogging.logEvent, with one
 * fixed event name per method.
 */
package com.intuit.smartlook.analytics.logging.module.customerPresence.rejoinFactory

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging

class RejoinFactoryLogging : IRejoinFactoryLogging {
    override fun logPresenceDataDiscardedForVmAndPui(
        audioProvider: String?,
        videoProvider: String?
    ) {
        // A null audio or video provider is sent as an empty string, so both keys are always
        // present in the attribute map.
        SmartlookLogging.logEvent(
            LogLevelType.info, "SMARTLOOK_CUSTOMER_PRESENCE_DATA_DISCARDED_FOR_VM_AND_PUI",
            hashMapOf(
                "audioProvider" to (audioProvider ?: ""),
                "videoProvider" to (videoProvider ?: "")
            )
        )
    }

    /**
     * Carries no attributes. Like the other argument-free methods below, it only marks that the
     * step happened.
     */
    override fun logRejoinScreenshareLegOnly() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_LEG_ONLY_TRIGGERED"
        )
    }

    override fun logCachedDataExpired() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_CACHED_DATA_EXPIRED"
        )
    }

    override fun logRejoinScreenshareLegOnlyDropped() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_LEG_ONLY_DROPPED_INVALID_DATA"
        )
    }

    override fun logSessionEndedPublishTriggered() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_AUTO_REJOIN_SCREENSHARE_SESSION_ENDED_PUBLISH_TRIGGERED"
        )
    }
}

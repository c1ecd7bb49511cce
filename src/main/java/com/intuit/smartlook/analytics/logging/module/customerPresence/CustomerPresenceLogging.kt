/*
 * Emits info-level events through SmartlookLogging.logEvent that record customer presence data
 * being discarded or rejected.
 */
package com.intuit.smartlook.analytics.logging.module.customerPresence

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging

class CustomerPresenceLogging : ICustomerPresenceLogging {
    override fun logPresenceDataDiscarded(
        isMeetingActive: Boolean,
        isInCall: Boolean,
        isScreenshareActive: Boolean
    ) {
        // Sends the three flags as booleans under upper-case keys, so the event shows the meeting,
        // call and screenshare state at the moment of the discard.
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_CUSTOMER_PRESENCE_DATA_DISCARDED",
            hashMapOf(
                "IS_MEETING_ACTIVE" to isMeetingActive,
                "IS_IN_CALL" to isInCall,
                "IS_SCREENSHARE_ACTIVE" to isScreenshareActive
            )
        )

    }

    /**
     * A null provider is sent as an empty string, which keeps every map value a non-null String.
     */
    override fun logPresenceDataInvalid(audioProvider: String?, videoProvider: String?) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_CUSTOMER_PRESENCE_DATA_INVALID",
            hashMapOf(
                "audioProvider" to (audioProvider ?: ""),
                "videoProvider" to (videoProvider ?: "")
            )
        )
    }

    override fun logRejoinDroppedDataInvalid() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_CUSTOMER_PRESENCE_REJOIN_DROPPED_DATA_INVALID"
        )
    }
}

/*
 * Reports a bandwidth check through SmartlookLogging.logEvent: one event when the check starts,
 * then one for its outcome, low or sufficient.
 */
package com.intuit.smartlook.analytics.logging.module.utils

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging

class UtilLogging: IUtilLogging {

    override fun logCheckingBandwidth() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_UTIL_BANDWIDTH_CHECKING")
    }

    /**
     * Both outcomes log at info level under the same two speed keys, so only the event name tells
     * low from sufficient. The speeds are stored as given, with no unit or range check, so zero or
     * negative values pass through.
     */
    override fun logBandWidthLow(upSpeed: Int, downSpeed: Int) {

        val logDetails = HashMap<String, Any>()
        logDetails["SMARTLOOK_BANDWIDTH_UP_SPEED"] = upSpeed
        logDetails["SMARTLOOK_BANDWIDTH_DOWN_SPEED"] = downSpeed

        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_UTIL_BANDWIDTH_LOW", logDetails)
    }

    override fun logBandWidthSufficient(upSpeed: Int, downSpeed: Int) {

        val logDetails = HashMap<String, Any>()
        logDetails["SMARTLOOK_BANDWIDTH_UP_SPEED"] = upSpeed
        logDetails["SMARTLOOK_BANDWIDTH_DOWN_SPEED"] = downSpeed

        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_UTIL_BANDWIDTH_SUFFICIENT",
            logDetails
        )
    }
}

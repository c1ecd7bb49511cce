/*
 * Reports expert-info events at info level through SmartlookLogging. Each event name is built with
 * getLogEvent from a fixed prefix and the caller's reason or shown value.
 */
package com.intuit.smartlook.analytics.logging.module.expertinfo

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class ExpertInfoLogging : IExpertInfoLogging {

    override fun logExpertInfoDiscarded(reason: String, additionalInfo: HashMap<String, Any>) {
        // additionalInfo is passed on as given, which is an empty map when the interface default
        // applies.
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_EXPERT_INFO_DISCARDED", reason), additionalInfo)
    }

    override fun logShownToCustomer(expertInfoShownToCustomer: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_EXPERT_INFO_SHOWN_TO_CUSTOMER", expertInfoShownToCustomer))
    }
}

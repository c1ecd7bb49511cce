/*
 * Reports the start, success, failure and teardown of core initialization as named events through
 * SmartlookLogging.logEvent, each at a fixed level. logSucceed and logFailed take a start time and
 * attach the value that getTimeTaken derives from it.
 */
package com.intuit.smartlook.analytics.logging.module.coremanager

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent
import com.intuit.smartlook.analytics.logging.utils.getTimeTaken

class CoreManagerLogging : ICoreManagerLogging {
    override fun logInit() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_CORE_INITIALIZATION_STARTED"
        )
    }

    override fun logSucceed(startTime: Long) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_CORE_INITIALIZATION_SUCCESS",
            hashMapOf(
                "timeTaken" to getTimeTaken(startTime)
            )
        )
    }

    /**
     * Logged at error level. The non-null component and reason are sent as given, next to
     * timeTaken.
     */
    override fun logFailed(component: String, reason: String, startTime: Long) {
        SmartlookLogging.logEvent(
            LogLevelType.error,
            "SMARTLOOK_CORE_INITIALIZATION_FAILED",
            hashMapOf(
                "component" to component,
                "reason" to reason,
                "timeTaken" to getTimeTaken(startTime)
            )
        )
    }

    override fun logDeInit() {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_CORE_DE_INIT"
        )
    }

    /**
     * Logged at warn level. getLogEvent builds the event name from a fixed prefix and the nullable
     * activityName, so the name is not a constant.
     */
    override fun logLifeCycleOwnerNotFound(activityName: String?) {
        SmartlookLogging.logEvent(
            LogLevelType.warn,
            getLogEvent(
                "SMARTLOOK_MEETING_VIEW_LIFECYCLE_OWNER_NOT_FOUND",
                activityName
            )
        )
    }
}

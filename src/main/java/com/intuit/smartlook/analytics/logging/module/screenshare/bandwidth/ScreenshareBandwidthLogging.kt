/*
 * Implements the low-bandwidth view logging by mapping each of the four callbacks to one fixed
 * event name, passed to SmartlookLogging.logEvent at info level. None of the calls takes arguments
 * or attaches a map, so each log entry carries only its name.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.bandwidth

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging

class ScreenshareBandwidthLogging: IScreenshareBandwidthLogging {

    override fun logBandwidthLowViewShown() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_VIEW_BANDWIDTH_LOW_VIEW_LOADED")
    }

    override fun logBandwidthLowViewCancelButtonClicked() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_VIEW_BANDWIDTH_CANCELLED")
    }

    override fun logBandwidthLowViewRetryButtonClicked() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_VIEW_BANDWIDTH_RETRY")
    }

    override fun logBandwidthLowViewCloseButtonClicked() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SCREENSHARE_VIEW_BANDWIDTH_CLOSED")
    }
}

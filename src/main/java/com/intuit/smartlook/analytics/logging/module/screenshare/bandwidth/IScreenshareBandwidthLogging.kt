/*
 * Declares logging calls for the low-bandwidth screenshare view: its display and its cancel, retry
 * and close buttons.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.bandwidth

interface IScreenshareBandwidthLogging {

    fun logBandwidthLowViewShown()
    fun logBandwidthLowViewCancelButtonClicked()
    fun logBandwidthLowViewRetryButtonClicked()
    fun logBandwidthLowViewCloseButtonClicked()

}

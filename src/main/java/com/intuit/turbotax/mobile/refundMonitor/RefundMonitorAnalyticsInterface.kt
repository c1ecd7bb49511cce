package com.intuit.turbotax.mobile.refundMonitor

/**
 * Analytics events of the refund monitor; the refunds shown at that moment go with each event.
 */
interface RefundMonitorAnalyticsInterface {

    fun refundMonitorOpened(refunds: List<Refund>?)

    fun refundMonitorClosed(refunds: List<Refund>?)
}

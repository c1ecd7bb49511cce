package com.intuit.turbotax.mobile.refundMonitor

/**
 * Logging of the refund monitor's own failures, so callers never build event names or keys.
 */
interface RefundMonitorLoggerInterface {

    fun logError(event: String, errorMessage: String)
}

package com.intuit.turbotax.mobile.refundMonitor

/**
 * Stored state of the refund monitor: the last refunds shown and whether it is expanded.
 */
interface RefundMonitorPreferencesInterface {

    fun getRefunds(): List<Refund>

    fun setRefunds(refunds: List<Refund>)

    fun isExpanded(): Boolean

    fun setExpanded(expanded: Boolean)

    /**
     * Forgets the stored refunds and the expanded state (e.g. on sign-out).
     */
    fun resetData()
}

/*
 * Turns the refund monitor's open and close events into CLICKED beacons sent through the shell's
 * analytics delegate. Both public methods share constructBeacon, which sets the fixed keys and
 * adds the refund summary from describe.
 */
package com.intuit.turbotax.mobile.refundMonitor

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants

/**
 * Sends the refund monitor's open and close taps as CLICKED beacons. The refunds are described in
 * "screen_object_state", e.g. "federal:refund:1200,CA:due:300"; with no refunds the key is left out.
 */
class RefundMonitorAnalytics(
    private val analytics: IAnalyticsDelegate
) : RefundMonitorAnalyticsInterface {

    override fun refundMonitorOpened(refunds: List<Refund>?) {
        analytics.trackEvent(BeaconConstants.EventType.CLICKED.name, constructBeacon("opened", refunds))
    }

    override fun refundMonitorClosed(refunds: List<Refund>?) {
        analytics.trackEvent(BeaconConstants.EventType.CLICKED.name, constructBeacon("closed", refunds))
    }

    /**
     * listOfNotNull drops the summary pair when refunds is null or empty, leaving only the seven
     * fixed keys.
     */
    private fun constructBeacon(uiAction: String, refunds: List<Refund>?): Map<String, Any> =
        listOfNotNull(
            "action" to "engaged",
            "screen" to "tax-home",
            "sub_scope_area" to "tax-home",
            "object" to "content",
            "ui_action" to uiAction,
            "ui_object" to "expand",
            "ui_object_detail" to "refund_monitor",
            refunds?.takeIf { it.isNotEmpty() }?.let { "screen_object_state" to describe(it) }
        ).toMap()

    /**
     * Amounts are raw integers with no currency format, in list order: a federal due of 40 then a
     * NY refund of 75 gives "federal:due:40,NY:refund:75".
     */
    private fun describe(refunds: List<Refund>): String =
        refunds.joinToString(",") { refund ->
            val agency = when (refund) {
                is Refund.Federal -> "federal"
                is Refund.State -> refund.stateCode
            }
            "$agency:${if (refund.isRefund) "refund" else "due"}:${refund.amount}"
        }
}

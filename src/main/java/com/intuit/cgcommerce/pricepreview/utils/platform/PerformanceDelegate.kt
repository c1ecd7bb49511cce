/*
 * Times customer interactions through the sandbox's performance delegate, keyed by name. Callers
 * start one with a name constant, then end it with the same name plus a status and degraded flag;
 * the completion callback sends metrics only when the returned interaction is a PerformanceEvent.
 */
package com.intuit.cgcommerce.pricepreview.utils.platform

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

class PerformanceDelegate {
    companion object {
        const val TOGGLE_DISCOUNT = "cgcommerce_toggle_discount"
        const val APPLY_NEW_DISCOUNT = "cgcommerce_apply_new_discount"
        const val GET_DISCOUNT = "cgcommerce_retry_get_discount"
        const val PRICE_PREVIEW = "cgcommerce_launch_price_preview"
        const val MANAGE_DISCOUNT = "cgcommerce_manage_discount"
        const val ADD_VOUCHER = "cgcommerce_add_voucher"

        /**
         * Every interaction name above begins with this prefix.
         */
        const val COMMERCE_PREFIX = "cgcommerce_"

        fun startCustomerInteraction(sandbox: ISandbox, interactionName: String) {
            sandbox.performanceDelegate.createTimedCustomerInteraction(interactionName, null, null)
        }

        fun endCustomerInteraction(sandbox: ISandbox, interactionName: String, status: CIStatus, degraded: Boolean) {
            sandbox.performanceDelegate?.endCustomerInteraction(
                interactionName,
                status,
                degraded
            ) { ci, _ ->
                (ci as? PerformanceEvent<*>)?.let { sandbox.performanceDelegate.sendMetrics(it) }
            }
        }

    }
}

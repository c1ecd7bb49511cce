/*
 * Base for views that show refund information: a subclass renders a RefundInfo, and this class
 * holds back that rendering until initializeRefundMonitor has been called. Updates that arrive
 * earlier are logged as warnings and dropped, and they are not replayed after initialization.
 */
package com.intuit.turbotaxuniversal.refundMonitor

import android.app.Activity
import com.intuit.turbotaxuniversal.logging.Logger

abstract class RefundMonitor(internal val mActivity: Activity) {
    private var initializationDone = false
    protected var isRefundMonitorExpanded = false

    fun initializeRefundMonitor() {
        this.initializationDone = true
    }

    fun updateRefundInfo(refundInfo: RefundInfo?) {
        if (!this.initializationDone) {
            Logger.w(Logger.Type.SERVER, "RefundMonitor", "Received updateRefundInfo before initializationDone")
            return
        }
        refundInfo?.let { this.updateRefundInfoInInView(refundInfo) }
    }

    internal abstract fun updateRefundInfoInInView(refundInfo: RefundInfo)

    companion object {

        // Whole amounts are shown without a decimal part.
        fun formatRefundAmount(amount: Float): String {
            val wholeAmount = amount.toInt()
            val amountString: String
            // For example, 250.0 equals its truncated int and prints "250", while 250.5 does not
            // and prints "250.5".
            if (amount == wholeAmount.toFloat()) {
                amountString = String.format("%d", wholeAmount)
            } else {
                amountString = String.format("%s", amount)
            }
            return amountString
        }
    }

}

/*
 * A single refund entry that defaults to amount -1, an empty agency and a null isRefund.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class RefundData(
   val amount: Int = -1,
   val agency: String = "",
   val isRefund: Boolean? = null
)

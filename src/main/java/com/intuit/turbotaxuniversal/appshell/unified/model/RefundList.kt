/*
 * Holds refund entries; the list is null, not empty, when it is omitted.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class RefundList(
   val refundData: List<RefundData>? = null
)

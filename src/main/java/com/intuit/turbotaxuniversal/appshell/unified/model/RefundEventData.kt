package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of refund payload.
 */
class RefundEventData(
   val payload: RefundList = RefundList()
)

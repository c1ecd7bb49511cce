/*
 * Wraps the data of one refund transfer payment-complete argument.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class RefundTransferPaymentCompleteArg(val data: RefundTransferPaymentCompleteData)

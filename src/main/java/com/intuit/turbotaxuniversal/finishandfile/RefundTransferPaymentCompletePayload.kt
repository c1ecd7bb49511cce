/*
 * Refund transfer payment-complete message; the repository reads only args[0].
 */
package com.intuit.turbotaxuniversal.finishandfile

data class RefundTransferPaymentCompletePayload(val args: List<RefundTransferPaymentCompleteArg>)

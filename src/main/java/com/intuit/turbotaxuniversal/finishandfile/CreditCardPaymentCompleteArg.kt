/*
 * Pairs the event type of a completed credit card payment with its order data.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class CreditCardPaymentCompleteArg(
    val eventType: String,
    val data: CreditCardPaymentCompleteData
)

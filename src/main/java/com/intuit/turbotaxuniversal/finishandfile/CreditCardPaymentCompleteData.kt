/*
 * Carries the order details from a completed credit card payment. The total is a Double, while the
 * dates and status stay strings, and the segments are untyped.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class CreditCardPaymentCompleteData(
    val orderNumber: String,
    val orderDate: String,
    val orderQuoteId: String,
    val orderStatus: String,
    val total: Double,
    val paymentType: String,
    val creditForSalePriorityCode: String,
    val priorityCodes: List<String>,
    val segments: List<Any>,
    val hasVoucher: Boolean,
    val lineItems: List<LineItem>
)

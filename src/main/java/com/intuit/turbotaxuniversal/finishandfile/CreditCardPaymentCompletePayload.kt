/*
 * Credit card payment-complete message, parsed from JSON into its argument list.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class CreditCardPaymentCompletePayload(val args: List<CreditCardPaymentCompleteArg>)

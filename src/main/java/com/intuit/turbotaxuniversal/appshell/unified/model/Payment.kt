/*
 * Pairs a mutable payment-complete string with an Order, both empty by default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class Payment(
    var paymentComplete: String = "",
    var order: Order = Order()
)

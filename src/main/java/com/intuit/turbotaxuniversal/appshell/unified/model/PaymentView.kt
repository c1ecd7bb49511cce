/*
 * Wraps a mutable Payment, which defaults to one with empty fields.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class PaymentView(
    var payment: Payment = Payment()
)

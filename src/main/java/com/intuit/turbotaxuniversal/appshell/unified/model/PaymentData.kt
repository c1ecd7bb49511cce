/*
 * A mutable payment record whose nested cart and view default to fresh instances.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class PaymentData(
    var paymentType: String = "",
    var cartModel: CartModel = CartModel(),
    var orderNumber: String = "",
    var view: PaymentView = PaymentView()
)

/*
 * Refund transfer order details; the repository reports only cartModel's shopping cart items.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class RefundTransferPaymentCompleteData(
    val cartModel: CartModel,
    val orderNumber: String,
    val paymentType: String,
    val status: String
)

/*
 * Immutable holder for one shopping cart entry, with every field kept as a String.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class ShoppingCartItem(
    val benefitType: String,
    val prodId: String,
    val remainingBalance: String,
    val mobileDisplayName: String,
    val title: String,
    val strikeThroughPrice: String,
    val formsetId:String
)

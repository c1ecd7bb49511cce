/*
 * One purchased product line; description, backend alias and purchase price feed the purchase
 * beacons.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class LineItem(
    val offerId: String,
    val backendProductAlias: String,
    val listPrice: Int,
    val purchasePrice: Int,
    val description: String,
    val quantity: Int,
    val priorityCode: String,
    val promotionValue: Int,
    val hasVoucher: Boolean
)

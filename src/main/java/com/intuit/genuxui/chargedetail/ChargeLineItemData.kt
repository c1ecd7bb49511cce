/*
 * Immutable value for one charge line: product name, amount as text, and its detail entries.
 */
package com.intuit.genuxui.chargedetail

data class ChargeLineItemData(
    val productName: String,
    val amount: String,
    val chargeType: ChargeDetailData,
    val quantity: ChargeDetailData,
    val details: List<ChargeDetailData>
)

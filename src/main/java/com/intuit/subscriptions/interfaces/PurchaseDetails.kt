/*
 * Mutable record of one purchase's SKU, token, time, payload, acknowledgement and renewal flags.
 */
package com.intuit.subscriptions.interfaces

data class PurchaseDetails(
    var skuId: String,
    var isAcknowledged: Boolean,
    var purchaseTime: Long,
    var isAutoRenewing: Boolean,
    var developerPayload: String,
    var purchaseToken: String
)

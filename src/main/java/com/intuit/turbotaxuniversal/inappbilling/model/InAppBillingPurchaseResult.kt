/*
 * Mutable purchase outcome. It is built empty, then filled in field by field.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class InAppBillingPurchaseResult {

    private var isSuccess: Boolean = false

    /**
     * Stays 0 until set.
     */
    var response: Int = 0

    var message: String? = null

    var inAppPurchaseReceipt: InAppPurchaseReceipt? = null

    var purchasePrice: String? = null

    constructor()
}

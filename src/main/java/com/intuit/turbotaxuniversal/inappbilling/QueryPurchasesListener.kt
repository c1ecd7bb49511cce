package com.intuit.turbotaxuniversal.inappbilling

import com.android.billingclient.api.Purchase

/**
 * A callback interface for delivering the result of a queryPurchases operation.
 */
interface QueryPurchasesListener {
    /**
     * responseCode sits beside the PurchasesResult and is passed separately.
     */
    fun onQueryFinished(responseCode: Int, purchases: Purchase.PurchasesResult)
}

package com.intuit.subscriptions.interfaces

/**
 * A callback for a request for existing purchases returned from a user by the Google Play Store Query
 * */
internal interface OnExistingPurchasesListener {
    /**
     * The list is non-null, so read status to tell failure from emptiness.
     */
    fun onExistingPurchases(status: Boolean, purchases: List<PurchaseDetails>)
}

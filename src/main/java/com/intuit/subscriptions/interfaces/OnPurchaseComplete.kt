package com.intuit.subscriptions.interfaces

/**
 * onPurchaseSuccess takes a nullable PurchaseDetails, so host apps must handle success without any
 * details.
 */
interface OnPurchaseComplete {
    /**
     * A callback for the SDK to tell the host app a purchase has completed successfully
     * */
    fun onPurchaseSuccess(purchaseDetails: PurchaseDetails?)

    /**
     * A callback for the SDK to tell the host app a purchase failed
     * */
    fun onPurchaseError(error: SubscriptionsError?)
}

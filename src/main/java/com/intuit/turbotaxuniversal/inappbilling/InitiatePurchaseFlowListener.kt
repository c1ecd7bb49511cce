package com.intuit.turbotaxuniversal.inappbilling

import com.intuit.turbotaxuniversal.inappbilling.model.IABStatus
import com.intuit.turbotaxuniversal.inappbilling.model.InAppBillingPurchaseResult
import com.intuit.turbotaxuniversal.inappbilling.model.PurchasedItemsInfo

/**
 * A callback interface for delivering the result of a makePurchase operation.
 */
interface InitiatePurchaseFlowListener {
    /**
     * purchasedItemsInfo and inAppBillingPurchaseResult default to null, so failure paths can
     * report just iabStatus.
     */
    fun onPurchaseFlowFinished(
        purchasedItemsInfo: PurchasedItemsInfo? = null,
        iabStatus: IABStatus,
        inAppBillingPurchaseResult: InAppBillingPurchaseResult? = null
    )
}

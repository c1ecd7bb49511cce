package com.intuit.appshellwidgetinterface.sandbox

import android.app.Activity
import android.content.Context

import com.intuit.subscriptions.interfaces.OnPlayStorePurchaseComplete
import com.intuit.subscriptions.interfaces.OnPurchaseComplete
import com.intuit.subscriptions.interfaces.PollingEntitlementChangeConfig

/**
 * Interface responsible communicating with IPO and allowing users of the app shell managing a subscription
 */
interface ISubscriptionDelegate : IDelegate {

    /**
     * Retrieves the information for the customer subscription. This API is responsible to allow users to dig the details of the current subscription.
     */
     fun manageSubscription(context: Context, sku: String? = null)


    /**
     * Method is used for Subscribe button click on IPO.
     * @param activity Activity for which the billingClient will be initialized
     * @param skuId Skuid selected from IPO
     * @param onPurchaseComplete Listener provided to receive callback about purchase state from Play Store
     * @param onPlayStorePurchaseComplete Listener provided to receive callback about SKU state change in GTS
     * @param pollingEntitlementChangeConfig Providing DataClass for polling Entitlement Change
     * @param isOptToBuyNow Flag to customize polling Entitlement Change
     */
     fun startSubscription(activity: Activity, skuId: String, onPlayStorePurchaseComplete: OnPlayStorePurchaseComplete, onPurchaseComplete: OnPurchaseComplete, pollingEntitlementChangeConfig: PollingEntitlementChangeConfig? = null, isOptToBuyNow: Boolean = false)
}

/*
 * Stands in for a subscription delegate when purchases are not supported. Starting a subscription
 * fails at once through both of its callbacks, with no error object, and managing a subscription
 * does nothing.
 */
package com.intuit.intuitappshelllib.delegate

import android.app.Activity
import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.AbstractSubscriptionDelegate
import com.intuit.subscriptions.interfaces.OnPlayStorePurchaseComplete
import com.intuit.subscriptions.interfaces.OnPurchaseComplete
import com.intuit.subscriptions.interfaces.PollingEntitlementChangeConfig

class NoopSubscriptionDelegate : AbstractSubscriptionDelegate() {
    override fun startSubscription(activity: Activity,
                                   skuId: String,
                                   onPlayStorePurchaseComplete: OnPlayStorePurchaseComplete,
                                   onPurchaseComplete: OnPurchaseComplete,
                                   pollingEntitlementChangeConfig: PollingEntitlementChangeConfig?,
                                   isOptToBuyNow: Boolean
    ) {
        // Both callbacks are notified, Play Store first, so a caller waiting on either one gets a
        // result. Null is passed because there is no underlying error to report.
        onPlayStorePurchaseComplete.onPlayStorePurchaseError(null)
        onPurchaseComplete.onPurchaseError(null)
    }

    /**
     * Ignores the context and sku and returns with no side effects.
     */
    override fun manageSubscription(context: Context, sku: String?) {

    }
}

package com.intuit.appshellwidgetinterface.sandbox

import android.app.Activity
import android.content.Context
import com.intuit.subscriptions.interfaces.OnPlayStorePurchaseComplete
import com.intuit.subscriptions.interfaces.OnPurchaseComplete
import com.intuit.subscriptions.interfaces.PollingEntitlementChangeConfig

/**
 * Delegate for communicating with android subscription service
 */
abstract class AbstractSubscriptionDelegate : BaseDelegate<AbstractSubscriptionDelegate>(), ISubscriptionDelegate {

    /**
     * Purchase results arrive through two listeners, one for the store purchase and one for the
     * overall purchase; entitlement polling follows the given config.
     */
    abstract override fun startSubscription(
        activity: Activity,
        skuId: String,
        onPlayStorePurchaseComplete: OnPlayStorePurchaseComplete,
        onPurchaseComplete: OnPurchaseComplete,
        pollingEntitlementChangeConfig: PollingEntitlementChangeConfig?,
        isOptToBuyNow: Boolean
    )

    /**
     * manage subscription - redirect user to play store page where can cancel and view subscription details
     */
    abstract override fun manageSubscription(context: Context, sku: String?)
}

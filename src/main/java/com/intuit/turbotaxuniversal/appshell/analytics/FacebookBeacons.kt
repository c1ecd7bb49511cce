/*
 * Implements the Facebook beacon contract on top of the Facebook SDK's AppEventsLogger.
 * initializeFacebookSDK must run before the event methods, and it turns on debug app-event logging
 * outside production configurations. Each login-type method puts the user ID in a Bundle under the
 * PseudoID key and logs one named event through a new logger built from the given context.
 * sendCompleteEvent logs a content-view event and then a USD purchase carrying SKU, pseudo ID and
 * order ID.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.Logger

import java.math.BigDecimal
import java.util.Currency

class FacebookBeacons: FacebookBeaconInterface {

    companion object {
        private val TAG = "FacebookMarketingUtil"
        private val BUNDLE_PSEUDOID_KEY = "PseudoID"
        private val BUNDLE_PURCHASE_SKU_KEY = "SKU"
        private val BUNDLE_ORDER_ID_KEY = "Order ID"
    }

    /** FACEBOOK BEACON APIs */

    override fun initializeFacebookSDK(applicationContext: Context){
        FacebookSdk.sdkInitialize(applicationContext)
        if (Configuration.app.isProductionConfiguration.not()) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        // This runs on every configuration, after sdkInitialize, and passes a single "LDU"
        // processing option with both numeric arguments zero.
        FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
    }

    override fun sendExistingUserLoginEvent(userID: String, context: Context) {
        val params = Bundle()
        params.putString(BUNDLE_PSEUDOID_KEY, userID)
        AppEventsLogger.newLogger(context).logEvent("FindLocation", params)
    }

    override fun sendReLoginEvent(userID: String, context: Context)  {
        val params = Bundle()
        params.putString(BUNDLE_PSEUDOID_KEY, userID)
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_search", params)
    }

    override fun sendNewAccountCreationEvent(userID: String, context: Context) {
        val params = Bundle()
        params.putString(BUNDLE_PSEUDOID_KEY, userID)
        AppEventsLogger.newLogger(context).logEvent("Contact", params)
    }

    override fun sendCompleteEvent(sku: String, userID: String, orderId: String, price: String, ctx: Context) {

        Logger.d(Logger.Type.CONSOLE, TAG, "triggering sendCompleteEvent sku=$sku userID=$userID price=$price orderId=$orderId ctx=$ctx")

        // Empty arguments are only logged as errors; the events below are still sent with whatever
        // values were given.
        if (sku.isEmpty())
            Logger.e(Logger.Type.ALL, TAG, "triggering sendCompleteEvent with null sku=$sku")

        if (userID.isEmpty())
            Logger.e(Logger.Type.ALL, TAG, "triggering sendCompleteEvent with null userID=$userID")

        if (orderId.isEmpty())
            Logger.e(Logger.Type.ALL, TAG, "triggering sendCompleteEvent with null orderId=$orderId")

        if (price.isEmpty())
            Logger.e(Logger.Type.ALL, TAG, "triggering sendCompleteEvent with null price=$price")

        val params = Bundle()
        params.putString(BUNDLE_PURCHASE_SKU_KEY, sku)
        params.putString(BUNDLE_PSEUDOID_KEY, userID)
        params.putString(BUNDLE_ORDER_ID_KEY, orderId)
        AppEventsLogger.newLogger(ctx).logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT)
        // price must parse as a Double, so "9.99" becomes a 9.99 USD purchase, while an empty or
        // non-numeric string throws NumberFormatException here, after the content-view event has
        // already been logged.
        AppEventsLogger.newLogger(ctx).logPurchase(BigDecimal.valueOf(price.toDouble()), Currency.getInstance("USD"), params);
    }
    override fun activateApp(){
        // Activation uses the application instance and the configured Facebook app ID rather than
        // a caller-supplied context.
        AppEventsLogger.activateApp(TurboTaxUniversalApp.getInstance() as Application, Configuration.api.facebookAppId)
    }
}

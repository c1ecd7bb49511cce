/*
 * Declares the Facebook analytics operations that MarketingBeaconsUtil calls: SDK setup, app
 * activation, three login-type events keyed by a user ID, and purchase completion.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context

interface FacebookBeaconInterface {

    fun initializeFacebookSDK(applicationContext: Context)
    fun sendExistingUserLoginEvent(userID: String, context: Context)
    fun sendReLoginEvent(userID: String, context: Context)
    fun sendNewAccountCreationEvent(userID: String, context: Context)
    fun sendCompleteEvent(sku: String, userID: String, orderId: String, price: String, ctx: Context)
    fun activateApp()
}

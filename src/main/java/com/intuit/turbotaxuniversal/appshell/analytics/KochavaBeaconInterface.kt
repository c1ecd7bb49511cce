/*
 * Declares what an SDK-backed beacon must offer: setup and a readiness check, events for account
 * creation, logins, snap attempts, completion, sessions, deeplinks and first open in season, plus
 * a data-sharing switch.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context
import org.json.JSONException

interface KochavaBeaconInterface {
    fun initKochavaSDK(context: Context)
    fun isKochavaInitialized(): Boolean
    fun send1099SnapAttempt(pseudonymID: String, skuName: String?)
    fun sendRTCompleteEvent(pseudonymID: String, skuName: String?, taxYear: String?, benefitType: String?, amount: String?)
    fun sendW2SnapAttempt(pseudonymID: String, skuName: String?)
    /**
     * Unlike sendRTCompleteEvent, every argument here is non-null, so callers must supply all six
     * values.
     */
    fun sendCompleteEvent(pseudonymID: String, skuName: String, taxYear: String, benefitType: String, amount: String, paymentType: String)
    fun sendNewAccountCreationEvent(pseudonymID: String)
    fun onSessionStarted()
    fun sendExistingUserLoginEvent(pseudonymID: String)
    fun sendReLoginEvent(pseudonymID: String)
    fun trackDeeplink(uri: String)
    fun disableKochavaDataSharing(disable: Boolean)
    /**
     * Implementations may throw JSONException, so callers must handle it.
     */
    @Throws(JSONException::class)
    fun sendFirstAppOpenInSeason()
}

/*
 * Sends marketing beacons to Kochava and Facebook for sign-in and purchase events, gated on the
 * user's share-data-for-advertising preference. Startup code calls initializeAllTrackers and
 * startMeasurement on the companion. Per user, sendAuthEvent fetches offering-usage data from the
 * IUS server, and sendMarketingAuthBeacons turns that JSON into SIGN_UP, FIRST_SIGN_IN_FOR_SEASON
 * or RELOGIN, which the MyTT skip-year flag can override. beaconEventType then forwards the result
 * to both trackers with the pseudonym ID given at construction, while purchase beacons go straight
 * to the trackers through beaconIAP and beaconRTPurchaseCompleteBeacon.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context
import android.os.Bundle

import com.intuit.turbotax.mobile.network.mytt.MyTTServiceInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks
import com.intuit.turbotaxuniversal.appshell.utils.AppIndexingUtil
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.startup.StartupEvents

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

import org.json.JSONObject

class MarketingBeaconsUtil(private val pseudonymId: String,
                           private val kochava: KochavaBeaconInterface,
                           private val facebook: FacebookBeaconInterface,
                           private val myTtService: MyTTServiceInterface? = null) {
    companion object {
        /**
         * Returned by sendMarketingAuthBeacons when the response can't be parsed; beaconEventType
         * ignores it like any other unknown value.
         */
        const val BEACON_CANCELLED = -1
        const val FIRST_SIGN_IN_FOR_SEASON = 2
        const val RELOGIN = 4
        const val SIGN_UP = 3
        private const val LOG_TAG = "MarketingBeacon"
        private const val PAYMENT_TYPE_IN_APP_PURCHASE = "IAP"
        /**
         * Pseudonym IDs of at most this many characters mark an existing user when the response
         * has no offering-usage data.
         */
        private const val OLD_AUTHID_LENGTH = 10
        const val JSON_KEY_AUTH_OFFERING_USAGE = "authOfferingUsage"
        const val JSON_KEY_PREVIOUS_ACCESS_DATE = "previousAccessDate"
        private val UTC = "UTC"

        /**
         * Both SDKs are initialized only when advertising data sharing is allowed, while app
         * indexing depends solely on its feature flag.
         */
        fun initializeAllTrackers(context: Context, kochava: KochavaBeaconInterface, facebook: FacebookBeaconInterface) {
            val isShareDataForAdsAllowed = SharedPreferencesUtil.getShareDataForAdvertsing(context)
            if(isShareDataForAdsAllowed) {
                initializeFacebookSDK(context, facebook)
                initializeKochavaSDK(context, kochava)
                Logger.i(Logger.Type.ALL, "TTU-TTOStartup", "Data Sharing for Advertising allowed")
            }else {
                Logger.i(Logger.Type.ALL, "TTU-TTOStartup", "Data Sharing for Advertising not allowed")
            }
            if(Configuration.featureFlag.isAppIndexingEnabled)
                AppIndexingUtil.initAppIndexing(context)
        }

        private fun initializeKochavaSDK(context: Context, kochava: KochavaBeaconInterface) {
            // Initialization is skipped if Kochava already reports itself initialized, and any
            // exception is logged and swallowed so startup continues.
            if (!kochava.isKochavaInitialized()) {
                try {
                    kochava.initKochavaSDK(context)
                } catch (e: Exception) {
                    Logger.e(Logger.Type.ALL, "AppShell", "Kochava Initialization Failed", e)
                }
            }
        }
        private fun  initializeFacebookSDK(applicationContext: Context, facebook: FacebookBeaconInterface) {
            facebook.initializeFacebookSDK(applicationContext)
        }

        @JvmStatic
        fun startMeasurement(context: Context?, facebook: FacebookBeaconInterface) {
            // A null context does nothing; otherwise Facebook activation follows the same sharing
            // preference as initialization.
            context?.let {
                val isShareDataForAdsAllowed = SharedPreferencesUtil.getShareDataForAdvertsing(it)
                // Start Measurement of Facebook Beacon
                if (isShareDataForAdsAllowed)
                    facebook.activateApp()

            }
        }
    }

    /**
     * The sharing preference is read again at send time, so a user who opts out after login gets
     * no beacons. Facebook is called before Kochava inside one try, so a Facebook exception skips
     * the Kochava call; values other than the three event types send nothing.
     */
    private fun beaconEventType(eventType: Int, context: Context) {
        if (SharedPreferencesUtil.getShareDataForAdvertsing(context)) {
            try {
                Logger.i(Logger.Type.CONSOLE, LOG_TAG, "event Type: $eventType")

                when (eventType) {
                    RELOGIN -> {
                        facebook.sendReLoginEvent(pseudonymId, context)
                        kochava.sendReLoginEvent(pseudonymId)
                    }
                    FIRST_SIGN_IN_FOR_SEASON -> {
                        facebook.sendExistingUserLoginEvent(pseudonymId, context)
                        kochava.sendExistingUserLoginEvent(pseudonymId)
                    }
                    SIGN_UP -> {
                        facebook.sendNewAccountCreationEvent(pseudonymId, context)
                        kochava.sendNewAccountCreationEvent( pseudonymId)
                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                Logger.e(Logger.Type.ALL, "AppShell", "Beacon event type categorization failed!", ex)
            }
        }
    }

    /**
     * Builds midnight on 1 December of Configuration.tax.currentTaxYear with the calendar zone set
     * to UTC before timeInMillis is read; for tax year Y, any access at or after that instant
     * counts as this season.
     */
    private fun determineSeasonStartTime(): Long {
        val calendar = GregorianCalendar(Configuration.tax.currentTaxYear, Calendar.DECEMBER, 1)
        calendar.timeZone = TimeZone.getTimeZone(UTC)
        return calendar.timeInMillis
    }


    /**
     * Classifies the user from the previous-login JSON, sends the beacon and returns the event
     * type; an empty response stays SIGN_UP.
     */
    fun sendMarketingAuthBeacons(context: Context, previousLoginResponse: String): Int {
        // Defaults to Sign UP for new users
        var eventType = SIGN_UP

        try {
            if (previousLoginResponse.isNotEmpty()) {
                // If the authOfferingUsage key is absent, a non-empty pseudonym ID of up to 10
                // characters (e.g. 8) yields FIRST_SIGN_IN_FOR_SEASON, while 11 or more keeps
                // SIGN_UP.
                val masterJsonResponseObj = JSONObject(previousLoginResponse)
                // Determine whether new user or existing user
                if (masterJsonResponseObj.has(JSON_KEY_AUTH_OFFERING_USAGE)) {
                    val authOfferingUsageArray = masterJsonResponseObj.getJSONArray(JSON_KEY_AUTH_OFFERING_USAGE)
                    // Only the first offering-usage entry is examined; an empty array leaves the
                    // default SIGN_UP.
                    if (authOfferingUsageArray.length() > 0) {
                        val curItem = authOfferingUsageArray.getJSONObject(0)

                        if (curItem.has(JSON_KEY_PREVIOUS_ACCESS_DATE)
                                && !curItem.isNull(JSON_KEY_PREVIOUS_ACCESS_DATE)
                        ) {

                            val seasonStartTime = determineSeasonStartTime()
                            // getLong throws on a non-numeric value, which lands in the catch
                            // below and cancels beaconing. A previous access at or after the
                            // season start gives RELOGIN, and one before it gives
                            // FIRST_SIGN_IN_FOR_SEASON.
                            val previousAccessDateInMillis = curItem.getLong(JSON_KEY_PREVIOUS_ACCESS_DATE)
                            // Check for Relogin/First Sign-In or Sign-Up clause
                            eventType = if (previousAccessDateInMillis >= seasonStartTime) RELOGIN else FIRST_SIGN_IN_FOR_SEASON
                        } else {
                            //This will be a scenario where a user signs-up and gets his/her first token time and date stamp is assigned
                            // to authOfferingUsage json so we need to mark this scenario as sign-up
                            eventType = SIGN_UP
                        }
                    }
                } else if (pseudonymId.isNotEmpty() && pseudonymId.length <= OLD_AUTHID_LENGTH) {
                    //determine if existing user based on pseudonymId length
                    eventType = FIRST_SIGN_IN_FOR_SEASON
                }
            }
        } catch (ex: Exception) {
            Logger.e(Logger.Type.ALL, "AppShell", "Failed to Parse IUS response for Auth Beaconing", ex)
            // Malformed JSON or a wrong-typed field sends no beacon at all.
            return BEACON_CANCELLED
        }

        if (myTtService != null) {
            // The callbacks capture eventType, so the returned value includes the skip-year
            // override only if the success callback ran before this method returns.
            myTtService.notStartedDashboard(
                { completionBlock ->
                    val myttResponseDM = completionBlock.data
                    // A skip-year answer reclassifies the user as SIGN_UP, whatever the login
                    // history said.
                    if (myttResponseDM?.isSkipYear != null && myttResponseDM.isSkipYear!!) {
                        eventType = SIGN_UP
                    }
                    beaconEventType(eventType, context)
                },
                { errorBlock ->
                    Logger.e(Logger.Type.ALL, "AppShell", "Call to MyTT service 'NotStartedDashboard' failed", errorBlock.exception)
                        // A MyTT failure still beacons, using the type derived from the login
                        // response.
                        beaconEventType(eventType, context)
                })
        } else {
            Logger.e(Logger.Type.ALL, "AppShell", "MyTT service null, 'NotStartedDashboard' not called", null as Map<String, String>?)
            beaconEventType(eventType, context)
        }

        return eventType
    }

    fun sendAuthEvent(context: Context, authId: String) {
        // Queries IUS offering usages for authId within the turbotax offering group; the response
        // body becomes the input of sendMarketingAuthBeacons.
        val iusUrl = Configuration.iusWebserverUrl + "/v1/users/$authId/offering_usages?offering_group=turbotax"

        // Records SEND_AUTH_EVENT_START with POST_STARTUP_GET_USER_DATA_USER_ID; each callback
        // below records its outcome event paired with SEND_AUTH_EVENT_START.
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SEND_AUTH_EVENT_START, StartupEvents.StartUpEventType.POST_STARTUP_GET_USER_DATA_USER_ID)

        ServiceBroker.getInstance().callPreviousLoginService(context, iusUrl,
                object : ServiceBrokerCallbacks {
                    // No-network and error responses only record startup events, and no beacon is
                    // sent in either case.
                    override fun noNetworkConnection() {
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SEND_AUTH_EVENT_NO_NETWORK,
                                StartupEvents.StartUpEventType.SEND_AUTH_EVENT_START)
                    }

                    override fun successResponse(data: String, requestID: String, requestTag: String, requestBundle: Bundle) {
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SEND_AUTH_EVENT_SUCCESS_RESPONSE
                                , StartupEvents.StartUpEventType.SEND_AUTH_EVENT_START)

                       sendMarketingAuthBeacons(context, data)
                    }

                    override fun errorResponse(errorMessage: Any, requestID: String, requestTag: String) {
                        val errorMsg = "errorMsg=$errorMessage"
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SEND_AUTH_EVENT_ERROR_RESPONSE
                                , StartupEvents.StartUpEventType.SEND_AUTH_EVENT_START, errorMsg)
                    }
                }, "tag_previousLogin")
    }

    fun beaconIAP(context: Context, sku: String, skuTitle: String, price: String, orderID: String,
                  taxYear: String, benefitType: String, amount: String) {
        // Kochava is called before Facebook in one try, so a Kochava exception skips the Facebook
        // purchase, and a price that fails to parse in FacebookBeacons is logged here instead of
        // propagating.
        if (SharedPreferencesUtil.getShareDataForAdvertsing(context)) {
            try {
                kochava.sendCompleteEvent(pseudonymId, skuTitle, taxYear, benefitType, amount, PAYMENT_TYPE_IN_APP_PURCHASE)
                facebook.sendCompleteEvent(sku, pseudonymId, orderID, price, context)
            }
            catch (ex: Exception) {
                Logger.e(Logger.Type.ALL, "AppShell", "Beacon IAP failed!", ex)
            }
        }
    }

    /**
     * Only Kochava receives this purchase beacon, and unlike beaconIAP any exception from it
     * propagates to the caller.
     */
    fun beaconRTPurchaseCompleteBeacon(context: Context, skuTitle: String, taxYear: String, benefitType: String, amount: String) {
        if (SharedPreferencesUtil.getShareDataForAdvertsing(context)) {
            kochava.sendRTCompleteEvent(pseudonymId, skuTitle, taxYear, benefitType, amount)
        }
    }
}

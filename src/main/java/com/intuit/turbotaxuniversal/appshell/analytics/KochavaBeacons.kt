/*
 * Sends attribution and funnel events to the Kochava tracker, and turns the install attribution
 * that Kochava returns into an analytics beacon. initKochavaSDK must run first. It starts the
 * tracker once and, if attribution has not been retrieved yet, requests it; the callback hands the
 * result as JSON to handleKochavaAttributionResult. Each public send method builds a JSONObject
 * payload, logs through loggingDelegate, then goes through trackKochavaEvent, which links the
 * pseudonym ID as the user identity before sending. The attribution path copies nested install and
 * click data into an ordered map, flattens it into a pipe-separated string and publishes it
 * through eventPublisher; it may also set Configuration.app.customerSource and refresh prices.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.sku.getDisplayName
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.kochava.tracker.TrackerApi
import com.kochava.tracker.events.EventType
import com.kochava.tracker.events.EventsApi
import com.kochava.tracker.log.LogLevel

import dagger.Lazy

import org.json.JSONException
import org.json.JSONObject

/**
 * KochavaBeaconInterface implementation that communicates with the Kochava SDK
 */
class KochavaBeacons(private val marketingRepository: MarketingRepository,
    private val sessionManager: SessionManager,
    private val pricingManager: PricingManagerInterface,
    private val tracker: TrackerApi,
    private val events: EventsApi,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val eventPublisher: SegmentAnalyticsInterface,
    private val entitlementSkuManagerProvider: Lazy<EntitlementSkuManagerInterface>,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate
) : KochavaBeaconInterface {

    /**
     * Event names are opaque IDs passed straight to the events API, and the trailing comments are
     * the only description of each. EVENT_NAME_COMPLETE is used by both the normal and the RT
     * completion methods.
     */
    companion object {
        const val EVENT_NAME_NEW_ACCOUNT = "ev_7882054"                 // New Account Creation Event
        const val EVENT_NAME_EXISTING_USER_LOGIN = "ev_7882057"         // Existing User Login Event
        const val EVENT_NAME_RE_LOGIN = "ev_7976521"                     // App Re-Login Event
        const val EVENT_NAME_COMPLETE = "ev_7880533"                     // Complete Event
        const val EVENT_NAME_START = "ev_9320093"                        // Start Event

        const val EVENT_NAME_W2_SNAP = "ev_1000003"                      // W2 snap attempt
        const val EVENT_NAME_1099_SNAP = "ev_1000001"                    // 1099 snap attempt

        const val EVENT_NAME_FIRST_SEASON_OPEN = "ev_1000002"            // first app open in tax season

        /**
         * Used in two ways: as a substring looked for inside original_request, and as the
         * top-level attribution key whose value becomes the customer source.
         */
        private const val PRIORITY_CODE = "priorityCode"

        private const val TIER = "tier"
        private const val META = "meta"
        private const val SITE_ID = "site_id"
        private const val FACE_ID = "faceid"

        /**
         * Keys read from the install attribution JSON; the ones copied into the beacon map also
         * become the key names shown in screen_object_state.
         */
        private const val CLICK = "click"
        private const val DEEPLINK = "deeplink"
        private const val INSTALL = "install"
        private const val INSTALL_CAMPAIGN = "install_campaign"
        private const val INSTALL_NETWORK = "install_network"
        private const val INSTALL_REFERRER_REFERRER = "install_referrer_referrer"
        private const val DEVICE_ID = "device_id"
        private const val DEVICE_ID_TYPE = "device_id_type"
        private const val ORIGINAL_REQUEST = "original_request"
        /**
         * Identity link name under which trackKochavaEvent registers the pseudonym ID before each
         * event that carries one.
         */
        private const val IDENTITY_LINK = "user_id"

        /**
         * Both substrings must appear in original_request, compared ignoring case, before the W2
         * barcode log entry is written.
         */
        private const val W2_BARCODE_CAMPAIGN = "SiteID=W2QR"
        private const val W2_BARCODE_EXPERIMENT = "Experience=W2Barcode"

        /**
         * Keys inside event payloads; u30 carries the product name and u40 the pseudonym ID in
         * every payload that has them.
         */
        private const val PAYLOAD_KEY_PRODUCT_NAME = "u30"
        private const val PAYLOAD_KEY_USER_ID = "u40"
        private const val PAYLOAD_KEY_TRANSACTION_ID = "transaction_id"
        private const val PAYLOAD_KEY_BENEFIT_TYPE = "benefitType"
        private const val PAYLOAD_KEY_REMAINING_BALANCE = "remainingBalance"
        private const val PAYLOAD_KEY_QUANTITY = "quantity"
        private const val PAYLOAD_KEY_PAYMENT_TYPE = "payment_type"

        /**
         * These values are strings, not numbers, so event_value and quantity go out as the JSON
         * string "1".
         */
        private const val PAYLOAD_KEY_EVENT_VALUE = "event_value"
        private const val PAYLOAD_VALUE_EVENT_VALUE = "1"
        private const val PAYLOAD_VALUE_PAYMENT_TYPE_RT = "RT"
        private const val PAYLOAD_VALUE_QUANTITY_VALUE = "1"

        /**
         * Key for the pseudonym ID in the log maps written alongside each event.
         */
        private const val LOG_KEY_KOCHAVA_PSEUDONYM_ID = "pseudonymID"

        private const val LOG_EVENT_KOCHAVA_NEW_ACCOUNT = "kochava_account_activity_new_account"
        private const val LOG_EVENT_KOCHAVA_ACTIVITY_EXISTING_ACCOUNT =
            "kochava_account_activity_existing_account"
        private const val LOG_EVENT_KOCHAVA_ACTIVITY_RE_LOGIN = "kochava_account_activity_re_login"
        private const val LOG_EVENT_KOCHAVA_ACTION_COMPLETE = "kochava_action_complete"
        private const val LOG_EVENT_KOCHAVA_ACTION_RT_COMPLETE = "kochava_action_rt_complete"
        private const val LOG_EVENT_KOCHAVA_ACTION_SESSION_START = "kochava_account_action_sessionStart"

        private const val LOG_EVENT_KOCHAVA_ACTION_W2_EVENT = "kochava_account_action_W2_EVENT"
        private const val LOG_EVENT_KOCHAVA_ACTION_1099_SNAP_EVENT = "kochava_account_action_1099SnapEven"

        private const val LOG_EVENT_KOCHAVA_ACTION_HANDLE_ATTRIBUTION ="kochava_action_handle_attribution"
        // kochava config item
        private const val DATA_CONTROLLED = "data_controlled"
    }

    /**
     * Repeated calls are harmless while the tracker is running: isStarted is then true, so start,
     * the attribution request and the log level are all skipped.
     */
    override fun initKochavaSDK(context: Context) {
        if (!tracker.isStarted()) {
            tracker.startWithAppGuid(context, Configuration.api.kochavaAppId)

            // Attribution is requested only when the tracker does not already report it as
            // retrieved, so a result the tracker already holds is not processed again here.
            if (!tracker.getInstallAttribution().isRetrieved()) {
                // The callback converts the SDK's attribution object to JSON so that
                // handleKochavaAttributionResult can read it by key.
                tracker.retrieveInstallAttribution() { installAttribution ->
                    handleKochavaAttributionResult(installAttribution.toJson())
                }
            }

            tracker.setLogLevel(LogLevel.INFO);
        }
    }

    /**
     * Reports only the tracker's started state; it does not say whether attribution has been
     * retrieved.
     */
    override fun isKochavaInitialized(): Boolean = tracker.isStarted()

    /**
     * The three account events build the same two-field payload and differ only in event name and
     * log event name. If a put throws, the error is logged and the event is still sent with
     * whatever fields were added before the failure, because trackKochavaEvent sits outside the
     * try.
     */
    override fun sendNewAccountCreationEvent(pseudonymID: String) {
        val payload = JSONObject()
        try {
            payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
            payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_NEW_ACCOUNT, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
        } catch (ex: JSONException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_NEW_ACCOUNT, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
        }
        trackKochavaEvent(EVENT_NAME_NEW_ACCOUNT, payload, pseudonymID)
    }

    override fun sendExistingUserLoginEvent(pseudonymID: String) {
        val payload = JSONObject()
        try {
            payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
            payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTIVITY_EXISTING_ACCOUNT, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
        } catch (ex: JSONException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTIVITY_EXISTING_ACCOUNT, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
        }
        trackKochavaEvent(EVENT_NAME_EXISTING_USER_LOGIN, payload, pseudonymID)
    }

    override fun sendReLoginEvent(pseudonymID: String) {
        val payload = JSONObject()
        try {
            payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
            payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTIVITY_RE_LOGIN, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
        } catch (ex: JSONException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTIVITY_RE_LOGIN, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
        }
        trackKochavaEvent(EVENT_NAME_RE_LOGIN, payload, pseudonymID)
    }

    /**
     * transaction_id joins taxYear and the pseudonym ID with an underscore; for example, taxYear
     * "T1" and pseudonym "p9" give "T1_p9". Here payment_type comes from the caller, while
     * sendRTCompleteEvent fixes it to RT.
     */
    override fun sendCompleteEvent(pseudonymID: String, skuName: String, taxYear: String, benefitType: String, amount: String, paymentType: String) {
        val payload = JSONObject()
        try {
            payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
            payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
            payload.put(PAYLOAD_KEY_PRODUCT_NAME, skuName)
            payload.put(PAYLOAD_KEY_TRANSACTION_ID, taxYear + "_" + pseudonymID)
            payload.put(PAYLOAD_KEY_BENEFIT_TYPE, benefitType)
            payload.put(PAYLOAD_KEY_REMAINING_BALANCE, amount)
            payload.put(PAYLOAD_KEY_QUANTITY, PAYLOAD_VALUE_QUANTITY_VALUE)
            payload.put(PAYLOAD_KEY_PAYMENT_TYPE, paymentType)
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTION_COMPLETE, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
        } catch (ex: JSONException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTION_COMPLETE, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
        }
        trackKochavaEvent(EVENT_NAME_COMPLETE, payload, pseudonymID)
    }

    /**
     * Nullable fields behave in two ways. Android's JSONObject.put with a null value removes the
     * key, so a null skuName, benefitType or amount is left out of the payload. A null taxYear is
     * instead concatenated as the text null, giving "null_p9" for pseudonym "p9".
     */
    override fun sendRTCompleteEvent(
        pseudonymID: String,
        skuName: String?,
        taxYear: String?,
        benefitType: String?,
        amount: String?
    ) {
        val payload = JSONObject()
        try {
            payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
            payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
            payload.put(PAYLOAD_KEY_PRODUCT_NAME, skuName)
            payload.put(PAYLOAD_KEY_TRANSACTION_ID, taxYear + "_" + pseudonymID)
            payload.put(PAYLOAD_KEY_BENEFIT_TYPE, benefitType)
            payload.put(PAYLOAD_KEY_REMAINING_BALANCE, amount)
            payload.put(PAYLOAD_KEY_QUANTITY, PAYLOAD_VALUE_QUANTITY_VALUE)
            payload.put(PAYLOAD_KEY_PAYMENT_TYPE, PAYLOAD_VALUE_PAYMENT_TYPE_RT)
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTION_RT_COMPLETE, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
        } catch (ex: JSONException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTION_COMPLETE, mapOf(LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
        }
        trackKochavaEvent(EVENT_NAME_COMPLETE, payload, pseudonymID)
    }

    /**
     * Sends the start event only when the recorded auth method is Login or SignUp; any other
     * method sends nothing and logs nothing.
     */
    override fun onSessionStarted() {
        if ( authMethodRepository.authMethod == AuthMethod.Login || authMethodRepository.authMethod == AuthMethod.SignUp) {
            val authModel = sessionManager.getAuthModel()
            // Without an auth model the ID falls back to an empty string, which is still non-null,
            // so trackKochavaEvent registers the identity link with it.
            var pseudonymID = authModel?.userIdPseudonym ?: ""

            val payload = JSONObject()
            try {
                payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
                payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
                // The product name is the display name of the current entitlement SKU. dagger's
                // Lazy creates the SKU manager on the first get and reuses it afterward.
                payload.put(PAYLOAD_KEY_PRODUCT_NAME, entitlementSkuManagerProvider.get().sku.getDisplayName())
                loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTION_SESSION_START, mapOf(
                    LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
            } catch (ex: JSONException) {
                loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTION_SESSION_START, mapOf(
                    LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
            }
            trackKochavaEvent(EVENT_NAME_START, payload, pseudonymID)
        }
    }

    /**
     * The W2 and 1099 snap events share this shape; a null skuName leaves u30 out of the payload.
     */
    override fun sendW2SnapAttempt(pseudonymID: String, skuName: String?) {
        val payload = JSONObject()
        try {
            payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
            payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
            payload.put(PAYLOAD_KEY_PRODUCT_NAME, skuName)

            loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTION_W2_EVENT, mapOf(
                LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
        } catch (ex: JSONException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTION_W2_EVENT, mapOf(
                LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
        }
        trackKochavaEvent(EVENT_NAME_W2_SNAP, payload, pseudonymID)
    }

    override fun send1099SnapAttempt(pseudonymID: String, skuName: String?) {
        val payload = JSONObject()
        try {
            payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
            payload.put(PAYLOAD_KEY_USER_ID, pseudonymID)
            payload.put(PAYLOAD_KEY_PRODUCT_NAME, skuName)

            loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTION_1099_SNAP_EVENT, mapOf(
                LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID))
        } catch (ex: JSONException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTION_1099_SNAP_EVENT, mapOf(
                LOG_KEY_KOCHAVA_PSEUDONYM_ID to pseudonymID, "errorMessage" to ex.message))
        }
        trackKochavaEvent(EVENT_NAME_1099_SNAP, payload, pseudonymID)
    }

    /**
     * Passes no pseudonym, so no identity link is registered, and there is no try or log around
     * the single put.
     */
    override fun sendFirstAppOpenInSeason() {
        val payload = JSONObject()
        payload.put(PAYLOAD_KEY_EVENT_VALUE, PAYLOAD_VALUE_EVENT_VALUE)
        trackKochavaEvent(EVENT_NAME_FIRST_SEASON_OPEN, payload)
    }

    /**
     * Passes the flag unchanged as the data_controlled custom value on the tracker. This is
     * separate from marketingRepository.isDataSharingEnabled, which gates attribution handling.
     */
    override fun disableKochavaDataSharing(disable: Boolean) {
        tracker.registerCustomBoolValue(DATA_CONTROLLED, disable)
    }

    /**
     * Uses the SDK's own deeplink event name and carries only the uri field, with no identity
     * link.
     */
    override fun trackDeeplink(uri: String) {
        val payload = JSONObject()
        payload.put("uri", uri)
        trackKochavaEvent(EventType.DEEPLINK.eventName, payload)
    }

    /**
     * Every event leaves through this method. When a pseudonym ID is given, it is registered as
     * the user_id identity link first, so the event is sent after the link is set; callers that
     * pass nothing leave the current link as it was.
     */
    private fun trackKochavaEvent(
        eventName: String,
        dictionary: JSONObject,
        pseudonymID: String? = null
    ) {
        pseudonymID?.let {
            tracker.registerIdentityLink(IDENTITY_LINK, it)
        }
        events.sendWithDictionary(eventName, dictionary)
    }

    private fun handleKochavaAttributionResult(attributionResultObject: JSONObject) {

        // Attribution is dropped entirely when the marketing repository reports data sharing
        // disabled, and nothing is logged in that case.
        if (marketingRepository.isDataSharingEnabled()) {
            // A missing key makes getString or JSONObject parsing throw. That ends the rest of the
            // method, including the beacon, the W2 check and the priority code handling, with a
            // single error log.
            try {
                // Results without original_request are ignored, without a log.
                if (attributionResultObject.has(ORIGINAL_REQUEST)) {
                    // mutableMapOf keeps insertion order, which fixes the order of the entries in
                    // screen_object_state.
                    val kochavaAttributionMap = mutableMapOf<String, String>()

                    // Install info
                    val installNetwork = attributionResultObject.getString(INSTALL_NETWORK)
                    kochavaAttributionMap[INSTALL_NETWORK] = installNetwork

                    val installCampaign = attributionResultObject.getString(INSTALL_CAMPAIGN)
                    kochavaAttributionMap[INSTALL_CAMPAIGN] = installCampaign

                    val originalRequest = attributionResultObject.getString(ORIGINAL_REQUEST)
                    kochavaAttributionMap[ORIGINAL_REQUEST] = originalRequest

                    val tier = attributionResultObject.getString(TIER)

                    // Click info
                    val clickObj =
                        attributionResultObject.getString(CLICK)
                    // click is read as a string and parsed again, and install and its meta field
                    // are handled the same way, giving three levels: install, then meta, then the
                    // referrer and device fields.
                    val click = JSONObject(clickObj)
                    val clickDeeplink = click.getString(DEEPLINK)
                    kochavaAttributionMap[DEEPLINK] = clickDeeplink

                    // Install Metadata
                    val meta = JSONObject(attributionResultObject.getString(INSTALL))
                    val installMeta = JSONObject(meta.getString(META))
                    val installReferrerReferrer = installMeta.getString(INSTALL_REFERRER_REFERRER)
                    kochavaAttributionMap[INSTALL_REFERRER_REFERRER] = installReferrerReferrer
                    val deviceId = installMeta.getString(DEVICE_ID)
                    kochavaAttributionMap[DEVICE_ID] = deviceId
                    val deviceIdType = installMeta.getString(DEVICE_ID_TYPE)
                    kochavaAttributionMap[DEVICE_ID_TYPE] = deviceIdType

                    // optString returns an empty string when site_id is absent, so attributionCase
                    // is "1" only for a non-empty site_id; for example, site_id "abc" gives "1"
                    // and a missing one gives "0".
                    val siteId = attributionResultObject.optString(SITE_ID)
                    val attributionCase = if (siteId.isNotEmpty()) "1" else "0"

                    // Because attributionCase is never empty, this entry always appears in the
                    // flattened state, so screen_object_state is never empty on this path.
                    kochavaAttributionMap["event.properties.ui_element.id"] = attributionCase

                    // send beacon with the attribution info
                    eventPublisher.publish(
                        BeaconConstants.EventType.SUBMITTED, genKochavaAttributionBeaconProperties(
                            kochavaAttributionMap
                        )
                    )

                    // check if w2Barcode experience
                    if (originalRequest.contains(W2_BARCODE_CAMPAIGN, true) &&
                        originalRequest.contains(W2_BARCODE_EXPERIMENT, true)) {
                        // For the W2 barcode case only a log entry is written; nothing else
                        // changes.
                        loggingDelegate.log(LogLevelType.info, LOG_EVENT_KOCHAVA_ACTION_HANDLE_ATTRIBUTION, emptyMap())
                    }

                    // Check if the request has a priority code and if so, set the customer source and update prices.
                    if (originalRequest.contains(PRIORITY_CODE)) {
                        // This check is case-sensitive, unlike the W2 one, and the code itself is
                        // read from the top-level attribution object, not from original_request.
                        // If that key is missing, getString throws and the error log in the catch
                        // covers it.
                        val priorityCode =
                            attributionResultObject.getString(PRIORITY_CODE)
                        loggingDelegate.log(LogLevelType.debug,"KochavaMarketingUtil: came from a priorityCode link: priorityCode = $priorityCode", emptyMap())
                        // customerSource is set before updatePrices runs, and prices are refreshed
                        // only when commerce API pricing is enabled; otherwise only the
                        // configuration value changes.
                        Configuration.app.customerSource = priorityCode
                        if(featureFlagConfiguration.isCommerceApiPricingEnabled) pricingManager.updatePrices()
                    }
                }
            } catch (e: Exception) {
                loggingDelegate.log(LogLevelType.error, LOG_EVENT_KOCHAVA_ACTION_HANDLE_ATTRIBUTION, mapOf("errorMessage" to e.message))
            }
        }
    }

    /**
     * Builds the fixed beacon fields plus screen_object_state, which is the only field that varies
     * with the attribution.
     */
    private fun genKochavaAttributionBeaconProperties(kochavaAttributionMap: Map<String, String>) =
        mutableMapOf<String, String>().apply {
            put(
                "event_name",
                "information:submitted"
            )
            put("action", "submitted")
            put("object", "information")
            put(
                "scope_area",
                "campaign"
            )

            put(
                "screen_object_state",
                genScreenObjectState(kochavaAttributionMap).toString()
            )

            put(
                "screen",
                "channel_manager"
            )

            put(
                "event_class",
                "system"
            )
        }

    /**
     * Flattens the map into key:value pairs joined by a pipe, skipping empty values; for example,
     * install_network "n", install_campaign "" and deeplink "d" give
     * "install_network:n|deeplink:d".
     */
    private fun genScreenObjectState(screenObjectState: Map<String, String>): StringBuilder {
        val stateList = StringBuilder()

        screenObjectState.forEach rule@{ (key, element) ->

            if (element.isNotEmpty()) stateList.append("$key:${element}|")
        }

        // Removes the trailing separator. The guard stops an empty builder, as from a map with no
        // non-empty values, from calling deleteCharAt(-1), which would throw.
        if(stateList.isNotEmpty()) { stateList.deleteCharAt(stateList.length - 1)}

        return stateList
    }
}

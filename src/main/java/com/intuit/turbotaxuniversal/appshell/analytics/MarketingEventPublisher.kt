/*
 * Decides which customer login event a sign-in represents and sends it to the Kochava beacon,
 * ButtonManager, the generic event publisher and the event tracker. sendMarketingAuthBeacons
 * classifies the login from auth offering usage, stores the result in
 * customerLoginEventRepository, may switch it to SkipYear from the dashboard service, and then
 * calls beaconEventType. beaconEventType dispatches to one handler per event type and keeps the
 * type in customerEventType, which the purchase beacons later pass to ButtonManager. Most Kochava
 * and tracker calls are gated by the stored data-sharing flag. Separately, a consent flow
 * collected from construction keeps tracker enablement in step with the customer's consent choice.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.analytics.EventTracker
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isCreditKarmaDIY
import com.intuit.turbotax.platform.common.sku.isDIY
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface
import com.intuit.turbotaxuniversal.consent.ConsentRepositoryInterface
import com.intuit.turbotaxuniversal.finishandfile.LineItem
import com.intuit.turbotaxuniversal.finishandfile.ShoppingCartItem
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.inject.Provider

/***
 * Class that centralizes logic around sending Kochava Events, including:
 * - When to send an event
 * - Receiving event triggers
 */
class MarketingEventPublisher(
    private val kochava: KochavaBeaconInterface,
    private val eventPublisher: SegmentAnalyticsInterface,
    private val myTtService: MyTTServiceInterface? = null,
    private val taxConfig: TaxConfigInterface,
    private val eventTracker: EventTracker,
    private val marketingRepository: MarketingRepository,
    private val buttonManager: ButtonManager,
    private val userPseudonymIdProvider: Provider<String?>,
    private val appConfiguration: AppConfigInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val authManager: AuthManager,
    private val consentRepositoryInterface: ConsentRepositoryInterface,
    private val customerLoginEventRepository: CustomerLoginEventRepositoryInterface,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {

    /**
     * Collection starts when the object is built and lasts until the scope is cancelled. The
     * emitted value is ignored, and each emission re-reads the consent state from the repository.
     */
    init {
        scope.launch {
            consentRepositoryInterface.userConsentStateFlow.collect {
                enableTrackingOnBasedOnUserConsent()
            }
        }
    }

    /**
     * A null from the provider becomes an empty string, so the length check in
     * sendMarketingAuthBeacons sees 0 and falls outside 1..OLD_AUTHID_LENGTH.
     */
    private val userPseudonymId: String
        get() = userPseudonymIdProvider.get().orEmpty()

    /**
     * Used for tracking the event type for onboarding
     */
    private var customerEventType: CustomerLoginEventType? = null


    /***
     * Call this API when you need to send Kochava Event. See instance functions to check how which event gets sent
     */
    fun beaconEventType(eventType: CustomerLoginEventType) {

        // With sharing disabled nothing is sent and customerEventType keeps its previous value.
        if (!marketingRepository.isDataSharingEnabled()) return

        try {
            // This is set before dispatch, so later purchase beacons report this type even if the
            // handler below throws.
            customerEventType = eventType
            when (eventType) {
                CustomerLoginEventType.FirstSignInForSeason -> {
                    onFirstSignInForSeason()
                }

                CustomerLoginEventType.Relogin -> {
                    onRelogin()
                }

                CustomerLoginEventType.SkipYear -> {
                    onSkipYear()
                }

                CustomerLoginEventType.FirstAppOpenInSeason -> {
                    onFirstAppOpenInSeason()
                }

                is CustomerLoginEventType.SignUp -> {
                    onSignup(eventType)
                }

                // None carries no beacon of its own.
                CustomerLoginEventType.None -> {}
            }
        } catch (e: Exception) {
            // Exceptions from a handler are logged, not rethrown, and any calls after the failing
            // one in that handler are skipped.
            loggingDelegate.log(
                LogLevelType.error,
                "Beacon event type categorization",
                mapOf(
                    "errorMessage" to e.message,
                    "event" to eventType
                )
            )
        }
    }

    private fun onFirstSignInForSeason() {

        eventTracker.onReturningAuth()
        kochava.sendExistingUserLoginEvent(userPseudonymId)

        buttonManager.reportAuthEventForReturnCustomer(userPseudonymId, taxConfig.currentTaxYear)

        eventPublisher.publishGenericEvent(
            "user:first_authenticated", getAuthBeaconPayload(
                isNewUser = false,
                eventType = CustomerLoginEventType.FirstSignInForSeason
            )
        )

    }

    private fun onRelogin() {
        eventTracker.onSubsequentAuth()
        kochava.sendReLoginEvent(userPseudonymId)
    }

    private fun onSignup(event: CustomerLoginEventType.SignUp) {
        eventTracker.onNewAuth()

        // Send this flow for new users
        kochava.sendNewAccountCreationEvent(userPseudonymId)

        buttonManager.reportAuthEventForNewCustomer(userPseudonymId, taxConfig.currentTaxYear)

        eventPublisher.publishGenericEvent(
            "user:first_authenticated", getAuthBeaconPayload(
                isNewUser = true,
                eventType = event
            )
        )


        // segment event for two sku types
        if (event.sku.isDIY || event.sku.isCreditKarmaDIY) {
            eventPublisher.publishGenericEvent(
                "tto_onboarding:started",
                mapOf(
                    "scope_area" to "mobile_start",
                    "object_detail" to ("start|" + event.sku.id),
                    "new_existing" to "new",
                    "event_class" to "protected_event|client",
                    "screen" to "dashboard_init"
                )
            )
        }
    }

    /**
     * Kochava and ButtonManager treat this as a new account, but the payload uses isNewUser =
     * false, so it carries screen "Sign In" with new_existing "skip year". No eventTracker call is
     * made here.
     */
    private fun onSkipYear() {

        // Send this flow for new users
        kochava.sendNewAccountCreationEvent(userPseudonymId)

        buttonManager.reportAuthEventForNewCustomer(userPseudonymId, taxConfig.currentTaxYear)

        eventPublisher.publishGenericEvent(
            "user:first_authenticated", getAuthBeaconPayload(
                isNewUser = false,
                eventType = CustomerLoginEventType.SkipYear
            )
        )

    }

    private fun onFirstAppOpenInSeason(){

        // This limits the beacon to once per tax year.
        if (!isFirstAppOpenInSeason()) return

        kochava.sendFirstAppOpenInSeason()
        eventPublisher.publishGenericEvent(
            "user:1st_season_app_open",
            mapOf(
                "action" to "opened",
                "object" to "content",
                "event_class" to "protected_event|client"
            )
        )

        // The year is saved only after both sends return, so a throw above leaves the old year in
        // place and the beacon is tried again on the next open.
        marketingRepository.setTaxYear(taxConfig.currentTaxYear)
    }

    private fun isFirstAppOpenInSeason(): Boolean{
        // No saved year, as after a fresh install, counts as a first open.
        val savedYear = marketingRepository.getTaxYear() ?: return true
        return taxConfig.currentTaxYear != savedYear
    }

    private fun getAuthBeaconPayload(isNewUser: Boolean, eventType: CustomerLoginEventType): Map<String, String> {
        val screen = if (isNewUser) "Sign Up" else "Sign In"
        // The else branch covers None, which maps to an empty new_existing.
        val new_existing = when (eventType) {
            CustomerLoginEventType.FirstSignInForSeason, CustomerLoginEventType.Relogin -> "existing"
            is CustomerLoginEventType.SignUp -> "new"
            CustomerLoginEventType.SkipYear -> "skip year"
            else -> ""
        }
        return mapOf(
            "action" to "first_authenticated",
            "object" to "user",
            "event_class" to "protected_event|client",
            "scope_area" to "authentication",
            "screen" to screen,
            "new_existing" to new_existing
        )
    }

    /***
     * The season starts on December 1 of the current tax year (UTC)
     */
    private fun determineSeasonStartTime(): Long {
        // The calendar fields are resolved only when timeInMillis is read, after the zone is set
        // to UTC, so for tax year Y the result is midnight UTC on December 1 of Y.
        val cal = GregorianCalendar(taxConfig.currentTaxYear, Calendar.DECEMBER, 1)
        cal.timeZone = TimeZone.getTimeZone(UTC)
        return cal.timeInMillis
    }

    /**
     * With null offeringUsages the type stays SignUp(sku). Otherwise only the first usage whose
     * offeringId equals the asset alias is used.
     */
    fun sendMarketingAuthBeacons(offeringUsages: AuthOfferingUsages?, sku: Sku): CustomerLoginEventType {
        var eventType: CustomerLoginEventType = CustomerLoginEventType.SignUp(sku)
        offeringUsages?.let { offeringUsages ->
            var eventTypeViaAuthServiceCall = false

            val previousLoginDate = offeringUsages.authOfferingUsage?.filter { it.offeringId == appConfiguration.assetAlias }?.getOrNull(0)?.previousAccessDate
            previousLoginDate?.let {
                // A previous access before the season start means FirstSignInForSeason; one on or
                // after it means Relogin.
                eventType = if (previousLoginDate < determineSeasonStartTime()) {
                    CustomerLoginEventType.FirstSignInForSeason
                } else {
                    CustomerLoginEventType.Relogin
                }
                eventTypeViaAuthServiceCall = true
            }

            // This fallback applies only when no previous access date was found. For example, an
            // 8-character pseudonym id gives FirstSignInForSeason, while a 36-character id or an
            // empty one leaves SignUp.
            if (!eventTypeViaAuthServiceCall && userPseudonymId.length in 1..OLD_AUTHID_LENGTH) {
                eventType = CustomerLoginEventType.FirstSignInForSeason
            }
        }

        // The repository gets the type before the dashboard check, so a later SkipYear override is
        // not stored here.
        customerLoginEventRepository.setLoginEvent(eventType)

        // otherwise, signup always, determine if skipping the year
        myTtService?.notStartedDashboard(taxConfig.currentTaxYear,
            completion = {
                it.data?.isSkipYear?.let {
                    // Only a true isSkipYear overrides the type; false or null keep the classified
                    // type.
                    if (it) eventType = CustomerLoginEventType.SkipYear
                }
                beaconEventType(eventType = eventType)
            },
            failure = {
                beaconEventType(eventType = eventType)
            },
            logComponent = this.TAG()
        ) ?: run {
            // Without the service the beacon is sent at once with the classified type, so SkipYear
            // is never chosen.
            loggingDelegate.log(LogLevelType.error, "MyTT service null, 'NotStartedDashboard' not called", emptyMap())
            beaconEventType(eventType = eventType)
        }

        // The beacon is sent from the service callbacks. If the completion runs after this
        // returns, the caller gets the type as it was before any SkipYear override.
        return eventType
    }

    fun sendAuthEvent(offeringUsages: AuthOfferingUsages?, authId: String, sku: Sku){
        // The returned event type is discarded.
        sendMarketingAuthBeacons(offeringUsages, sku)
    }

    /***
     * These are the IAP beacon calls
     */
    fun beaconIAP(skuTitle: String, taxYear: String, benefitType: String, amount: String, paymentType: String) {
        // The whole call is skipped when data sharing is off.
        if (marketingRepository.isDataSharingEnabled()) {
            try {
                kochava.sendCompleteEvent(
                    userPseudonymId,
                    skuTitle,
                    taxYear,
                    benefitType,
                    amount,
                    paymentType
                )
                // This runs only if the Kochava send did not throw.
                eventTracker.onCompleteForm()
            } catch (e: Exception) {
                loggingDelegate.log(LogLevelType.error, "Beacon IAP failed!", mapOf(
                    "errorMessage" to e.message
                ))
            }
        }
    }

    fun beaconIAPForCreditCard(items: List<LineItem>,
                               orderId: String,
                               paymentType: String,
                               currentTaxYear: Int){

        // ButtonManager is reported without checking the data-sharing flag. customerEventType is
        // null if no login event has been classified yet.
        buttonManager.reportOrderForCreditCard(items = items,
            orderId = orderId,
            pseudonymId = userPseudonymId,
            paymentType = paymentType,
            currentTaxYear = currentTaxYear,
            customerEventType = customerEventType)
    }

    fun beaconIAPForRefundTransfer(items: List<ShoppingCartItem>,
                                   currentTaxYear: Int) {

        // This report runs before the data-sharing check, so only the Kochava and tracker calls
        // below depend on the flag.
        buttonManager.reportOrderForRefundTransfer(items = items,
            pseudonymId = userPseudonymId,
            currentTaxYear = currentTaxYear,
            customerEventType = customerEventType)

        if (!marketingRepository.isDataSharingEnabled()) return

        // One Kochava event is sent per cart item, followed by a single onCompleteForm. Unlike
        // beaconIAP, exceptions here are not caught.
        items.forEach {
            kochava.sendRTCompleteEvent(
                pseudonymID = userPseudonymId,
                skuName = it.mobileDisplayName,
                taxYear = currentTaxYear.toString(),
                benefitType = it.benefitType,
                amount = it.remainingBalance
            )
        }
        eventTracker.onCompleteForm()
    }

    fun initializeAllTrackers(context: Context) {
        // The flag is read at call time, and the SDK is initialized only when it is enabled.
        if (marketingRepository.isDataSharingEnabled()) {
            kochava.initKochavaSDK(context = context)
            loggingDelegate.log(LogLevelType.debug, "Data Sharing for Advertising enabled", mapOf())
        } else {
            loggingDelegate.log(LogLevelType.debug, "Data Sharing for Advertising disabled", mapOf())
        }
    }

    /**
     * Enable tracking based on user consent (Do not share my Data)
     */
    private fun enableTrackingOnBasedOnUserConsent() {
        val isCustomerOptIn = consentRepositoryInterface.isCustomerOptIn()

        // A logged-in customer, or one who has already chosen, gets their stored opt-in applied. A
        // logged-out customer with no choice keeps tracking on.
        if (authManager.isLoggedIn() || consentRepositoryInterface.checkIfCustomerHasMadeASelection()) {
            enableCustomerTracking(isCustomerOptIn)
        } else {
            // enable trackers until a logged-out customer has made a selection
            enableCustomerTracking(true)
        }
    }

    private fun enableCustomerTracking(customerOptIn: Boolean) {
        // The Kochava flag disables sharing, so it is the inverse of the opt-in: false opt-in
        // gives true here.
        kochava.disableKochavaDataSharing(!customerOptIn)
        eventTracker.enableTrackerPostCustomerConsent(customerOptIn)
    }

    companion object {
        /**
         * This is the upper bound for a pseudonym id that marks a returning user when no previous
         * access date is known.
         */
        private const val OLD_AUTHID_LENGTH = 10
        private const val UTC = "UTC"
    }
}

/*
 * Implements EventTracker on FirebaseAnalytics. Each auth callback logs its own event and then the
 * shared ANY_LOGIN event, while form completion logs a single event. Every event carries the
 * current userId as the pseudonym and a SKU taken from skuProvider at logging time. Assigning
 * userId sends it to Firebase as both the user id and a user property before storing it.
 */
package com.intuit.turbotax.mobile.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.intuit.turbotax.mobile.analytics.EventTracker

internal class FirebaseEventTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val isProductionRelease: Boolean = false,
    private val skuProvider: () -> Int?
) : EventTracker {

    /**
     * The initial value does not run the setter, so Firebase only learns the id once it is
     * assigned. Events logged before that carry the initial value as their pseudonym.
     */
    override var userId: String = ""
        set(value) {
            firebaseAnalytics.setUserId(value)
            firebaseAnalytics.setUserProperty(FirebaseEventParams.PSEUDONYM, value)
            field = value
        }

    init {
        // Outside production builds, every event gets debug_mode = true as a default parameter.
        if (!isProductionRelease) {
            firebaseAnalytics.setDefaultEventParameters(FirebaseEventParams.DEBUG_MODE to true)
        }
    }

    override fun onNewAuth() {
        firebaseAnalytics.logEvent(FirebaseEventNames.NEW_AUTH) {
            param(FirebaseEventParams.PSEUDONYM, userId)
            // A null SKU is sent as "0"; a provider returning 42 sends "42". The provider is
            // called once per event, so the two events in one auth call can differ if its value
            // changes between them.
            param(FirebaseEventParams.SKU, skuProvider()?.toString() ?: "0")
        }
        firebaseAnalytics.logEvent(name = FirebaseEventNames.ANY_LOGIN) {
            param(FirebaseEventParams.PSEUDONYM, userId)
            param(FirebaseEventParams.SKU, skuProvider()?.toString() ?: "0")
        }
    }

    override fun onReturningAuth() {
        firebaseAnalytics.logEvent(FirebaseEventNames.RETURNING_AUTH) {
            param(FirebaseEventParams.PSEUDONYM, userId)
            param(FirebaseEventParams.SKU, skuProvider()?.toString() ?: "0")
        }
        firebaseAnalytics.logEvent(name = FirebaseEventNames.ANY_LOGIN) {
            param(FirebaseEventParams.PSEUDONYM, userId)
            param(FirebaseEventParams.SKU, skuProvider()?.toString() ?: "0")
        }
    }

    override fun onSubsequentAuth() {
        firebaseAnalytics.logEvent(FirebaseEventNames.SUBSEQUENT_AUTH) {
            param(FirebaseEventParams.PSEUDONYM, userId)
            param(FirebaseEventParams.SKU, skuProvider()?.toString() ?: "0")
        }
        firebaseAnalytics.logEvent(name = FirebaseEventNames.ANY_LOGIN) {
            param(FirebaseEventParams.PSEUDONYM, userId)
            param(FirebaseEventParams.SKU, skuProvider()?.toString() ?: "0")
        }
    }

    override fun onCompleteForm() {
        firebaseAnalytics.logEvent(FirebaseEventNames.COMPLETE) {
            param(FirebaseEventParams.PSEUDONYM, userId)
            param(FirebaseEventParams.SKU, skuProvider()?.toString() ?: "0")
        }
    }

    override fun enableTrackerPostCustomerConsent(enable: Boolean) {
        // Turns all Firebase collection on or off, depending on the customer consent flag.
        firebaseAnalytics.setAnalyticsCollectionEnabled(enable)
    }
}

/*
 * Declares the tracking calls for auth and form-completion moments plus a consent switch. The
 * companion factory returns a Firebase-backed implementation bound to the default Firebase
 * analytics instance.
 */
package com.intuit.turbotax.mobile.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.intuit.turbotax.mobile.analytics.firebase.FirebaseEventTracker

interface EventTracker {

    companion object {
        /**
         * skuProvider is stored, not evaluated here, so each logged event reads the SKU current at
         * that moment.
         */
        fun getFirebaseInstance(isProductionRelease: Boolean, skuProvider: () -> Int?): EventTracker {
            return FirebaseEventTracker(Firebase.analytics, isProductionRelease, skuProvider)
        }
    }

    var userId: String

    fun onNewAuth()

    fun onReturningAuth()

    fun onSubsequentAuth()

    fun onCompleteForm()

    fun enableTrackerPostCustomerConsent(enable: Boolean)
}

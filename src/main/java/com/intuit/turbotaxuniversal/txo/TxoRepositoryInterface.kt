/*
 * Contract for sending onboarding answers to the tax triage profile. The routing strings default
 * to null, and the result callback is optional.
 */
package com.intuit.turbotaxuniversal.txo

import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingData

interface TxoRepositoryInterface {
    fun updateTaxTriageProfile(
        tkeRoutingInfo: String? = null,
        ttoRoutingInfo: String? = null,
        onboardingData: OnboardingData,
        hasSession: Boolean,
        hasConsentToUseTaxCasterData: Boolean,
        result: ((Any?) -> Unit)?
    )
}

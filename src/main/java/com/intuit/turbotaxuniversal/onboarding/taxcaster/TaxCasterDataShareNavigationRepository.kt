/*
 * Reports whether the Gtkm feature is enabled by asking the injected feature repository, and keeps
 * no state of its own.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface

class TaxCasterDataShareNavigationRepository(
        private val featureRepositoryInterface: FeatureRepositoryInterface

) {

    fun isGtkmExperienceEnabled() = featureRepositoryInterface.isEnabled(Feature.Gtkm)
}

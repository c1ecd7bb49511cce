/*
 * Builds navigation directions for the tax caster data share screen. There are two local actions,
 * each wrapping an action id with no arguments, and pass-throughs to the onboarding graph's global
 * actions, so callers can reach those from this class too. The private constructor leaves the
 * companion as the only entry point.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

class TaxCasterDataShareFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only an action id; TaxCasterDataShareNavigation reads actionId from this and the
         * next direction to pick the Continue destination.
         */
        fun actionTaxCasterDataShareFragmentToMaritalStatusSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_taxCasterDataShareFragment_to_maritalStatusSelectionFragment)

        fun actionTaxCasterDataShareFragmentToLifeEventsSelectionFragmentV2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_taxCasterDataShareFragment_to_lifeEventsSelectionFragmentV2)

        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections = OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        /**
         * signInClicked defaults to false and is passed on unchanged.
         */
        fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false): NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

        fun actionGlobalPreviousYearFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        fun actionGlobalPostAuthFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        fun actionGlobalMaritalStatusSelectionFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        fun actionGlobalDlScanNavGraph(): NavDirections = OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        fun actionNavigateToStaticWebViewFragment(): NavDirections = OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()


    }
}

/*
 * Builds the NavDirections that the previous-year screen navigates with. Three of them leave this
 * screen for the next onboarding screens and wrap a fragment-level action id in
 * ActionOnlyNavDirections, so they carry no arguments. The rest are global actions of the
 * onboarding graph and only forward to OnboardingNavGraphDirections, so their destinations and
 * arguments are defined there. The private constructor makes the companion functions the only way
 * in.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

class PreviousYearTaxPreparationFragmentDirections private constructor() {
    companion object {
        /**
         * A local action resolves only while the current destination owns this action id, unlike
         * the global actions below, which any onboarding destination can fire.
         */
        fun actionPreviousYearFragmentToMaritalStatusSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_previousYearFragment_to_maritalStatusSelectionFragment)

        fun actionPreviousYearFragmentToTaxCasterDataShareFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_previousYearFragment_to_taxCasterDataShareFragment)

        fun actionPreviousYearFragmentToLifeEventsSelectionFragmentV2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_previousYearFragment_to_lifeEventsSelectionFragmentV2)

        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        /**
         * signInClicked defaults to false and is passed straight through as the global action's
         * argument.
         */
        fun actionGlobalPushNotificationPromptFragment(
            signInClicked: Boolean = false
        ): NavDirections =
            OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

        fun actionGlobalPreviousYearFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        fun actionGlobalPostAuthFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        fun actionGlobalDlScanNavGraph(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        fun actionNavigateToStaticWebViewFragment(): NavDirections =
            OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
    }
}

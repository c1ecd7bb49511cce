/*
 * Gives LifeEventsPonFragment access to the global onboarding-graph actions, passing each call on
 * to OnboardingNavGraphDirections. It defines no actions of its own, and its private constructor
 * means it is used only through the companion.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents.pon

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

class LifeEventsPonFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        /**
         * signInClicked defaults to false, so a caller that leaves it out sends false to the push
         * notification prompt.
         */
        fun actionGlobalPushNotificationPromptFragment(
                signInClicked: Boolean = false
        ): NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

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

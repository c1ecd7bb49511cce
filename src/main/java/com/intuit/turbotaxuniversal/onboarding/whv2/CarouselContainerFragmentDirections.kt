/*
 * Supplies the carousel container's navigation actions by forwarding each call to the matching
 * action on OnboardingNavGraphDirections, so callers get the NavDirections the onboarding graph
 * defines. The private constructor and companion object mean it is called as
 * CarouselContainerFragmentDirections.actionX() and never instantiated.
 */
package com.intuit.turbotaxuniversal.onboarding.whv2

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

class CarouselContainerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections = OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        /**
         * signInClicked defaults to false when omitted and is passed through unchanged.
         */
        fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false): NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

        fun actionGlobalPreviousYearFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        fun actionGlobalPostAuthFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        fun actionGlobalMaritalStatusSelectionFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        fun actionGlobalDlScanNavGraph(): NavDirections = OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        fun actionNavigateToStaticWebViewFragment(): NavDirections = OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
    }
}

/*
 * Collects the navigation targets reachable from the carousel screen as NavDirections factories.
 * The private constructor makes the companion functions the only way in. Two of them build
 * action-only directions from local action ids, and the rest forward to global actions in
 * OnboardingNavGraphDirections.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

class CarouselFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, so navigating with it passes an
         * empty argument bundle.
         */
        fun actionCarouselFragmentToPreviousYearFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_carousel_fragment_to_previous_year_fragment)

        fun actionCarouselFragmentToW2BarcodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_carouselFragment_to_w2BarcodeFragment)

        /**
         * Global actions delegate to the graph-level factory, so their ids and arguments are
         * defined there.
         */
        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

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

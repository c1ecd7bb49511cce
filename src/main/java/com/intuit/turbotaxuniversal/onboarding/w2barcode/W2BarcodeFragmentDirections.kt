/*
 * Builds the navigation targets reachable from the W2 barcode screen. One local action goes to the
 * previous-year fragment; every other factory forwards to the matching global action in
 * OnboardingNavGraphDirections. The private constructor means only the companion functions are
 * used.
 */
package com.intuit.turbotaxuniversal.onboarding.w2barcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

class W2BarcodeFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id and carries no arguments.
         */
        fun actionW2BarcodeFragmentToPreviousYearFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_w2BarcodeFragment_to_previousYearFragment)

        fun actionGlobalTTUDeveloperOptionsActivity() = OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        /**
         * signInClicked defaults to false and is passed through unchanged.
         */
        fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false) =
            OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

        fun actionGlobalPreviousYearFragment() = OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        fun actionGlobalPostAuthFragment() = OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        fun actionGlobalMaritalStatusSelectionFragment() =
            OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        fun actionGlobalDlScanNavGraph() = OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        fun actionNavigateToStaticWebViewFragment() = OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
    }
}

/*
 * Gathers the navigation targets reachable from the post-auth screen as factory functions on a
 * companion object. Most of them forward to the global actions generated for the onboarding graph.
 * The last two build ActionOnlyNavDirections from this screen's own action ids for its two error
 * dialogs.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

/**
 * The private constructor blocks instances, so these functions are reached only through the class
 * name.
 */
class PostAuthFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()


        /**
         * signInClicked defaults to false, so callers that omit it forward false as the
         * destination argument.
         */
        fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false): NavDirections =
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

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
         * dialogs receive no arguments.
         */
        fun actionPostAuthFragmentToPostAuthErrorDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_postAuthFragment_to_postAuthErrorDialogFragment)
        fun actionPostAuthFragmentToPostAuthNetworkConnectionErrorDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_postAuthFragment_to_postAuthNetworkConnectionErrorDialogFragment)
    }
}

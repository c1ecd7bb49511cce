/*
 * Exposes the onboarding graph's global navigation actions from this dialog's scope. Each
 * companion function returns the NavDirections built by the matching OnboardingNavGraphDirections
 * function and adds no logic of its own.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

// @formatter:off
class PostAuthNetworkConnectionErrorDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    /**
     * signInClicked is passed straight through, and callers that omit it get false.
     */
    fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
        NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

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

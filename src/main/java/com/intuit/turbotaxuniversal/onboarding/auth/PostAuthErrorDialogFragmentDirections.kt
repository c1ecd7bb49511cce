/*
 * Re-exposes the onboarding graph's global navigation actions under this dialog's name. Each
 * function returns the NavDirections from OnboardingNavGraphDirections unchanged, and the private
 * constructor leaves the companion functions as the only way to use the class.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

class PostAuthErrorDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    /**
     * signInClicked defaults to false, so callers that omit it pass false through to the prompt
     * action.
     */
    fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
        NavDirections =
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

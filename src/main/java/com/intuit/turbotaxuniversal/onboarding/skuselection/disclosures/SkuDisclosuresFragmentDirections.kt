/*
 * Gives this screen's navigation actions, each one passing straight through to the global action
 * of the same name on OnboardingNavGraphDirections. The private constructor means only the
 * companion functions are used, and every one returns a NavDirections without holding any state of
 * its own.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

class SkuDisclosuresFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    /**
     * signInClicked defaults to false and is passed through unchanged to the global action.
     */
    fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
        NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(
        signInClicked)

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

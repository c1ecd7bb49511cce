/*
 * Gives the SKU selector container screen the onboarding graph's global actions. Each function
 * delegates to OnboardingNavGraphDirections, so the returned NavDirections are exactly the graph's
 * own.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SkuSelectorContainerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    /**
     * signInClicked defaults to false and is passed through to the graph action unchanged.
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
  }
}

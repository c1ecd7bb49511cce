/*
 * Supplies the NavDirections for leaving the marital status screen. It offers one local action to
 * the life event screen, plus wrappers that forward to the onboarding graph's global actions.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

/**
 * Generated NavDirections from MaritalStatusSelectionFragment.
 */
class MaritalStatusSelectionFragmentDirections private constructor() {
  /**
   * The constructor is private, so these factories are only reached through the companion.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with no arguments.
     */
    public fun actionMaritalStatusSelectionFragmentToLifeEventFragmentV2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maritalStatusSelectionFragment_to_lifeEventFragmentV2)

public fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections = OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

/**
 * signInClicked defaults to false and is passed through unchanged to the global action.
 */
public fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false): NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

public fun actionGlobalPreviousYearFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

public fun actionGlobalPostAuthFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

public fun actionGlobalMaritalStatusSelectionFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

public fun actionGlobalDlScanNavGraph(): NavDirections = OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

public fun actionNavigateToStaticWebViewFragment(): NavDirections = OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
  }
}

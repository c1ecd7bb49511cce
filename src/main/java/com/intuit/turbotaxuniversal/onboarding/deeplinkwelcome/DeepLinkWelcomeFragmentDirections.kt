/*
 * Builds navigation directions for the welcome screen: one local action to the previous-year
 * screen, and global onboarding-graph actions passed straight through from the graph's generated
 * directions.
 */
package com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

/**
 * The constructor is private, so only the companion functions are used, and none of them takes
 * arguments.
 */
class DeepLinkWelcomeFragmentDirections private constructor() {
  companion object {
    /**
     * Returns an action-only direction with no arguments; DeepLinkWelcomeNavigation reads only its
     * action id for sign-up.
     */
    fun actionDeepLinkWelcomeLandingPageFragmentToPreviousYearFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deepLinkWelcomeLandingPageFragment_to_previousYearFragment)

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

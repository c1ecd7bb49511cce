/*
 * Gives the push prompt fragment its navigation actions. Each one delegates to the matching global
 * action of OnboardingNavGraphDirections and returns that NavDirections unchanged. The constructor
 * is private, so the functions are reached only through the companion.
 */
package com.intuit.turbotaxuniversal.pushnotification

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

public class PushNotificationPromptFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    /**
     * Forwards signInClicked to the global action. Omitting it passes false, the same default
     * PushNotificationPromptFragmentArgs uses when the argument is missing.
     */
    public fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
        NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

    public fun actionGlobalPreviousYearFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

    public fun actionGlobalPostAuthFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

    public fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

    public fun actionGlobalDlScanNavGraph(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

    public fun actionNavigateToStaticWebViewFragment(): NavDirections =
        OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
  }
}

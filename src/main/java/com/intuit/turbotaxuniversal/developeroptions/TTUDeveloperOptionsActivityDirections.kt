/*
 * Re-exports global actions of the onboarding navigation graph under this activity's name. Each
 * companion method forwards to the matching OnboardingNavGraphDirections factory and returns its
 * NavDirections unchanged.
 */
package com.intuit.turbotaxuniversal.developeroptions

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

/**
 * The private constructor leaves the companion object as the only way in, so this type is never
 * instantiated.
 */
class TTUDeveloperOptionsActivityDirections private constructor() {
  companion object {
    public fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    public
        /**
         * signInClicked defaults to false and is passed straight through to the onboarding action,
         * so callers may omit it.
         */
        fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false): NavDirections
        = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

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

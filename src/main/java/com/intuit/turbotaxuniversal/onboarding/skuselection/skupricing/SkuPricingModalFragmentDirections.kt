/*
 * Exposes navigation actions for the pricing modal. Each one delegates to the matching global
 * action in OnboardingNavGraphDirections. The private constructor leaves the companion functions
 * as the only entry points.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

class SkuPricingModalFragmentDirections private constructor() {
  companion object {
    /**
     * A returned NavDirections does nothing until a NavController navigates with it, and
     * CheckResult flags calls whose result is ignored.
     */
    @CheckResult
    public fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    @CheckResult
    public fun actionGlobalPreviousYearFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

    @CheckResult
    public fun actionGlobalPostAuthFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

    @CheckResult
    public fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

    @CheckResult
    public fun actionGlobalDlScanNavGraph(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

    @CheckResult
    public fun actionNavigateToStaticWebViewFragment(): NavDirections =
        OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
  }
}

/*
 * Produces NavDirections for leaving the SKU selector. Two local actions are built from generated
 * action ids, and the rest are delegated to OnboardingNavGraphDirections global actions. The
 * private constructor leaves only the companion functions usable.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

class SkuSelectorFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry no arguments, so callers need only the actionId.
         */
        fun actionSkuSelectorFragmentToSkuDisclosuresFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_skuSelectorFragment_to_skuDisclosuresFragment)

        fun actionSkuSelectorFragmentToSkuPricingModalFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_skuSelectorFragment_to_skuPricingModalFragment)

        /**
         * Global actions are forwarded unchanged from the onboarding graph so callers can reach
         * them through this class.
         */
        fun actionGlobalTTUDeveloperOptionsActivity() : NavDirections =
            OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        fun actionGlobalPreviousYearFragment() : NavDirections =
            OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        fun actionGlobalPostAuthFragment() : NavDirections =
            OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        fun actionGlobalMaritalStatusSelectionFragment() : NavDirections =
            OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        fun actionGlobalDlScanNavGraph() : NavDirections =
            OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        fun actionNavigateToStaticWebViewFragment() : NavDirections =
            OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
    }
}

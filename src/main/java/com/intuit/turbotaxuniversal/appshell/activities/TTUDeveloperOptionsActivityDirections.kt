/*
 * Exposes six global navigation actions from the onboarding graph under this class's name. Each
 * function forwards to the same-named OnboardingNavGraphDirections function and returns its
 * NavDirections unchanged.
 */
package com.intuit.turbotaxuniversal.appshell.activities

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

/**
 * The constructor is private, so callers reach these actions only through the companion functions
 * and never create an instance.
 */
class TTUDeveloperOptionsActivityDirections private constructor() {
    companion object {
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

/*
 * Exposes the navigation actions available from the sku selector container screen. Each function
 * simply delegates to the matching global action on OnboardingNavGraphDirections and returns its
 * NavDirections unchanged, so callers here need no reference to the graph-level class. The private
 * constructor means only the companion functions can be used.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.bme

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections

class BmeSkuSelectorContainerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()
        }

        /**
         * signInClicked defaults to false when omitted and is passed through to the global action
         * as is.
         */
        fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
                NavDirections {
            return OnboardingNavGraphDirections.
            actionGlobalPushNotificationPromptFragment(signInClicked)
        }

        fun actionGlobalPreviousYearFragment(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()
        }

        fun actionGlobalPostAuthFragment(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalPostAuthFragment()
        }

        fun actionGlobalMaritalStatusSelectionFragment(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()
        }

        fun actionGlobalDlScanNavGraph(): NavDirections {
            return OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()
        }

        fun actionNavigateToStaticWebViewFragment(): NavDirections {
            return OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
        }
    }
}

/*
 * Turns SkuDisclosuresNavigationActions into navigation destinations for the shared
 * OnboardingNavigation base, which receives the logging delegate and the action handler. The only
 * action, BackArrow, maps to a Back destination.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class SkuDisclosuresNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<SkuDisclosuresNavigationActions>(loggingDelegate, navigationActionHandler) {

    override fun determineNavigation(navigationActions: SkuDisclosuresNavigationActions): NavigationDestination {
        // The when has no else, so adding another action subclass will not compile until it gets a
        // branch here.
        return when (navigationActions) {
            is SkuDisclosuresNavigationActions.BackArrow -> NavigationDestination.Back()
        }
    }
}

/*
 * Turns the expert-level screen's navigation action into a destination for the onboarding
 * navigation base class, which is given the logging delegate and action handler. The ShowSku
 * action becomes a nav direction to the SKU selector container that carries the recommended SKU
 * and the tax-complexity flag.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents.pon

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation
import com.intuit.turbotaxuniversal.onboarding.lifeevents.DummyExpertLevelFragment
import com.intuit.turbotaxuniversal.onboarding.lifeevents.DummyExpertLevelFragmentDirections

class DummyExpertLevelNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) :
    OnboardingNavigation<DummyExpertLevelFragment.ExpertSelectionNavigationAction>(
        loggingDelegate,
        navigationActionHandler
    ) {

    override fun determineNavigation(navigationActions: DummyExpertLevelFragment.ExpertSelectionNavigationAction): NavigationDestination {
        // This when is used as a value with no else branch, so it compiles only while ShowSku
        // covers every action subtype; a new action needs its own branch here.
        return when (navigationActions) {
            is DummyExpertLevelFragment.ExpertSelectionNavigationAction.ShowSku -> {
                // The two values are passed by position, so their order must match the action's
                // parameter list.
                NavigationDestination.NavDirection(
                    DummyExpertLevelFragmentDirections.actionDummyExpertLevelFragmentToBmeSkuSelectorContainerFragment(
                        navigationActions.recommendedSku, navigationActions.isTaxComplexitySimple
                    )
                )
            }

        }
    }
}

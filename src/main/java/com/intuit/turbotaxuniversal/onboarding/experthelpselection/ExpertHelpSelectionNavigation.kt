/*
 * Maps the expert help selection screen's navigation actions to destinations for the shared
 * onboarding navigation base. A ShowSku action becomes a NavDirection built by
 * ExpertHelpSelectionFragmentDirections from the action's recommended SKU and tax simplicity flag.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

/**
 * Class that handles all of the navigation associated with the Expert Help Selection screen
 */
class ExpertHelpSelectionNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction>(loggingDelegate, navigationActionHandler) {
    override fun determineNavigation(navigationActions: ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction): NavigationDestination {
        // The when is used as a value and has no else branch, so every new action subtype needs
        // its own branch here before the code compiles.
        val destination = when (navigationActions) {
            is ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction.ShowSku -> {
                val action = ExpertHelpSelectionFragmentDirections
                    .actionExpertHelpSelectionFragmentToBmeSkuSelectorContainerFragment(navigationActions.recommendedSku, navigationActions.isTaxComplexitySimple)
                NavigationDestination.NavDirection(action)
            }
        }
        return destination
    }
}

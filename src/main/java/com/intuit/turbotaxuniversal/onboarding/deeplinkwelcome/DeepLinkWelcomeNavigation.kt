/*
 * Maps the welcome screen's actions to destinations for the shared onboarding navigation base,
 * which gets the logger and action handler.
 */
package com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class DeepLinkWelcomeNavigation(
    logger: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<DeepLinkWelcomeNavigationActions>(logger, navigationActionHandler) {

    /**
     * Covers every case of the sealed actions. Sign-up goes to a destination by the local action
     * id, and sign-in goes to a special sign-in navigation instead of a graph id.
     */
    override fun determineNavigation(navigationActions: DeepLinkWelcomeNavigationActions): NavigationDestination {
        return when (navigationActions) {
            DeepLinkWelcomeNavigationActions.SignUp -> NavigationDestination.Id(
                DeepLinkWelcomeFragmentDirections.actionDeepLinkWelcomeLandingPageFragmentToPreviousYearFragment().actionId
            )
            DeepLinkWelcomeNavigationActions.SignIn -> NavigationDestination.Other(SpecialNavigations.SignIn)
        }
    }
}

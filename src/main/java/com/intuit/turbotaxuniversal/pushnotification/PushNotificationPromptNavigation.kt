/*
 * Maps each push prompt navigation action to a destination for the onboarding navigation base
 * class, which receives the logging delegate and the navigation action handler. The sign-in and
 * sign-up actions both resolve to NavigationDestination.Other, carrying SpecialNavigations.SignIn
 * or SpecialNavigations.SignUp respectively.
 */
package com.intuit.turbotaxuniversal.pushnotification

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class PushNotificationPromptNavigation(
    navigationActionHandler: NavigationActionHandler,
    loggingDelegate: ILoggingDelegate
) : OnboardingNavigation<PushNotificationPromptNavigationActions>(loggingDelegate, navigationActionHandler) {
    override fun determineNavigation(navigationActions: PushNotificationPromptNavigationActions): NavigationDestination {
        // The when has no else branch because the action type is sealed. Adding a new action
        // therefore requires a new branch here before the code compiles.
        return when (navigationActions) {
            is PushNotificationPromptNavigationActions.PushPromptToSignIn -> NavigationDestination.Other(
                SpecialNavigations.SignIn
            )
            is PushNotificationPromptNavigationActions.PushPromptToSignUp -> NavigationDestination.Other(
                SpecialNavigations.SignUp
            )
        }

    }
}

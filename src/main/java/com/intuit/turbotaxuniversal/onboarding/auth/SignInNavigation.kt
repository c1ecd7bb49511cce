/*
 * Turns each sign-in action into a navigation destination for the shared onboarding navigation
 * base. Success goes to the post-auth screen, sign-up and bail-out go to special navigations, and
 * cancel goes nowhere.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class SignInNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
): OnboardingNavigation<SignInNavigationActions>(loggingDelegate, navigationActionHandler) {

    override fun determineNavigation(navigationActions: SignInNavigationActions): NavigationDestination {
        // The when is exhaustive over the sealed actions, so a new action fails to compile until a
        // branch is added here.
        return when (navigationActions) {
            is SignInNavigationActions.SignInSuccess -> {
                // Only the action id is taken from the directions object.
                NavigationDestination.Id(PostAuthFragmentDirections.actionGlobalPostAuthFragment().actionId)
            }
            is SignInNavigationActions.SignUpRequested -> NavigationDestination.Other(SpecialNavigations.SignUp)
            is SignInNavigationActions.SignInCancelled -> NavigationDestination.None
            is SignInNavigationActions.SignInBailout -> NavigationDestination.Other(SpecialNavigations.SignIn)
        }
    }
}

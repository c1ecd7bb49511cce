/*
 * Maps each sign-up outcome to a navigation destination for the shared onboarding navigation base
 * class. Cancelling goes nowhere, while bailout and sign-in requests go to the special sign-up and
 * sign-in navigations. Success opens the post-auth screen by its action id and passes
 * SIGN_UP_SUCCESS under POST_AUTH_KEY.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class SignUpNavigation(
    logger: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler,
) : OnboardingNavigation<SignUpNavigationActions>(logger, navigationActionHandler) {

    /**
     * As an expression with no else branch, this when must cover every SignUpNavigationActions
     * subtype, so a new subtype fails to compile until it is mapped here.
     */
    override fun determineNavigation(navigationActions: SignUpNavigationActions): NavigationDestination =
        when (navigationActions) {
            is SignUpNavigationActions.SignUpCancelled -> NavigationDestination.None
            is SignUpNavigationActions.SignUpBailout -> NavigationDestination.Other(SpecialNavigations.SignUp)
            is SignUpNavigationActions.SignInRequested -> NavigationDestination.Other(SpecialNavigations.SignIn)
            is SignUpNavigationActions.SignUpSuccess -> NavigationDestination.Id(
                navigationId = PostAuthFragmentDirections.actionGlobalPostAuthFragment().actionId,
                arguments = listOf(
                    Pair(
                        first = "POST_AUTH_KEY",
                        second = PostAuthViewModel.PostAuthStatus.SIGN_UP_SUCCESS
                    )
                )
            )
        }
}

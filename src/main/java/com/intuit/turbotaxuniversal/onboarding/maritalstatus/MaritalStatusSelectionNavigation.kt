/*
 * Maps the marital-status screen's actions to onboarding navigation destinations, and passes the
 * logging delegate and action handler on to the onboarding navigation base class. Continue
 * resolves to the generated action id that leads to the life-event screen. SignUp resolves to the
 * special sign-up navigation.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class MaritalStatusSelectionNavigation(
    private val repository: MaritalStatusSelectionRepository,
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<MaritalStatusNavigationActions>(
    loggingDelegate,
    navigationActionHandler
){
    /**
     * The when is an expression with no else branch, so it must cover every action subtype. Adding
     * a new subtype fails to compile until a branch is added here.
     */
    override fun determineNavigation(navigationActions: MaritalStatusNavigationActions): NavigationDestination =
        when (navigationActions) {
            is MaritalStatusNavigationActions.Continue -> {
                // The index carried by Continue does not affect the result, so every Continue goes
                // to the same destination.
                val action = MaritalStatusSelectionFragmentDirections.actionMaritalStatusSelectionFragmentToLifeEventFragmentV2()
                NavigationDestination.Id(action.actionId)
            }
            is MaritalStatusNavigationActions.SignUp -> {
                NavigationDestination.Other(SpecialNavigations.SignUp)
            }
        }
}

/*
 * Maps each W2 barcode navigation action to a destination for the shared onboarding navigation
 * base class. PreviousTaxYear resolves to the generated action id leading from the W2 barcode
 * screen to the previous-year screen, and SignIn resolves to a special sign-in navigation.
 */
package com.intuit.turbotaxuniversal.onboarding.w2barcode

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class W2BarcodeNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<W2BarcodeNavigationActions>(loggingDelegate, navigationActionHandler) {

    /**
     * The when is exhaustive over the sealed actions, so adding an action forces a new branch
     * here.
     */
    override fun determineNavigation(navigationActions: W2BarcodeNavigationActions): NavigationDestination =
        when (navigationActions) {
            W2BarcodeNavigationActions.PreviousTaxYear -> NavigationDestination.Id(W2BarcodeFragmentDirections.actionW2BarcodeFragmentToPreviousYearFragment().actionId)
            W2BarcodeNavigationActions.SignIn -> NavigationDestination.Other(
                SpecialNavigations.SignIn)
        }
}

/*
 * Maps the completion screen's navigation actions to destinations for the shared onboarding
 * navigation base. The when has no else branch, so each action type must be listed here; Continue
 * leads to the carousel screen.
 */
package com.intuit.turbotaxuniversal.onboarding.survey.completion

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class OpenSurveyCompleteNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<OpenSurveyCompleteNavigationActions>(loggingDelegate, navigationActionHandler) {

    override fun determineNavigation(navigationActions: OpenSurveyCompleteNavigationActions): NavigationDestination = when (navigationActions) {
        is OpenSurveyCompleteNavigationActions.Continue -> NavigationDestination.NavDirection(OpenSurveyCompleteFragmentDirections.actionOpenSurveyCompleteFragmentToCarouselFragment())
    }
}

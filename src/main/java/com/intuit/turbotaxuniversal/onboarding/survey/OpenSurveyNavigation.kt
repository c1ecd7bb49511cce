/*
 * Turns a survey navigation action into the screen to show next. Continue leads to the
 * survey-complete screen, and Skip leads to the carousel. Logging and dispatching through the
 * action handler are left to the OnboardingNavigation base class, which receives the delegate and
 * the handler.
 */
package com.intuit.turbotaxuniversal.onboarding.survey

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class OpenSurveyNavigation(
    private val repository: OpenSurveyRepository,
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<OpenSurveyNavigationActions>(
    loggingDelegate,
    navigationActionHandler
) {

    override fun determineNavigation(navigationActions: OpenSurveyNavigationActions): NavigationDestination {
        // The when needs no else branch because the sealed action type has exactly two subtypes,
        // and adding a third will not compile until a branch is added here.
        return when(navigationActions) {
            is OpenSurveyNavigationActions.Continue -> {
                NavigationDestination.NavDirection(
                    OpenSurveyFragmentDirections.actionOpenSurveyFragmentToOpenSurveyCompleteFragment()
                )
            }
            is OpenSurveyNavigationActions.Skip -> {
                NavigationDestination.NavDirection(
                    OpenSurveyFragmentDirections.actionOpenSurveyFragmentToCarouselFragment()
                )
            }
        }
    }
}

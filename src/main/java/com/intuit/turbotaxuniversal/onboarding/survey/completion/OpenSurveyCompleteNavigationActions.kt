/*
 * Lists the one navigation action the survey completion screen can request, Continue.
 */
package com.intuit.turbotaxuniversal.onboarding.survey.completion

import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class OpenSurveyCompleteNavigationActions: NavigationActions() {
    object Continue: OpenSurveyCompleteNavigationActions()
}

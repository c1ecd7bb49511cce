/*
 * Backs the survey completion screen: it gives the shared onboarding base its screen id, passes
 * page views to the injected analytics, and sends a Continue action to the injected navigation.
 */
package com.intuit.turbotaxuniversal.onboarding.survey.completion

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

import javax.inject.Inject

class OpenSurveyCompleteViewModel @Inject constructor(
    private val navigation: Navigation<OpenSurveyCompleteNavigationActions>,
    private val analytics: OpenSurveyCompleteAnalytics,
    loggingDelegate: ILoggingDelegate
) : OnboardingViewModel(loggingDelegate) {

    override val screenId: Screen
        get() = Screen.SURVEY_COMPLETE

    /**
     * Returns whatever performNavigation returns; the injected Navigation chooses the destination
     * for Continue.
     */
    fun navigateToNextScreen() = navigation.performNavigation(
        navigationAction = OpenSurveyCompleteNavigationActions.Continue
    )

    fun pageViewed() {
        analytics.pageViewed()
    }
}

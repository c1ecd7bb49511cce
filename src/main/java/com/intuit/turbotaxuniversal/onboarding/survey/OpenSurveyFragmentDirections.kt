/*
 * Builds the NavDirections objects the survey screen uses to leave. Two actions are specific to
 * this screen, and the rest are global actions that pass straight through to
 * OnboardingNavGraphDirections. The private constructor means callers can use only the companion
 * functions.
 */
package com.intuit.turbotaxuniversal.onboarding.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

class OpenSurveyFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and no arguments, so the target screen gets
     * an empty argument bundle.
     */
    fun actionOpenSurveyFragmentToCarouselFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_openSurveyFragment_to_carouselFragment)

    fun actionOpenSurveyFragmentToOpenSurveyCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_openSurveyFragment_to_openSurveyCompleteFragment)

    fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    /**
     * signInClicked defaults to false and is passed on unchanged as the only argument of the
     * global push-notification prompt action.
     */
    fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
        NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

    fun actionGlobalPreviousYearFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

    fun actionGlobalPostAuthFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

    fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

    fun actionGlobalDlScanNavGraph(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

    fun actionNavigateToStaticWebViewFragment(): NavDirections =
        OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
  }
}

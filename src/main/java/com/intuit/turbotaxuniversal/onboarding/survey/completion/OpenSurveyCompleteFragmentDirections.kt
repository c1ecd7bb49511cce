/*
 * Builds navigation targets reachable from the survey completion screen. Only the carousel action
 * belongs to this screen; it is identified by its resource id and takes no arguments. The rest
 * forward to the onboarding graph's global actions, so those destinations are reachable from here
 * too. The private constructor blocks instantiation, so only the companion factory functions are
 * used.
 */
package com.intuit.turbotaxuniversal.onboarding.survey.completion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R

class OpenSurveyCompleteFragmentDirections private constructor() {
  companion object {
    fun actionOpenSurveyCompleteFragmentToCarouselFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_openSurveyCompleteFragment_to_carouselFragment)

    fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    /**
     * signInClicked defaults to false when omitted and is passed on unchanged.
     */
    fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
        NavDirections =
        OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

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

/*
 * Maps each root onboarding action to a navigation destination for the OnboardingNavigation base
 * class, which receives the logging delegate and action handler. determineNavigation switches on
 * the action type. Most branches return a fixed fragment or global action id, and sign-in returns
 * a special destination. Back presses either do nothing on certain screens or go through
 * navigateBack, which checks the sign-in repository and clears its record for the screen when it
 * routes back to sign-in.
 */
package com.intuit.turbotaxuniversal.onboarding

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository

class RootNavigation constructor(
    private val signInRepo: SignInNavigationRepository,
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<RootNavigationActions>(loggingDelegate, navigationActionHandler) {

    override fun determineNavigation(navigationActions: RootNavigationActions): NavigationDestination {
        // The when has no else branch because RootNavigationActions is sealed, so adding a new
        // action subclass fails to compile until a branch is added here.
        return when (navigationActions) {
            is RootNavigationActions.StartMyTaxes -> previousYearFragmentNavigation()
            is RootNavigationActions.SignIn -> signInNav()
            is RootNavigationActions.OnBackPressed -> {
                // Back on the post-auth screen returns None, so nothing happens; from any other
                // screen id the sign-in check in navigateBack decides.
                if (navigationActions.currentStateId == R.id.postAuthFragment) NavigationDestination.None
                else navigateBack(navigationActions.currentStateId)
            }
            is RootNavigationActions.OnBackPressedWhenSurveyHasShown -> {
                // Once the survey has shown, back is blocked on three screens (carousel container,
                // survey complete, post-auth) instead of one; all other ids fall through to
                // navigateBack.
                when (navigationActions.currentStateId) {
                    R.id.carouselContainerFragment,
                    R.id.openSurveyCompleteFragment,
                    R.id.postAuthFragment -> NavigationDestination.None
                    else -> navigateBack(navigationActions.currentStateId)
                }
            }
            is RootNavigationActions.SkuSelector -> skuSelector()
            is RootNavigationActions.ExpertLevelSelection -> expertHelpSelector()
            is RootNavigationActions.SignInToPushPrompt -> signInToPushNotificationPrompt()
        }
    }

    private fun previousYearFragmentNavigation() = NavigationDestination.Id(R.id.action_global_previousYearFragment)

    private fun signInNav() = NavigationDestination.Other(SpecialNavigations.SignIn)

    // Returns to sign-in when the current screen was reached from it, otherwise pops the back stack
    private fun navigateBack(destinationFragmentId: Int): NavigationDestination {
        return if (signInRepo.hadComeFromSignIn(destinationFragmentId)) {
            // The record for this screen id is cleared before routing to sign-in, so a later back
            // press from the same id is checked afresh.
            signInRepo.removeCameFromSignIn(destinationFragmentId)
            NavigationDestination.Other(SpecialNavigations.BackToSignIn)
        } else NavigationDestination.Back()
    }

    private fun skuSelector() = NavigationDestination.Id(R.id.lifeEventsSelectionFragmentV2)

    private fun expertHelpSelector() = NavigationDestination.Id(R.id.expertHelpSelectionFragment)

    /**
     * Uses the global push-prompt action and passes signInClicked=true as an argument, unlike the
     * other id destinations, which carry no arguments.
     */
    private fun signInToPushNotificationPrompt(): NavigationDestination {
        return NavigationDestination.Id(
            R.id.action_global_pushNotificationPromptFragment,
            listOf("signInClicked" to true)
        )
    }
}

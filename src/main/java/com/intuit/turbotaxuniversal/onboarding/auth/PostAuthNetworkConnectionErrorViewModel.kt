/*
 * Backs the post-auth no-connection dialog. It tags its events with the post-auth error dialog
 * screen, ends the post-auth flow when OK is pressed, and logs a shown event when asked to.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import javax.inject.Inject

class PostAuthNetworkConnectionErrorViewModel @Inject constructor(
    private val navigation: Navigation<PostAuthNavigationActions>,
    loggingDelegate: ILoggingDelegate
) : OnboardingViewModel(loggingDelegate) {
    override val screenId: Screen = Screen.POST_AUTH_ERROR_DIALOG

    fun onOkClicked() {
        navigation.performNavigation(PostAuthNavigationActions.EndFlow())
    }

    fun logDialogShown() {
        // The event comes from PostAuthErrorViewModel, so this dialog and that screen share one
        // event definition.
        log(PostAuthErrorViewModel.PostAuthErrorDialogShownEvents.PostAuthGetUserErrorDialogShown)
    }
}

/*
 * Maps the dialog's error type to an analytics event and ends the post-auth flow when OK is
 * pressed. Events go through the log helper inherited from OnboardingViewModel, built with the
 * injected logging delegate, under the POST_AUTH_ERROR_DIALOG screen. Navigation goes through the
 * injected Navigation of PostAuthNavigationActions.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import javax.inject.Inject

class PostAuthErrorViewModel @Inject constructor(
  private val navigation: Navigation<PostAuthNavigationActions>,
  loggingDelegate: ILoggingDelegate
) : OnboardingViewModel(loggingDelegate) {

    override val screenId: Screen = Screen.POST_AUTH_ERROR_DIALOG
    fun onOkClicked() {
      // The flow ends through the shared navigation rather than by this dialog dismissing itself.
      navigation.performNavigation(PostAuthNavigationActions.EndFlow(true))
    }

    fun logDialogShown(type: ErrorType?) {
      when (type) {
        ErrorType.SIGN_IN_BAIL_OUT -> {
          log(PostAuthErrorDialogShownEvents.PostAuthSignInBailOutDialogShown)
        }
        ErrorType.SIGN_IN_ERROR_RESPONSE -> {
          log(PostAuthErrorDialogShownEvents.PostAuthGetUserErrorDialogShown)
        }
        else -> {
          // Only null reaches this branch; it reuses the bailout event and adds a message, so
          // unspecified types still count as bailouts.
          log(
            PostAuthErrorDialogShownEvents.PostAuthSignInBailOutDialogShown,
            "Dialog shown but Dialog Error Type not specified"
          )
        }
      }
    }

    enum class ErrorType {
      SIGN_IN_BAIL_OUT,
      SIGN_IN_ERROR_RESPONSE
    }

    /**
     * Both events log at info level, so the object type alone tells them apart.
     */
    sealed class PostAuthErrorDialogShownEvents : Event() {
      object PostAuthSignInBailOutDialogShown : PostAuthErrorDialogShownEvents() {
        override val level: LogLevelType = LogLevelType.info
      }

      object PostAuthGetUserErrorDialogShown : PostAuthErrorDialogShownEvents() {
        override val level: LogLevelType = LogLevelType.info
      }
    }
  }

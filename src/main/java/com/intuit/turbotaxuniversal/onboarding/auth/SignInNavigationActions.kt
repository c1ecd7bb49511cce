/*
 * Defines the four sign-in outcomes as singleton actions. Each carries the sign-in screen and an
 * element-clicked event named by one of the companion constants, and both are passed to the
 * NavigationActions base.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

/**
 * screen defaults to SIGN_IN and no subclass overrides it, so every action reports that screen.
 */
sealed class SignInNavigationActions(
    screen: Screen = Screen.SIGN_IN,
    action: EventType.ActionTaken.Action
) : NavigationActions(screen, action) {

    companion object {
        const val SIGN_IN_SUCCESS = "SignInSuccess"
        /**
         * Holds the label used by SignUpRequested, despite the constant's name.
         */
        const val SIGN_IN_REQUESTED = "SignUpRequested"
        const val SIGN_IN_CANCELLED = "SignInCancelled"
        const val SIGN_IN_BAIL_OUT = "SignInBailout"
    }

    object SignInSuccess : SignInNavigationActions(action =
        EventType.ActionTaken.Action.ElementClicked(SIGN_IN_SUCCESS))

    object SignUpRequested : SignInNavigationActions(action =
        EventType.ActionTaken.Action.ElementClicked(SIGN_IN_REQUESTED))

    object SignInCancelled : SignInNavigationActions(action =
        EventType.ActionTaken.Action.ElementClicked(SIGN_IN_CANCELLED))

    object SignInBailout : SignInNavigationActions(action =
        EventType.ActionTaken.Action.ElementClicked(SIGN_IN_BAIL_OUT))
}

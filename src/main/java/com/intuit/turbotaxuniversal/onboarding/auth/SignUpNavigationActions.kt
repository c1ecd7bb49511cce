/*
 * Defines the fixed set of navigation actions the sign-up screen can emit, each a singleton that
 * passes an element-clicked analytics event up to NavigationActions. Every subclass keeps the
 * default Screen.SIGN_UP, so the only thing that differs between them is the element name
 * recorded.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

sealed class SignUpNavigationActions(screen: Screen = Screen.SIGN_UP, action: EventType.ActionTaken.Action) : NavigationActions(screen = screen, action = action) {

    private companion object {

        /**
         * Element names sent with the click events; they are private, so callers reach them only
         * through the singletons below.
         */
        const val SIGN_UP_CANCELLED = "SignUpCancelled"
        const val SIGN_UP_SUCCESS = "SignUpSuccess"
        const val SIGN_IN_REQUESTED = "SignInRequested"
        const val SIGN_IN_BAIL_OUT = "SignUpBailout"
    }

    object SignUpCancelled : SignUpNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(elementName = SIGN_UP_CANCELLED))

    object SignUpSuccess : SignUpNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(elementName = SIGN_UP_SUCCESS))

    object SignUpBailout : SignUpNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(elementName = SIGN_IN_BAIL_OUT))

    object SignInRequested : SignUpNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(elementName = SIGN_IN_REQUESTED))
}

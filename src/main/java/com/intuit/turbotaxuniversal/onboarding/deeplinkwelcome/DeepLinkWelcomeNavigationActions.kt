/*
 * Defines the two click actions on the welcome screen, each tagged with this screen and an
 * element-clicked event naming its button.
 */
package com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

/**
 * Both objects keep the default deep-link welcome screen and pass only their action.
 */
sealed class DeepLinkWelcomeNavigationActions(
    screen: Screen? = Screen.DEEP_LINK_WELCOME,
    action: EventType.ActionTaken.Action
) : NavigationActions(screen, action) {
    object SignIn : DeepLinkWelcomeNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(SIGN_IN))
    object SignUp : DeepLinkWelcomeNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(SIGN_UP))

    private companion object {
        const val SIGN_IN = "SignIn"
        const val SIGN_UP = "SignUp"
    }
}

/*
 * Lists the actions the carousel screen can emit. Each one is tagged with the CAROUSEL screen and
 * an ElementClicked event named by one of the constants below.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

sealed class CarouselNavigationActions(
    screen: Screen = Screen.CAROUSEL,
    action: EventType.ActionTaken.Action
) : NavigationActions(screen, action) {

    object SignIn : CarouselNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked(SIGN_IN)
    )

    object SignUp : CarouselNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked(SIGN_UP)
    )

    /**
     * The element defaults to STATIC_WEB_DATA, and a caller may override the logged name. fileName
     * and screenId are the fields CarouselNavigation puts into the web view bundle.
     */
    class OpenStaticWebView(
        element: String = STATIC_WEB_DATA,
        val fileName: String,
        val screenId: String
    ) : CarouselNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked(element)
    )

    companion object {
        const val SIGN_IN = "SignIn"
        const val SIGN_UP = "SignUp"
        const val STATIC_WEB_DATA = "StaticWebData"
    }
}

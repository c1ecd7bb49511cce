/*
 * Defines the two navigation actions the push prompt can raise, sign-in and sign-up, as singleton
 * objects that pass Screen.PUSH_NOTIFICATION_PROMPT to NavigationActions by default.
 */
package com.intuit.turbotaxuniversal.pushnotification

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

sealed class PushNotificationPromptNavigationActions(
    screen: Screen = Screen.PUSH_NOTIFICATION_PROMPT
) : NavigationActions(screen) {
    object PushPromptToSignIn : PushNotificationPromptNavigationActions()
    object PushPromptToSignUp : PushNotificationPromptNavigationActions()
}

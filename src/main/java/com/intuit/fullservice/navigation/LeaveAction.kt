/*
 * An action that ActionManagerImpl handles in two steps: it sends the detach confirmation message
 * to the webview and then navigates to NextStepsRoute.
 */
package com.intuit.fullservice.navigation

import com.intuit.fullservice.ui.composable.NavRoute
import com.intuit.fullservice.ui.composable.NextStepsRoute
import com.intuit.fullservice.webview.MessageWebAction

internal object LeaveAction : NavigationAction, WebviewRequestAction {
    override val destination: NavRoute<*> get() = NextStepsRoute
    override val webviewRequest: MessageWebAction get() = MessageWebAction.FS_DETACH_CONFIRMATION
}

/*
 * An action that ActionManagerImpl handles in two steps: it sends the full service checkout
 * message to the webview and then navigates to TtoRoute.
 */
package com.intuit.fullservice.navigation

import com.intuit.fullservice.ui.composable.NavRoute
import com.intuit.fullservice.ui.composable.TtoRoute
import com.intuit.fullservice.webview.MessageWebAction

internal object CheckoutAction : NavigationAction, WebviewRequestAction {
    override val destination: NavRoute<*> get() = TtoRoute
    override val webviewRequest: MessageWebAction get() = MessageWebAction.FULL_SERVICE_CHECKOUT
}

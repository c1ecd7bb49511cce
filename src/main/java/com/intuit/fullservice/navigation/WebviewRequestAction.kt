/*
 * An action type that carries a MessageWebAction request for the webview.
 */
package com.intuit.fullservice.navigation

import com.intuit.fullservice.webview.MessageWebAction

interface WebviewRequestAction : Action {
    val webviewRequest: MessageWebAction
}

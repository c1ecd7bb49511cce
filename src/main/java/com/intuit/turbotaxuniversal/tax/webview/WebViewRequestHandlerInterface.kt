/*
 * Exposes raised web view requests as a SharedFlow that collectors subscribe to and handle.
 */
package com.intuit.turbotaxuniversal.tax.webview

import kotlinx.coroutines.flow.SharedFlow

interface WebViewRequestHandlerInterface {
    val onActionRequested: SharedFlow<WebViewRequestAction>
}

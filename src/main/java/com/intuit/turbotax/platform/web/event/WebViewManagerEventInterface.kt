/*
 * Read-only access to WebView manager events as a SharedFlow for collectors.
 */
package com.intuit.turbotax.platform.web.event

import kotlinx.coroutines.flow.SharedFlow

interface WebViewManagerEventInterface {

    val onEvent: SharedFlow<WebViewManagerEvent>

}

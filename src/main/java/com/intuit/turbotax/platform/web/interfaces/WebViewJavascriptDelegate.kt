/*
 * A stream of JavaScript snippets, with a call to request running one.
 */
package com.intuit.turbotax.platform.web.interfaces

import kotlinx.coroutines.flow.SharedFlow

interface WebViewJavascriptDelegate {
    val javascriptFlow: SharedFlow<String>
    fun executeJavascript(javascript: String)
}

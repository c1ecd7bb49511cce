/*
 * A stream of URLs, with a call to request loading one.
 */
package com.intuit.turbotax.platform.web.interfaces

import kotlinx.coroutines.flow.SharedFlow

interface WebViewUrlDelegate {
    val urlFlow: SharedFlow<String>
    fun loadUrl(url: String)
}

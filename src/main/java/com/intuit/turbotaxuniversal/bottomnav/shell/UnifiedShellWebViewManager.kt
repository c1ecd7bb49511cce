/*
 * Contract for an owner of a WebView covering URL loading, picked file URIs, scroll-event dispatch
 * and teardown.
 */
package com.intuit.turbotaxuniversal.bottomnav.shell

import android.net.Uri
import android.webkit.WebView

interface UnifiedShellWebViewManager {
    val webView: WebView
    fun loadUrl(url: String?): Boolean
    fun onFileSelected(result: Array<Uri>)
    fun stopDispatchingScrollEvents(shouldStop: Boolean)
    fun destroy()
}

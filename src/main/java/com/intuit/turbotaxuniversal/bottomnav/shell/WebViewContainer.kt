package com.intuit.turbotaxuniversal.bottomnav.shell

import android.webkit.WebView

/**
 * Interface implemented by activities that host fragments showing the shared web view
 */
interface WebViewContainer {
    /**
     * The same web view instance is handed to every fragment that asks.
     */
    val webView: WebView
}

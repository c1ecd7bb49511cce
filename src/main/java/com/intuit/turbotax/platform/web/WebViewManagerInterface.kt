package com.intuit.turbotax.platform.web

import android.webkit.WebView
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface

/**
 * Interface for web view manager class
 */
interface WebViewManagerInterface {

    /**
     * Creates the WebView instance
     */
    fun createWebView()

    /**
     * Releases the WebView instance
     */
    fun destroyWebView()

    /**
     * Webview manager events
     */
    val events: WebViewManagerEventInterface

    /**
     * Web view instance
     */
    val webView: WebView?
    /**
     * A mutable setting on the manager, separate from the read-only webView and events.
     */
    var shouldIgnoreScrollEvents: Boolean
}

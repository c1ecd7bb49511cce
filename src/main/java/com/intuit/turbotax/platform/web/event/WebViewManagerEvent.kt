/*
 * Lists the events published on the WebView manager's shared stream: window open and close, page
 * and redirect outcomes, errors, and web view and session setup.
 */
package com.intuit.turbotax.platform.web.event

import android.webkit.WebView

import com.intuit.turbotax.platform.web.WebViewType
import com.intuit.turbotax.platform.web.redirect.RedirectType

/**
 * Defines core WebView events for use
 * with the event publisher. This will inform any listening
 * callbacks on relevant hooks
 */
sealed class WebViewManagerEvent {

    object OnCloseWebViewWindow: WebViewManagerEvent()

    data class OnOpenNewWebViewWindow(val webView: WebView): WebViewManagerEvent()

    /**
     * Carries the SslError or AuthError values raised by the web view client's error callbacks.
     */
    data class OnError(val error: WebViewError): WebViewManagerEvent()

    /**
     * Holds the matched rule's type and the URL whose load was cancelled.
     */
    data class OnRedirect(
        val type: RedirectType,
        val url: String
    ): WebViewManagerEvent()

    data class OnPageFinished(val url: String?): WebViewManagerEvent()

    data class OnSetChildWebView(val webView: WebView): WebViewManagerEvent()

    data class OnWebViewInit(val webViewType: WebViewType): WebViewManagerEvent()

    object OnWebViewReady: WebViewManagerEvent()

    object OnWebSessionCreateBegin: WebViewManagerEvent()

    object OnWebSessionCreateEnd: WebViewManagerEvent()

}

/*
 * Exposes a nullable WebView plus two WebChromeClient instances, a default one and a document
 * checklist one.
 */
package com.intuit.turbotax.mobile.tto.ui

import android.webkit.WebChromeClient
import android.webkit.WebView

interface WebViewContainer {
    val webView: WebView?
    val defaultWebChromeClient: WebChromeClient
    val documentChecklistWebViewChromeClient: WebChromeClient
}

/*
 * Callbacks for opening a new web view window, closing one and forwarding a named redirect with
 * its data.
 */
package com.intuit.turbotaxuniversal.appshell.unified.listener

import android.webkit.WebView

interface WebViewClientListener {
    fun onOpenNewWebViewWindow(view: WebView?)

    fun onCloseWebViewWindow()

    fun onTtuRedirect (redirectName: String, data: String)
}

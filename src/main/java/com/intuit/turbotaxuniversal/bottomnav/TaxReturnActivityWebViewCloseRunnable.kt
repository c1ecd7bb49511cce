/*
 * Logs a close-button click, then asks the popup web view's page to close itself through
 * JavaScript.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.webkit.WebView
import com.intuit.turbotaxuniversal.logging.Logger

/**
 * Closes the popup web view by running window.close() in it
 */
internal class TaxReturnActivityWebViewCloseRunnable(
        private val webView: WebView)
    : Runnable {
    override fun run() {
        Logger.i(
                Logger.Type.ALL,
                "TaxReturnActivity",
                "popupWebView_close, action=closeButtonClick"
        )
        // No result callback is given, so the script's return value is discarded.
        webView.evaluateJavascript("window.close()", null)
    }
}

package com.intuit.intuitappshelllib.webviewclient

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.hydration.ShellWebView

/**
 * [WebViewClientBelowM] is a webview client using the string url based callbacks of [WebViewClient],
 * for build versions below `Build.VERSION_CODES.M`.
 * Page load events and load errors are forwarded to the shell webview event listener.
 *
 * @constructor Create empty Web view client below m
 * @see [WebViewClient]
 */
class WebViewClientBelowM : WebViewClient() {
    companion object {
        private const val TAG = "WebViewClientBelowM"
    }

    private var eventListener: ShellWebView.ShellWebViewEventListener?=null
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        if (eventListener != null) {
            Logger.logDebug(TAG,"ShellWebView [onReceivedError]: ERROR: " + errorCode + "Url : " + failingUrl + " Error description : " + description)
            eventListener?.onErrors(errorCode, description, failingUrl)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (eventListener != null) {
            Logger.logDebug(TAG," ShellWebView onPageFinished url: $url")
            eventListener?.onPageFinished(url)
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (eventListener != null) {
            Logger.logDebug(TAG," ShellWebView onPageStarted url: $url")
            eventListener?.onPageStarted(view, url, favicon)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        Logger.logDebug(TAG," ShellWebView shouldOverrideUrlLoading url: $url")
        return when (view) {
            null -> {
                eventListener?.shouldOverrideUrlLoading(url) ?: false
            }
            else -> {
                if (eventListener?.shouldOverrideUrlLoading(url) != true) {
                    view.loadUrl(url)
                }
                true
            }
        }
    }

    /**
     * This function will be triggered for every resource request of the webview.
     *
     * If the url does not start with "https" then it will make a call to remove the javascript
     * interface added on the webview, otherwise the request is passed on unchanged.
     *
     * @param view class supporting view/client which triggered this interface method
     * @param url parameters of request sent
     * @return WebResourceResponse webResourceResponse class as base.
     */
    @Synchronized
    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        if(!url.startsWith("https")) {
            Logger.logDebug(TAG,  " ShellWebView shouldInterceptRequest url starts with http")
            removeJavascriptInterface(view)
        } else {
            Logger.logDebug(TAG,  " ShellWebView shouldInterceptRequest url  not starts with http")
        }
        return super.shouldInterceptRequest(view, url)
    }

    private fun removeJavascriptInterface(view: WebView) {
        Handler(Looper.getMainLooper()).post {
            try {
                view.removeJavascriptInterface("jsinterface")
            }catch (e: Exception) {
                Logger.logError(TAG,  " ShellWebView shouldInterceptRequest view removeJavascriptInterface exception" + e.fillInStackTrace())
            }
        }
    }

    fun setShellWebViewEventListener(shellWebviewListener: ShellWebView.ShellWebViewEventListener) {
        this.eventListener = shellWebviewListener
    }
}

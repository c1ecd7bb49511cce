package com.intuit.intuitappshelllib.webviewclient

import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.intuit.intuitappshelllib.Logger

/**
 * [UnSafeWebViewClient] is a custom webview client implementation
 * that removes the javascript interface from the webview when a resource is requested over plain http.
 *
 * @constructor Create empty Un safe web view client
 */
class UnSafeWebViewClient : SafeWebViewClient() {
    companion object {
        private const val TAG = "UnSafeWebViewClient"
    }

    /**
     * This function will be triggered for every resource request of the webview.
     *
     * If the request has the "http" scheme then it will make a call to remove the javascript
     * interface added on the webview, otherwise the request is passed on unchanged.
     *
     * @param view class supporting view/client which triggered this interface method
     * @param request parameters of request sent
     * @return WebResourceResponse webResourceResponse class as base.
     */
    @Synchronized
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        var url: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            url = request.url
        }

        if (url?.scheme == "http") {
            Logger.logDebug(TAG, " ShellWebView shouldInterceptRequest request scheme  http")
            removeJavascriptInterface(view = view)
        } else {
            Logger.logDebug(TAG, " ShellWebView shouldInterceptRequest request scheme not http")
        }
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Will post a process to main looper thread to un-register the registered custom methods.
     *
     * @param view class supporting view/client
     */
    private fun removeJavascriptInterface(view: WebView) {
        Handler(Looper.getMainLooper()).post {
            try {
                view.removeJavascriptInterface("jsinterface")
            }catch (e: Exception) {
                Logger.logError(TAG, " ShellWebView shouldInterceptRequest view removeJavascriptInterface exception" + e.fillInStackTrace())
            }
        }
    }
}

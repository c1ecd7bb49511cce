package com.intuit.intuitappshelllib.webviewclient

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.hydration.ShellWebView

/**
 * [SafeWebViewClient] is a default webview client implementation
 * that forwards page load events and load errors to the shell webview event listener.
 *
 * @constructor Create empty Safe web view client
 */
open class  SafeWebViewClient : WebViewClient() {
    companion object {
        private const val TAG = "WebViewClient"
    }

    private var mShellWebViewEventListener: ShellWebView.ShellWebViewEventListener? = null

    /**
     * Action which will be performed when an error occurred while acquiring a resource from server
     *
     * @param view class supporting view
     * @param request url requested for resource
     * @param error exception or error occurred
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mShellWebViewEventListener != null) {
            Logger.logDebug(TAG, " ShellWebView >= onReceivedError ")
            if (view.url == request.url.toString()) {
                Logger.logDebug(TAG, "[onReceivedError]: ERROR: " + error.errorCode + "Url : " + request.url + " Error description : " + error.description)
                mShellWebViewEventListener?.onErrors(error.errorCode, error.description.toString(), request.url.toString())
            }
        }
    }

    /**
     * Action which will be performed when a webpage finished loading content
     *
     * @param view class supporting view
     * @param url provided url for loading
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (mShellWebViewEventListener != null) {
            Logger.logDebug(TAG, " ShellWebView >= onPageFinished url: $url")
            mShellWebViewEventListener?.onPageFinished(url)
        }
    }

    /**
     * Action which will be performed when a webpage returns HTTP errors.
     *
     * @param view class supporting view
     * @param request url requested for resource
     * @param errorResponse http error code with reason
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mShellWebViewEventListener != null) {
            Logger.logDebug(TAG, " ShellWebView >= onReceivedHttpError")
            if (view.url == request.url.toString()) {
                Logger.logDebug(TAG, "onReceivedHttpError: ERROR: " + errorResponse.statusCode + "Url : " + request.url + " Error description : " + errorResponse.reasonPhrase)
                mShellWebViewEventListener?.onHttpError(errorResponse.statusCode, errorResponse.reasonPhrase, request.url.toString())
            }
        }
    }

    /**
     * Action which will be performed when a webpage started loading content
     *
     * @param view class supporting view
     * @param url provided url for loading
     * @param favicon favicon of the page, if any
     */
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mShellWebViewEventListener != null) {
            Logger.logDebug(TAG, " ShellWebView >= onPageStarted url: $url")
                mShellWebViewEventListener?.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Lets the event listener decide whether the requested url is loaded by the webview.
     * Below `Build.VERSION_CODES.M` an empty url is passed on.
     *
     * @param view class supporting view
     * @param request url
     * @return Boolean true if the listener handles the url, false otherwise or without a listener
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.logDebug(TAG, " ShellWebView >= shouldOverrideUrlLoading ")
        var url = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            url = request.url.toString()
        }
        return mShellWebViewEventListener?.shouldOverrideUrlLoading(url) ?: false
    }

    fun setShellWebViewEventListener(mShellWebViewEventListener: ShellWebView.ShellWebViewEventListener?) {
        this.mShellWebViewEventListener = mShellWebViewEventListener
    }
}

/*
 * Drives a WebView's page lifecycle and navigation decisions, turning matched redirects, finished
 * pages, authentication errors and, when strict checking is on, SSL errors into events on the
 * shared publisher. Navigation requests are reduced to a URL string and tested against the
 * configured redirect rules in list order. The first match is logged and published, and it stops
 * WebView from loading that URL. Observers read the results through the events property, which is
 * the same publisher.
 */
package com.intuit.turbotax.platform.web.client

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.platform.web.event.WebViewError
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.redirect.Redirect
import com.intuit.turbotax.platform.web.redirect.RedirectRulesMatcher

/**
 * Base WebView client that handles common WebView logic
 */
open class DefaultWebViewClient(
    private val eventPublisher: WebViewManagerEventPublisher,
    private val supportedUrlRedirections: List<Redirect>,
    private val isStrictSSLCheckEnabled: Boolean,
    private val loggingDelegate: ILoggingDelegate? = AppShell.getInstance()?.appSandbox?.loggingDelegate,
) : WebViewClient() {

    companion object {
        private const val LOG_EVENT_WEB_VIEW_REDIRECT_RECEIVED = "webView_redirectReceived"
        private const val LOG_EVENT_UNIFIED_SHELL_REDIRECT = "unified_shell_redirect_unknown_url"
    }

    /**
     * Typed as the event interface, whose only member is the onEvent flow, so callers get the
     * stream rather than publishing methods.
     */
    val events: WebViewManagerEventInterface = eventPublisher

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)

        // Each resource load, page start and page finish forces the view to VISIBLE, whatever
        // visibility it had before.
        view?.visibility = View.VISIBLE
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {

        view?.visibility = View.VISIBLE
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {

        view?.visibility = View.VISIBLE

        eventPublisher.publishEvent(WebViewManagerEvent.OnPageFinished(url))
        super.onPageFinished(view, url)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val urlStr = request?.url?.toString()
        return shouldOverrideUrlLoading(urlStr)
    }

    /**
     * Being public, this can check a bare URL string without a WebResourceRequest. Returning true
     * cancels the load in WebView, and false lets it proceed. Null or empty URLs always load
     * normally.
     */
    fun shouldOverrideUrlLoading(urlStr: String?): Boolean {
        if (urlStr.isNullOrEmpty()) return false

        // Rules are tried in list order and the first match returns, so if two rules both match a
        // URL, only the first redirect's type is published.
        supportedUrlRedirections.forEach { redirect ->
            val matcher = RedirectRulesMatcher(redirect.rule)
            if (matcher.matches(urlStr)) {
                loggingDelegate?.log(LogLevelType.info, LOG_EVENT_WEB_VIEW_REDIRECT_RECEIVED, mapOf("url" to urlStr))
                eventPublisher.publishEvent(WebViewManagerEvent.OnRedirect(redirect.type, urlStr))
                return true
            }
        }
        // Reached only when no rule matched, so the URL is logged and left for WebView to load.
        loggingDelegate?.log(LogLevelType.info, LOG_EVENT_UNIFIED_SHELL_REDIRECT, mapOf("url" to urlStr))
        return false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // A missing error becomes -1 and missing text becomes empty strings, and -1 matches none
        // of the three authentication codes below, so no event follows.
        val errorCode = error?.errorCode ?: -1
        val description = error?.description?.toString() ?: ""
        val url = request?.url?.toString() ?: ""

        handleOnReceivedError(errorCode, description, url)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // The event is only a notification. Either way, the base implementation then answers the
        // handler, and the framework default cancels the request.
        if (isStrictSSLCheckEnabled) {
            eventPublisher.publishEvent(WebViewManagerEvent.OnError(WebViewError.SslError(error)))
        }

        super.onReceivedSslError(view, handler, error)
    }

    private fun handleOnReceivedError(
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        // Only these three authentication codes publish an event. Every other error code is
        // dropped without notice.
        when (errorCode) {
            WebViewClient.ERROR_PROXY_AUTHENTICATION, WebViewClient.ERROR_AUTHENTICATION, WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> {
                eventPublisher.publishEvent(
                    WebViewManagerEvent.OnError(
                        WebViewError.AuthError(
                            errorCode = errorCode,
                            description = description,
                            failingUrl = failingUrl,
                        ),
                    ),
                )
            }
        }
    }
}

package com.intuit.turbotaxuniversal.tax.webview

import android.app.Activity
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.web.WebViewManagerConfigInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the window that a page asks for (window.open) in a child WebView laid over the page that
 * asked. The popup is kept only for pages of the partner site ([CK_DOMAIN]): the first page of
 * any other host closes it again, unless a partner page was already shown in it.
 * PopupWebViewController learns of the popup through the published events (OnSetChildWebView when
 * it is created, OnOpenNewWebViewWindow when a partner page is first shown, OnCloseWebViewWindow
 * when it closes).
 */
class PopupWebViewManager(
    private val activity: Activity,
    private val eventPublisher: WebViewManagerEventPublisher,
    private val scope: CoroutineScope,
    private val configuration: WebViewManagerConfigInterface,
    private val cookieRepository: CookieRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate
) {

    private var popupWebView: WebView? = null
    private var parentWebView: WebView? = null
    private var isPartnerPageShown = false

    /**
     * Creates the popup inside [parentView] and hands it to the WebView that asked for it through
     * the transport in [resultMsg].
     */
    fun createPopupWebView(parentView: WebView, resultMsg: Message?, isUserGesture: Boolean) {
        val popup = WebView(activity)
        popupWebView = popup
        parentWebView = parentView
        isPartnerPageShown = false

        with(popup.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportMultipleWindows(true)
            setSupportZoom(true)
        }

        popup.webChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView?) {
                log("closeWindow", null)
                close()
                super.onCloseWindow(window)
            }
        }

        popup.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return if (isPartnerUrl(url)) {
                    setPartnerEnvironmentCookie()
                    if (!isPartnerPageShown) {
                        isPartnerPageShown = true
                        log("loadWhitelistedUrl", url)
                        eventPublisher.publishEvent(WebViewManagerEvent.OnOpenNewWebViewWindow(view))
                    }
                    false
                } else if (!isPartnerPageShown) {
                    log("closeWebViewForNonWhitelistedUrl", url)
                    close()
                    true
                } else {
                    log("loadNonWhitelistedUrl", url)
                    false
                }
            }
        }

        parentView.addView(popup)
        resultMsg?.let {
            (it.obj as WebView.WebViewTransport).webView = popup
            it.sendToTarget()
        }
        loggingDelegate.log(
            LogLevelType.info,
            "popup_web_view",
            mapOf("action" to "create", "isUserGesture" to isUserGesture)
        )
        eventPublisher.publishEvent(WebViewManagerEvent.OnSetChildWebView(popup))
    }

    private fun isPartnerUrl(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals(CK_DOMAIN, true) || host.endsWith(".$CK_DOMAIN", true)
    }

    /**
     * Outside production the partner site's test environment is selected by a cookie on all of its
     * subdomains, set before each load of a partner page.
     */
    private fun setPartnerEnvironmentCookie() {
        if (!configuration.featureFlags.isProductionConfiguration) {
            cookieRepository.setCookie("ck-env=testenv;secure", ".$CK_DOMAIN")
        }
    }

    /**
     * Removes and destroys the popup and tells the listeners that it closed; a second call does
     * nothing.
     */
    private fun close() {
        val popup = popupWebView ?: return
        parentWebView?.removeView(popup)
        popup.destroy()
        popupWebView = null
        eventPublisher.publishEvent(WebViewManagerEvent.OnCloseWebViewWindow)
    }

    private fun log(action: String, url: String?) {
        loggingDelegate.log(
            LogLevelType.info,
            "popup_web_view",
            mapOf("action" to action, "url" to url)
        )
    }

    private companion object {
        const val CK_DOMAIN = "creditkarma.com"
    }
}

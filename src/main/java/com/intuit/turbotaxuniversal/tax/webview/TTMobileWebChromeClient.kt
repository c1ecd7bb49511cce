/*
 * Supplies a WebChromeClient that answers a page's request for a new window by building a popup
 * web view on the current Activity. The Activity is held weakly, and the other dependencies go
 * unchanged to a fresh PopupWebViewManager on each request.
 */
package com.intuit.turbotaxuniversal.tax.webview

import android.app.Activity
import android.os.Message
import android.webkit.WebView

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.web.WebViewManagerConfigInterface
import com.intuit.turbotax.platform.web.client.DefaultWebChromeClient
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.file.FileRequestHandler
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope

class TTMobileWebChromeClient(
    private val activity: WeakReference<Activity>,
    fileRequestHandler: FileRequestHandler? = null,
    private val scope: CoroutineScope,
    private val eventPublisher: WebViewManagerEventPublisher,
    private val configuration: WebViewManagerConfigInterface,
    private val cookieRepository: CookieRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate
) : DefaultWebChromeClient(fileRequestHandler) {
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // If the Activity has been released, this return leaves onCreateWindow itself with false,
        // so WebView creates no window.
        view?.let { webView ->
            val currentActivity = activity.get() ?: return false
            PopupWebViewManager(
                currentActivity,
                eventPublisher,
                scope,
                configuration,
                cookieRepository,
                loggingDelegate
            ).createPopupWebView(webView, resultMsg, true)
        }
        // Under the WebChromeClient contract, true means the host is creating the window and must
        // send resultMsg, which is handed to createPopupWebView.
        return true
    }
}

/*
 * Tracks the one popup web view opened from web content, driven by web view manager events. An
 * open event stores a weak reference to the child view, marks a sensitive page for Smartlook and
 * sets the visibility flow to true. A close event clears all three, and a set-child event only
 * swaps the reference. closePopupWebView never changes the flow itself; it asks the page to run
 * window.close() on the UI thread.
 */
package com.intuit.turbotaxuniversal.tax.webview

import android.webkit.WebView
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.pii.SensitivePage
import com.intuit.turbotax.platform.common.util.ThreadUtils
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PopupWebViewController(
    private val scope: CoroutineScope,
    webViewManagerEvents: WebViewManagerEventInterface,
    private val smartlook: Smartlook,
    private val loggingDelegate: ILoggingDelegate
) : PopupWebViewControllerInterface {

    /**
     * Builds its own scope on Dispatchers.Default with a SupervisorJob, so a failure in one child
     * of that scope does not cancel the others.
     */
    @Suppress("unused")
    constructor(
        webViewManagerEvents: WebViewManagerEventInterface,
        smartlook: Smartlook,
        loggingDelegate: ILoggingDelegate
    ) : this(
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        webViewManagerEvents = webViewManagerEvents,
        smartlook = smartlook,
        loggingDelegate = loggingDelegate
    )

    /**
     * Weak, so the controller does not keep the popup alive; get() may return null once the view
     * is collected.
     */
    var childWebView: WeakReference<WebView>? = null

    override val popupWebViewVisibilityFlow = MutableStateFlow(false)

    init {
        // Collection starts at construction and ignores all other event types.
        webViewManagerEvents
            .onEvent
            .onEach { event: WebViewManagerEvent ->
                when (event) {
                    is WebViewManagerEvent.OnOpenNewWebViewWindow -> onOpenNewWebViewWindow(event.webView)
                    is WebViewManagerEvent.OnCloseWebViewWindow -> onCloseWebViewWindow()
                    is WebViewManagerEvent.OnSetChildWebView -> onSetChildWebView(event.webView)
                    else -> {
                    }
                }
            }
            .launchIn(scope)
    }

    override val isPopupWebViewVisible: Boolean
        get() = popupWebViewVisibilityFlow.value

    override fun closePopupWebView() {
        // Does nothing when no reference is held or the view was already collected.
        childWebView?.get()?.let { webView ->
            ThreadUtils.runOnUiThread {
                loggingDelegate.log(
                    LogLevelType.info,
                    "popup_web_view_close",
                    mapOf("action_description" to "closeButtonClick")
                )
                // WebView calls must run on the UI thread, hence runOnUiThread; the null callback
                // discards the script's result.
                webView.evaluateJavascript("window.close()", null)
            }
        }
    }

    private fun onOpenNewWebViewWindow(webView: WebView) {
        childWebView = WeakReference(webView)
        // The sensitive flag stays set until a close event clears it.
        smartlook.setSensitivePageBeingShown(SensitivePage.CK_REGISTRATION_PAGE)
        popupWebViewVisibilityFlow.value = true
    }

    private fun onSetChildWebView(webView: WebView) {
        // Replaces only the reference; visibility and the sensitive flag are untouched.
        childWebView = WeakReference(webView)
    }

    private fun onCloseWebViewWindow() {
        childWebView = null
        smartlook.clearSensitivePageBeingShown()
        popupWebViewVisibilityFlow.value = false
    }
}

/*
 * Sets up a supplied WebView once during construction and then lets four delegate flows drive it.
 * The setup applies scale, settings and the two clients. Each delegate setter stores its delegate
 * and launches a coroutine in the given scope that collects that delegate's flow, passing every
 * item to a handler. URL items are logged and loaded, and JavaScript items are logged and
 * evaluated. Widget and message items reach handlers that currently do nothing. Passing null to a
 * setter cancels and clears that delegate's job.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.interfaces.MessageWeb
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The primary constructor leaves all four delegates null, so no flow is collected until a setter
 * or the secondary constructor supplies one.
 */
class CanadaWebViewManager(
    private val scope: CoroutineScope,
    private val appShell: AppShell,
    private val webView: WebView,
    private val webChromeClient: WebChromeClient,
    private val webViewClient: DefaultWebViewClient,
    private val eventPublisher: WebViewManagerEventPublisher,
) {

    companion object {
        private const val LOG_EVENT_DELEGATE_EVALUATE_JS = "delegate_evaluateJavascript"
        private const val LOG_EVENT_DELEGATE_LOAD_URL = "delegate_loadUrl"
        private const val LOG_KEY_JAVASCRIPT_DATA = "javascriptData"
    }

    private var javascriptDelegate: WebViewJavascriptDelegate? = null
    /**
     * Holds the coroutine collecting the JavaScript delegate's flow. It is public and mutable, and
     * a null delegate passed to the setter cancels it and sets it to null.
     */
    var jobJavascriptDelegate: Job? = null

    private var loadingDelegate: WebViewUrlDelegate? = null
    var jobLoadingDelegate: Job? = null

    private var widgetDelegate: WebWidgetDelegate? = null
    var jobWidgetDelegate: Job? = null

    private var messageWebDelegate: MessageWebDelegate? = null
    var jobMessageWebDelegate: Job? = null

    /**
     * Delegating to the primary constructor runs the init block first, so the WebView is fully
     * configured before the setters below start collecting any flow.
     */
    constructor(
        loadingDelegate: WebViewUrlDelegate,
        javascriptDelegate: WebViewJavascriptDelegate,
        widgetDelegate: WebWidgetDelegate,
        messageWebDelegate: MessageWebDelegate,
        scope: CoroutineScope,
        appShell: AppShell,
        webView: WebView,
        webChromeClient: WebChromeClient,
        webViewClient: DefaultWebViewClient,
        eventPublisher: WebViewManagerEventPublisher,
    ) : this(scope, appShell, webView, webChromeClient, webViewClient, eventPublisher) {
        setLoadingDelegate(loadingDelegate)
        setJavascriptDelegate(javascriptDelegate)
        setWidgetDelegate(widgetDelegate)
        setMessageWebDelegate(messageWebDelegate)
    }

    /**
     * Exposes the publisher only through its interface type, so callers see the event interface
     * rather than the publisher itself.
     */
    val events: WebViewManagerEventInterface = eventPublisher

    /**
     * Both constructors pass through here, so every instance configures its WebView exactly once.
     */
    init {
        setUpWebView()
    }

    // region Delegates
    fun getJavascriptDelegate(): WebViewJavascriptDelegate? = javascriptDelegate

    fun setJavascriptDelegate(value: WebViewJavascriptDelegate?) {
        javascriptDelegate = value

        if (value != null) {
            // The flow is collected in order, one item at a time, until this job or the scope is
            // cancelled. The handlers call into the WebView, which Android requires on its UI
            // thread, so the scope's dispatcher decides whether that holds.
            jobJavascriptDelegate = scope.launch {
                value.javascriptFlow.collect { action ->
                    onHandleJavascriptRequest(action)
                }
            }
        } else {
            // Clearing a delegate stops its collection; the safe call makes this a no-op when
            // nothing was collecting.
            jobJavascriptDelegate?.cancel()
            jobJavascriptDelegate = null
        }
    }

    fun getLoadingDelegate(): WebViewUrlDelegate? = loadingDelegate

    fun setLoadingDelegate(value: WebViewUrlDelegate?) {
        loadingDelegate = value

        if (value != null) {
            // The same launch-and-collect pattern as the JavaScript delegate, with each URL going
            // to onHandleUrlRequest.
            jobLoadingDelegate = scope.launch {
                value.urlFlow.collect { action ->
                    onHandleUrlRequest(action)
                }
            }
        } else {
            jobLoadingDelegate?.cancel()
            jobLoadingDelegate = null
        }
    }

    fun getWidgetDelegate(): WebWidgetDelegate? = widgetDelegate

    fun setWidgetDelegate(value: WebWidgetDelegate?) {
        widgetDelegate = value

        if (value != null) {
            jobWidgetDelegate = scope.launch {
                value.widgetActionFlow.collect { action ->
                    onHandleWidgetAction(action)
                }
            }
        } else {
            jobWidgetDelegate?.cancel()
            jobWidgetDelegate = null
        }
    }

    fun getMessageWebDelegate(): MessageWebDelegate? = messageWebDelegate

    fun setMessageWebDelegate(value: MessageWebDelegate?) {
        messageWebDelegate = value

        if (value != null) {
            jobMessageWebDelegate = scope.launch {
                value.messageWebActionFlow.collect { action ->
                    onHandleMessageWeb(action)
                }
            }
        } else {
            jobMessageWebDelegate?.cancel()
            jobMessageWebDelegate = null
        }
    }
    // endregion

    // region Web View Setup
    private fun setUpWebViewClient() {
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
    }

    private fun setUpWebView() {
        // A scale of 0 leaves the initial zoom to the WebView's default, which the overview-mode
        // and wide-viewport settings then shape.
        webView.setInitialScale(0)

        // Settings are applied before the clients are attached.
        setUpWebViewSettings()
        setUpWebViewClient()

    }

    /**
     * Configures the web view settings.
     */
    private fun setUpWebViewSettings() {
        val settings = webView.settings

        // The log entry is written at debug level and carries no extra fields.
        appShell.appSandbox.loggingDelegate.log(
            LogLevelType.debug, "Setting up web view settings", emptyMap()
        )

        // Enable javascript
        settings.setJavaScriptEnabled(true)

        // Enable multi-window support
        settings.setSupportMultipleWindows(true)

        // Allow JavaScript to open windows
        settings.setJavaScriptCanOpenWindowsAutomatically(true)

        // Enable DOM Storage for local storage
        settings.domStorageEnabled = true

        // Play media
        settings.mediaPlaybackRequiresUserGesture = false

        // Mimic the full view for desktop or mobile
        settings.loadWithOverviewMode = true
        // Together with overview mode, this lets pages with a viewport meta tag size to it and
        // zooms other pages out to fit the screen width.
        settings.setUseWideViewPort(true)

        // Disable manually adjusting the view
        settings.setSupportZoom(false)
        // Turning off built-in zoom controls as well as zoom support leaves neither gestures nor
        // controls able to change the scale.
        settings.setBuiltInZoomControls(false)

        // Use the normal layout algorithm
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        // Use the default cache behaviour
        settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    // endregion

    // region Handlers

    internal fun onHandleMessageWeb(messageWeb: MessageWeb) {
    }

    internal fun onHandleJavascriptRequest(javascript: String) {
        // The full script text is logged at info level under the javascriptData key before it
        // runs.
        appShell.appSandbox.loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_DELEGATE_EVALUATE_JS,
            mapOf(
                LOG_KEY_JAVASCRIPT_DATA to javascript
            )
        )

        // Passing null as the callback discards whatever value the script returns.
        webView.evaluateJavascript(javascript, null)
    }

    internal fun onHandleUrlRequest(url: String) {
        // The URL is logged under a literal url key before it is loaded.
        appShell.appSandbox.loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_DELEGATE_LOAD_URL,
            mapOf(
                "url" to url
            )
        )

        this.webView.loadUrl(url)
    }

    internal fun onHandleWidgetAction(widgetAction: WebWidgetDelegate.WidgetAction) {
    }
    // endregion
}

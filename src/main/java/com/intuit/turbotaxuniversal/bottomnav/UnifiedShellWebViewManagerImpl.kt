/*
 * Creates one WebView for the unified shell, sets it up and loads pages into it. The constructor
 * runs the setup in a fixed order: the JavaScript bridge, the settings, the web and chrome
 * clients, a preload of the shell assets, and then an optional vertical-scroll listener. loadUrl
 * adds URL parameters and cookies on non-production configurations, sets the priority code cookie
 * on every call, and then loads the page. A shared flag lets callers mute scroll callbacks.
 * destroy drops the view reference.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity
import com.intuit.turbotaxuniversal.appshell.activities.MobileShellJavaScriptInterface
import com.intuit.turbotaxuniversal.appshell.activities.WebViewMessageHandler
import com.intuit.turbotaxuniversal.appshell.sessionmanager.WebUtils
import com.intuit.turbotaxuniversal.appshell.unified.listener.WebViewClientListener
import com.intuit.turbotaxuniversal.appshell.unified.util.ShellUtil
import com.intuit.turbotaxuniversal.appshell.unified.util.UnifiedShellWebChromeClient
import com.intuit.turbotaxuniversal.appshell.unified.util.UnifiedShellWebViewClient
import com.intuit.turbotaxuniversal.appshell.unified.widget.NoSuggestionsWebView
import com.intuit.turbotaxuniversal.bottomnav.shell.UnifiedShellWebViewManager
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.startup.StartupEvents
import com.intuit.turbotaxuniversal.utils.setOnVerticalScrollChangeListener

import java.lang.ref.WeakReference
import java.net.URL

import org.apache.commons.lang3.StringUtils

class UnifiedShellWebViewManagerImpl(
    activity: BaseTTUActivity,
    private var webView: NoSuggestionsWebView? = NoSuggestionsWebView(activity),
    webViewMessageHandler: WebViewMessageHandler,
    webViewClientListener: WebViewClientListener,
    onScrollChangeListener: ((Boolean) -> Unit)? = null,
    hitTopListener: (() -> Unit)? = null
): UnifiedShellWebViewManager {

    /**
     * JS_BRIDGE_NAME is computed once, when the companion is first loaded, so a later change to
     * the hosted-shell assignment does not rename the bridge.
     */
    companion object {
        private const val TAG = "UnifiedShellWebViewManager"

        // JS Bridge to be used by the Javascript
        val JS_BRIDGE_NAME = if (ShellUtil.isHostedShellAssigned()) "JSBridge" else "AndroidBridge"
    }

    /**
     * Assigned in setUpWebViewClient, which the init block reaches, so it is set before the
     * constructor returns and onFileSelected can use it.
     */
    private lateinit var usWebChromeClient: UnifiedShellWebChromeClient
    /**
     * The scroll lambda reads this flag on each event, so stopDispatchingScrollEvents takes effect
     * without registering the listener again.
     */
    private var shouldIgnoreScrollChanges = false

    init {
        setUpWebView(webViewMessageHandler, activity, webViewClientListener)

        // The scroll listener is registered only when both callbacks are given. If either is null,
        // no scroll callbacks are sent.
        if (onScrollChangeListener != null && hitTopListener != null) {
            webView?.setOnVerticalScrollChangeListener(onScrollChangeListener = onScrollChangeListener, hitTopListener = hitTopListener ) {
                shouldIgnoreScrollChanges
            }
        }
    }

    private fun setUpWebView(webViewMessageHandler: WebViewMessageHandler, activity: BaseTTUActivity, webViewClientListener: WebViewClientListener) {                                                                                                                                                                                                         
        // Initialize the javascript bridge
        webView?.apply {
            // An initial scale of 0 tells the WebView to use its default scaling.
            setInitialScale(0)
            
            // Injected objects become visible on the next page load, so the bridge must be added
            // before preloadUnifiedShellJavascript runs.
            addJavascriptInterface(MobileShellJavaScriptInterface(webViewMessageHandler), JS_BRIDGE_NAME)
        }

        setUpWebViewSettings()
        setUpWebViewClient(activity, webViewClientListener)

        // preload javascript of unified shell model
        preloadUnifiedShellJavascript()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebViewSettings() {
        webView?.settings?.apply {
            Logger.d(Logger.Type.CONSOLE, TAG, "Setting up web view settings")
            javaScriptEnabled = true
            setAppCacheEnabled(true)

            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true

            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false

            // With the performance flag on, pages use single-column layout and the default cache.
            // With it off, they use the wide viewport with zoom disabled and no cache.
            if (Configuration.featureFlag.isWebViewPerformanceEnabled) {
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
                cacheMode = WebSettings.LOAD_DEFAULT
            } else {
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(false)
                setBuiltInZoomControls(false)
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
    }

    private fun setUpWebViewClient(activity: BaseTTUActivity, webViewClientListener: WebViewClientListener) {
        val webViewClient = UnifiedShellWebViewClient(activity, webViewClientListener)

        // The chrome client holds the activity only through a weak reference.
        usWebChromeClient = UnifiedShellWebChromeClient(WeakReference<Activity>(activity), webViewClientListener, false, null)

        webView?.apply {
            setWebViewClient(webViewClient)
            setWebChromeClient(usWebChromeClient)
        }

        // Disable web contents debugging
        WebView.setWebContentsDebuggingEnabled(false)
    }

    private fun preloadUnifiedShellJavascript() {
        val preloadUrl = Configuration.url.unifiedAppPreloadUrl
        if (preloadUrl != null) {
            webView?.apply {
                InstrumentationCallbacks.loadUrlCalled(this)
                loadUrl(preloadUrl)
            }
        }

        // This event is recorded even when no preload URL is configured.
        TurboTaxUniversalApp.getInstance().addEventRecord(
            StartupEvents.StartUpEventType.PRELOAD_UNIFIED_SHELL_ASSETS, null)
    }

    override fun loadUrl(url: String): Boolean {
        var targetUrl = url
        try {
            // Add url params on non-production configurations
            if (!Configuration.app.isProductionConfiguration && StringUtils.isNotBlank(Configuration.app.urlParam)) {
                targetUrl = "$targetUrl${Configuration.app.urlParam}"
            }

            // Cookies are set before the load so the first request carries them.
            updateCookies()
            webView?.apply {
                // URL() throws on a malformed string, so the catch below handles the problem and
                // the method returns false instead of loading.
                val urlToLoad = URL(targetUrl).toString()
                InstrumentationCallbacks.loadUrlCalled(this)
                loadUrl(urlToLoad)
            }

            return true
        } catch (ex: Exception) {
            // The record holds the exception message and the URL after params were appended.
            val param = "errMsg=${ex.message} pageUrl=${targetUrl}"
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.MYTT_SCREEN_EXCEPTION_ON_LOAD_URL, StartupEvents.StartUpEventType.MYTT_SCREEN_CREATED, param)
        }
        return false
    }

    override fun onFileSelected(uris: Array<Uri>?) {
        usWebChromeClient.onFileSelected(uris)
    }

    private fun updateCookies() {
        if (!Configuration.app.isProductionConfiguration && StringUtils.isNotBlank(Configuration.app.cookieList)) {
            // Example: "a=1;;b=2;" splits into "a=1", "", "b=2", "". dropLastWhile removes the
            // trailing empty entry, and the isNotBlank check below skips the inner one.
            val cookies: Array<String> =
                Configuration.app.cookieList.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (cookie in cookies) {
                if (StringUtils.isNotBlank(cookie)) {
                    // Each cookie is set on both domains.
                    WebUtils.setCookie(cookie, ".intuit.com")
                    WebUtils.setCookie(cookie, ".turbotax.com")
                }
            }
        }
        setPriorityCodeCookie()
    }

    private fun setPriorityCodeCookie() {
        // The priority code cookie is set on every load, in production too, on the same two
        // domains.
        val priorityCodeCookie = String.format("priorityCode=%s", Configuration.app.customerSource)
        WebUtils.setCookie(priorityCodeCookie, ".intuit.com")
        WebUtils.setCookie(priorityCodeCookie, ".turbotax.com")
    }

    override fun stopDispatchingScrollEvents(stopDispatching: Boolean) {
        shouldIgnoreScrollChanges = stopDispatching
    }

    override fun destroy() {
        // After this call, getWebView's !! throws, and loadUrl loads nothing.
        webView = null
    }

    override fun getWebView(): WebView {
        return webView!!
    }
}

/*
 * Turns app shell callbacks into a full service web view lifecycle. loadWebviewWidget prepares a
 * web session and then creates the main widget, each app shell callback bridged into a suspending
 * call that fails with IllegalStateException. loadWebWidget and unloadWidget move web widgets in
 * and out of that widget, and onDestroy releases it and then clears web sessions. Each app shell
 * step opens a timed customer interaction under its own name and ends it with SUCCESS or FAILURE
 * in the callback.
 */
package com.intuit.fullservice.webview

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback
import com.intuit.appshellwidgetinterface.callbacks.IWidgetReleaseCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.widget.IWidget
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.logging.WebviewSetupEvent
import com.intuit.fullservice.performance.createTimedCustomerInteraction
import com.intuit.fullservice.performance.endCustomerInteraction
import com.intuit.fullservice.utils.platform.UnifiedShellWebChromeClient
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.WebApp.IWebConfig
import com.intuit.intuitappshelllib.WebApp.WebAppConfig
import com.intuit.intuitappshelllib.hydration.HydrationConfig
import com.intuit.intuitappshelllib.hydration.WebSessionConfig
import com.intuit.intuitappshelllib.widget.HydrationStrategy
import com.intuit.intuitappshelllib.widget.WidgetProxy
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs the full service web view on the app shell: a web session for the TTU web widgets is
 * prepared, then the main web widget is created; its view is the web view the full service
 * screens share. Web widgets (help, checklist, ...) are loaded into and unloaded from that main
 * widget. Each step is timed as a customer interaction and logged.
 */
class AppShellWebviewHandler(
    private val context: Context,
    private val sandbox: ISandbox,
    private val configuration: CompositeConfigInterface,
    private val dispatcher: CoroutineDispatcher
) : WebviewHandler {

    override suspend fun setUpWebViewSettings(webview: WebView) {
        // Only the log call moves to the dispatcher. The settings below stay on the caller's
        // context, because a WebView must be used from the thread that created it.
        withContext(dispatcher) { log(LogLevelType.debug, "Setting up web view settings") }
        webview.settings.apply {
            javaScriptEnabled = true
            // With multiple windows supported, a page's window.open goes to the web chrome
            // client's onCreateWindow (set in setupWebviewClient) instead of loading in this view.
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            // Lets media start without a user tap.
            mediaPlaybackRequiresUserGesture = false
            // Together with useWideViewPort, the page's viewport meta tag is honored and the page
            // is zoomed out to fit the view's width.
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(false)
            builtInZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
    }

    override fun loadWebWidget(
        widgetProxy: WidgetProxy,
        appCompatActivity: AppCompatActivity,
        widget: WebWidget,
        callback: ICompletionCallback<Any>
    ) {
        // Started before the load and ended in exactly one of the two callbacks below. Every load
        // uses the same name, so overlapping loads share it.
        sandbox.performanceDelegate.createTimedCustomerInteraction(CI_LOAD_WEB_WIDGET)
        // The widget's result or error is passed to the caller's callback unchanged, after timing
        // and logging.
        widgetProxy.load(widget.id, widget.version, appCompatActivity, widget.properties, null,
            object : ICompletionCallback<Any> {
                override fun onSuccess(result: Any?) {
                    sandbox.performanceDelegate.endCustomerInteraction(CI_LOAD_WEB_WIDGET, CIStatus.SUCCESS)
                    log(LogLevelType.info, "Web widget ${widget.id} loaded")
                    callback.onSuccess(result)
                }

                override fun onFailure(error: AppShellError) {
                    sandbox.performanceDelegate.endCustomerInteraction(CI_LOAD_WEB_WIDGET, CIStatus.FAILURE)
                    log(LogLevelType.error, "Web widget ${widget.id} failed to load: $error")
                    callback.onFailure(error)
                }
            })
    }

    override suspend fun setupWebviewClient(
        mainWidget: WidgetProxy,
        webview: WebView?,
        _webChromeClient: UnifiedShellWebChromeClient?
    ) {
        // A null webview gets no chrome client, but the debugging switch below is still applied.
        webview?.webChromeClient = _webChromeClient
        // This switch is static and process-wide: content debugging is on in every configuration
        // that is not production.
        WebView.setWebContentsDebuggingEnabled(!configuration.app.isProductionConfiguration)
    }

    override fun onDestroy(mainWidget: IWidget?) {
        // Web sessions are cleared on every path, including this one with no widget to release.
        if (mainWidget == null) {
            log(LogLevelType.error, "Main widget release skipped: no main widget")
            AppShell.getInstance().clearWebSessions()
            return
        }
        sandbox.performanceDelegate.createTimedCustomerInteraction(CI_RELEASE_WIDGET)
        // Release is asynchronous, so sessions are cleared only after it reports back, whether it
        // succeeded or failed.
        mainWidget.release(object : IWidgetReleaseCallback {
            override fun onSuccess() {
                sandbox.performanceDelegate.endCustomerInteraction(CI_RELEASE_WIDGET, CIStatus.SUCCESS)
                AppShell.getInstance().clearWebSessions()
            }

            override fun onFailure(error: AppShellError) {
                sandbox.performanceDelegate.endCustomerInteraction(CI_RELEASE_WIDGET, CIStatus.FAILURE)
                log(LogLevelType.error, "Main widget release failed: $error")
                AppShell.getInstance().clearWebSessions()
            }
        })
    }

    override fun unloadWidget(mainWidget: IWidget, callback: ICompletionCallback<Any>) {
        // Unload reports a null error on success; the caller then gets a null result.
        mainWidget.unload { error ->
            if (error == null) {
                callback.onSuccess(null)
            } else {
                log(LogLevelType.error, "Web widget unload failed: $error")
                callback.onFailure(error)
            }
        }
    }

    /** A session is prepared first; the main web widget is created in it. */
    override suspend fun loadWebviewWidget(): IWidget {
        // If prepareSession throws, createWidget is never called and the exception reaches the
        // caller.
        prepareSession()
        return createWidget()
    }

    /** Suspends until the app shell has prepared the web session; any session error fails it. */
    internal suspend fun prepareSession() {
        sandbox.performanceDelegate.createTimedCustomerInteraction(CI_PREPARE_SESSION)
        // Hydration is turned off with HydrationStrategy.none, and the web app is named
        // WEB_APP_NAME.
        val sessionConfig = WebSessionConfig(
            HydrationConfig(HydrationStrategy.none, "", ""),
            WebAppConfig(WEB_APP_NAME, "", true) as IWebConfig
        )
        // the session's web shell has no URL of its own: the app shell takes that only with this feature on
        AppShell.getFeatureFlag().enable(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)
        // Resumes once, from whichever callback fires first. Cancelling the caller does not stop
        // the app shell's preparation, and a resume after cancellation is ignored.
        suspendCancellableCoroutine<Unit> { continuation ->
            AppShell.getInstance().prepareWebSession(arrayOf(sessionConfig),
                object : ICompletionCallback<List<AppShellError>> {
                    override fun onSuccess(errors: List<AppShellError>?) {
                        // onSuccess can still carry errors: a null or empty list counts as
                        // success, and any entry fails the call. For example, two errors become
                        // one message, their toString values joined by a newline.
                        if (errors.isNullOrEmpty()) {
                            sandbox.performanceDelegate.endCustomerInteraction(CI_PREPARE_SESSION, CIStatus.SUCCESS)
                            continuation.resume(Unit)
                        } else {
                            sandbox.performanceDelegate.endCustomerInteraction(CI_PREPARE_SESSION, CIStatus.FAILURE)
                            val message = errors.joinToString("\n") { it.toString() }
                            log(LogLevelType.error, "Web session failed: $message")
                            continuation.resumeWithException(IllegalStateException(message))
                        }
                    }

                    override fun onFailure(error: AppShellError) {
                        sandbox.performanceDelegate.endCustomerInteraction(CI_PREPARE_SESSION, CIStatus.FAILURE)
                        log(LogLevelType.error, "Web session failed: $error")
                        // Only the error's text goes into the exception; the AppShellError itself
                        // is not attached as a cause.
                        continuation.resumeWithException(IllegalStateException(error.toString()))
                    }
                })
        }
    }

    /** Suspends until the app shell has created the main web widget. */
    internal suspend fun createWidget(): IWidget {
        sandbox.performanceDelegate.createTimedCustomerInteraction(CI_CREATE_WIDGET)
        // Resumes with the widget the app shell hands to onSuccess; a failure throws
        // IllegalStateException to loadWebviewWidget.
        return suspendCancellableCoroutine { continuation ->
            AppShell.getInstance().createWidget(MAIN_WIDGET_ID, MAIN_WIDGET_VERSION, object : IWidgetCallback {
                override fun onSuccess(widget: IWidget) {
                    sandbox.performanceDelegate.endCustomerInteraction(CI_CREATE_WIDGET, CIStatus.SUCCESS)
                    continuation.resume(widget)
                }

                override fun onFailure(error: AppShellError) {
                    sandbox.performanceDelegate.endCustomerInteraction(CI_CREATE_WIDGET, CIStatus.FAILURE)
                    log(LogLevelType.error, "Main web widget creation failed: $error")
                    continuation.resumeWithException(IllegalStateException(error.toString()))
                }
            })
        }
    }

    /**
     * Sends the message as a WebviewSetupEvent, whose event name and parameters go to the
     * sandbox's logging delegate at the given level.
     */
    private fun log(level: LogLevelType, message: String) {
        val event = WebviewSetupEvent(message)
        sandbox.loggingDelegate.log(level, event.eventName, event.logParams)
    }

    private companion object {
        /** The TTU web app and its main web view widget, as listed in WidgetsConfig.json. */
        const val WEB_APP_NAME = "TTUWebWidgets"
        const val MAIN_WIDGET_ID = "MainWebView"
        const val MAIN_WIDGET_VERSION = "1.0.0"

        /**
         * Each name is passed to both createTimedCustomerInteraction and endCustomerInteraction,
         * which pair up by it.
         */
        const val CI_PREPARE_SESSION = "FullService_prepare_session"
        const val CI_CREATE_WIDGET = "FullService_create_widget"
        const val CI_LOAD_WEB_WIDGET = "FullService_load_web_widget"
        const val CI_RELEASE_WIDGET = "FullService_release_widget"
    }
}

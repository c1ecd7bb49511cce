/*
 * Times web view startup phases by turning web view manager events and two loading callbacks into
 * paired start and end calls on the performance delegate. The collector records the web view type
 * from OnWebViewInit, and every later measurement key is built from that type. Each phase is
 * matched by an identical key string on its start and end calls. Callbacks that arrive before any
 * init event only write a log entry.
 */
package com.intuit.turbotaxuniversal.tax.webview

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.web.WebViewType
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.rum.RumEvent.WebViewEvent
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WebViewPerformanceTracker(
    private val loggingDelegate: ILoggingDelegate,
    private val performanceDelegate: IPerformanceDelegate
) {

    /**
     * Set only by OnWebViewInit and read by both the event collector and the public callbacks; it
     * stays null until the first init event.
     */
    private var currentWebviewType: WebViewType? = null

    fun startObserving(
        scope: CoroutineScope,
        webViewManagerEventInterface: WebViewManagerEventInterface
    ) {
        Thread.currentThread().stackTrace
        // Collection runs in the given scope until that scope is cancelled, so it should be
        // started only once per event source.
        webViewManagerEventInterface.onEvent.onEach { event ->
            if (event is WebViewManagerEvent.OnWebViewInit) {
                // A later init event replaces the stored type, so later keys use the newest web
                // view type.
                currentWebviewType = event.webViewType
                currentWebviewType?.let {
                    startMeasurement(WebViewEvent.InitToReadyEvent(it).value)
                }
            } else if (event is WebViewManagerEvent.OnWebViewReady) {
                currentWebviewType?.let {
                    stopMeasurement(WebViewEvent.InitToReadyEvent(it).value)
                    stopMeasurement(WebViewEvent.AuthToWebViewReady(it).value)

                    // Starts the plug-in URL wait that onLoadingFirstPage ends and stops the web
                    // app wait started by onWaitingForWebView. For MOBILE_SHELL the started key
                    // uses "AppPlugInUrlWithShellWebView".
                    startMeasurement(WebViewEvent.WaitingToCompleteEvent("AppPlugInUrlWith" + it.logName).value)
                    stopMeasurement(WebViewEvent.WaitingToCompleteEvent(it.logName).value)
                } ?: run {
                    loggingDelegate.log( // log event when web view type is null
                LogLevelType.warn,
                    "OnWebViewReady - WebViewType is null",
                        mapOf()
                    )
                }
            } else if (event is WebViewManagerEvent.OnWebSessionCreateBegin) {
                currentWebviewType?.let {
                    startMeasurement(WebViewEvent.WebSessionTime(it).value)
                } ?: run {
                    // This null case is logged at info level, while the other null cases log a
                    // warning.
                    loggingDelegate.log(
                        LogLevelType.info,
                        "OnWebSessionCreateBegin - WebViewType is null",
                        mapOf()
                    )
                }
            } else if (event is WebViewManagerEvent.OnWebSessionCreateEnd) {
                currentWebviewType?.let {
                    stopMeasurement(WebViewEvent.WebSessionTime(it).value)
                } ?: run {
                    loggingDelegate.log(
                        LogLevelType.warn,
                        "OnWebSessionCreateEnd - WebViewType is null",
                        mapOf()
                    )
                }
            }
        }.launchIn(scope)
    }

    /**
     * Ends the measurement that OnWebViewReady started, using the same prefixed key.
     */
    fun onLoadingFirstPage() {
        currentWebviewType?.let {
            stopMeasurement(WebViewEvent.WaitingToCompleteEvent("AppPlugInUrlWith" + it.logName).value)
        } ?: run {
            // log event when web view type is null
            loggingDelegate.log(
                LogLevelType.warn,
                "onLoadingFirstPage - WebViewType is null",
                mapOf()
            )
        }
    }

    /**
     * Starts the web app wait measurement that the OnWebViewReady event stops.
     */
    fun onWaitingForWebView() {
        currentWebviewType?.let {
            // waiting to finish loading Web App
            startMeasurement(WebViewEvent.WaitingToCompleteEvent(it.logName).value)
        } ?: run {
            // log event when web view type is null
            loggingDelegate.log(
                LogLevelType.warn,
                "onWaitingForWebView - WebViewType is null",
                mapOf()
            )
        }
    }

    /**
     * Both helpers stamp the call with the current time, and the delegate pairs the calls by event
     * name.
     */
    private fun startMeasurement(event: String) =
        performanceDelegate.trackActionStart(event, Date())

    private fun stopMeasurement(event: String) =
        performanceDelegate.trackActionEnd(event, Date())
}

/*
 * Builds one web view from a widget supplied by the handler and tracks its lifecycle in a state
 * flow. createWebViewInstance must run first: on the default dispatcher it returns the cached view
 * when the flow already holds Success, or else loads the main widget, binds its view to the
 * activity, applies settings and the client, and publishes Success. Later work goes through
 * performRequest, which skips a request equal to the last one and dispatches on its type, using
 * mainWidget and the weak activity reference set during creation. Widget load and unload start a
 * timed customer interaction that their completion callbacks end and report, and onDestroy resets
 * the state and drops the widget so creation can run again.
 */
package com.intuit.fullservice.data.repository

import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.widget.IWidget
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.logging.LogKey
import com.intuit.fullservice.logging.LogKeyValue
import com.intuit.fullservice.logging.WebviewSetupEvent
import com.intuit.fullservice.utils.platform.UnifiedShellWebChromeClient
import com.intuit.fullservice.webview.MessageWeb
import com.intuit.fullservice.webview.TtoRequest
import com.intuit.fullservice.webview.WebviewHandler
import com.intuit.intuitappshelllib.hydration.HydratedWebView
import com.intuit.intuitappshelllib.widget.WidgetProxy
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * @see [WebviewRepository]
 */
class WebviewRepositoryImpl(
    private val webviewHandler: WebviewHandler,
    private val defaultDispatcher: CoroutineDispatcher,
    private val sandbox : ISandbox
) : WebviewRepository {

    /**
     * Starts as NotStarted, then moves to Loading and on to Success, Cancelled or Error in
     * createWebViewInstance, and back to NotStarted in onDestroy; a Success value also serves as
     * the cached web view.
     */
    private val _stateFlow : MutableStateFlow<ResultWrapper<WebView, Throwable>> = MutableStateFlow(ResultWrapper.NotStarted)
    override val stateFlow : StateFlow<ResultWrapper<WebView, Throwable>> = _stateFlow

    /**
     * Made anew on each build and handed to the web view client; onFileSelected forwards picker
     * results to it and does nothing while it is still null.
     */
    private var _webChromeClient: UnifiedShellWebChromeClient? = null
    /**
     * The widget whose view is the web view; getWebview, nativeToWeb, loadWidget and unloadWidget
     * treat it as a WidgetProxy. It is null before creation and after onDestroy.
     */
    private var mainWidget: IWidget? = null

    override suspend fun createWebViewInstance(activity: AppCompatActivity): WebView {
        // Because of the Success check, repeated calls return the same instance without loading
        // the widget again.
        return withContext(defaultDispatcher) {
            try {
                if (_stateFlow.value is ResultWrapper.Success) {
                    return@withContext (_stateFlow.value as ResultWrapper.Success<WebView>).value
                }
                _stateFlow.value = ResultWrapper.Loading
                createWebView(activity).also {
                    // The activity is kept only after a successful build, and only weakly, so
                    // LoadWebWidget requests before that point are skipped.
                    myActivity = WeakReference(activity)
                    _stateFlow.value = ResultWrapper.Success(it)
                }
            } catch (e: CancellationException) {
                _stateFlow.value = ResultWrapper.Cancelled(e)
                throw e
            } catch (thr: Throwable) {
                // Other failures become Error and are rethrown, so both collectors and the caller
                // see them; the next call builds again because the state is not Success.
                _stateFlow.value = ResultWrapper.Error(thr)
                throw thr
            }
        }
    }

    /**
     * Goes straight to the widget's view; if createWebViewInstance has not completed, mainWidget
     * is null and the cast throws.
     */
    override fun loadUrl(url: String) {
        getWebview().loadUrl(url)
    }

    override fun reload() {
        getWebview().reload()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private suspend fun createWebView(activity: AppCompatActivity): WebView {
        // Created before the widget is loaded so that setUpWebViewClient can pass it along.
        _webChromeClient = UnifiedShellWebChromeClient(WeakReference(activity))
        this.mainWidget = webviewHandler.loadWebviewWidget()
        // The widget's view must be a HydratedWebView; otherwise the cast throws and
        // createWebViewInstance records Error.
        val webView: HydratedWebView = mainWidget!!.view as HydratedWebView
        webView.context = activity
        setUpWebView(webView)
        _stateFlow.value = ResultWrapper.Success(webView)
        return webView
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private suspend fun setUpWebView(webview: WebView) {
        // Settings are applied before the client is attached.
        setUpWebViewSettings(webview)
        setUpWebViewClient(webview)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private suspend fun setUpWebViewSettings(webview: WebView) {
        webviewHandler.setUpWebViewSettings(webview)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private suspend fun setUpWebViewClient(webview: WebView) {
        // Relies on createWebView having already set both mainWidget and _webChromeClient.
        webviewHandler.setupWebviewClient(mainWidget as WidgetProxy, webview, _webChromeClient)
    }

    private var currentRequest: TtoRequest? = null
    private var myActivity: WeakReference<AppCompatActivity>? = null

    /**
     * After this, the next performRequest runs even when it equals the previous request.
     */
    override fun resetRequest() {
        currentRequest = null
    }

    override fun performRequest(ttoRequest: TtoRequest) {
        // Only logs; the request still proceeds.
        if(mainWidget == null){
            val event = WebviewSetupEvent("Webview has not being initialized yet")
            sandbox.loggingDelegate.log(LogLevelType.error, event.eventName, event.logParams + emptyMap() + emptyMap())
        }
        // Compared with ==, so a request equal to the one just performed is ignored.
        if (currentRequest == ttoRequest) {
            return
        }
        when (ttoRequest) {
            is TtoRequest.LoadUrl -> getWebview().loadUrl(ttoRequest.url)
            is TtoRequest.InvokeNativeToWeb -> nativeToWeb(ttoRequest.messageWeb)
            is TtoRequest.LoadWebWidget -> {
                // If the activity is gone or creation never finished, the load is skipped, yet the
                // request is still recorded as current below.
                myActivity?.get()?.let {
                    loadWidget(ttoRequest.widget as WebWidget, it)
                }
            }
            is TtoRequest.UnloadWebWidget -> {
                unloadWidget()
            }
        }

        // Recorded after dispatch whether or not an action actually ran.
        currentRequest = ttoRequest
    }


    override fun onDestroy() {
        // Resetting the state means the next createWebViewInstance builds a new view rather than
        // returning the old one; the chrome client and activity reference are kept.
        _stateFlow.value = ResultWrapper.NotStarted
        webviewHandler.onDestroy(this.mainWidget)
        this.mainWidget = null
    }

    private fun nativeToWeb(messageWeb: MessageWeb) {
        // Does nothing when no widget is loaded.
        mainWidget?.let {
            Timber.i("NativeToWeb: ${messageWeb.jsFunctionName} ${messageWeb.data}")
            (it as WidgetProxy).invokeJSExtension(messageWeb.jsFunctionName, messageWeb.data)
        }
    }

    private fun getWebview(): WebView {
        return (mainWidget as WidgetProxy).view as HydratedWebView
    }

    /**
     * A null array is passed through as is, leaving its handling to the chrome client.
     */
    override fun onFileSelected(uris: Array<Uri>?) {
        _webChromeClient?.onFileSelected(uris)
    }

    override fun downloadBlobPdf(blobUrl: String) {
        // The evaluation result is discarded; the PDF itself is delivered by the publish call
        // inside the script.
        evaluateJs(getJsCommand(blobUrl)) {}
    }

    private fun evaluateJs(jsCommand: String, callback: (String) -> Unit) {
        getWebview().evaluateJavascript(jsCommand) {
            callback(it)
        }
    }

    private fun getJsCommand(url: String): String {
        // For a url of blob:abc, this yields the async arrow function followed by ('blob:abc'), so
        // the function runs at once with that url.
        return getJsAsString() + "('$url')"
    }


    /**
     * Load a widget inside the WebView.
     */
    private fun loadWidget(widget: WebWidget, appCompatActivity: AppCompatActivity) {
        // Taken once so the start call and both callbacks use the same delegate.
        val performanceDelegate = sandbox.performanceDelegate

        // A failure to start timing is logged and does not stop the widget load.
        try {
            performanceDelegate.createTimedCustomerInteraction("FullService_load_widget_FullServiceAndroid/native-widget-activity", null, true, null)
        }
        catch(ex:Exception){
            Timber.e(ex,"Error in createTimedCustomerInteraction")
        }
        // The handler reports the outcome through this callback; both paths end the interaction
        // under the same name used to start it, so the two names must stay identical.
        webviewHandler.loadWebWidget(
            mainWidget as WidgetProxy,
            appCompatActivity,
            widget,
            object : ICompletionCallback<Any> {
                override fun onSuccess(view: Any?) {
                    val event = WebviewSetupEvent("Successful loading widget")
                    sandbox.loggingDelegate.log(LogLevelType.info, event.eventName, event.logParams + emptyMap() + mapOf(
                        LogKey.Status.key to LogKeyValue.Success.value
                    ))
                    try {
                        // Ending the interaction calls onComplete, which sends it as metrics;
                        // exceptions here are only logged.
                        performanceDelegate.endCustomerInteraction("FullService_load_widget_FullServiceAndroid/native-widget-activity", CIStatus.SUCCESS, false,object:
                            ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                                // The interaction is cast to a nullable PerformanceEvent before
                                // sending, so a null value passes through.
                                performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>?)

                            }
                        })
                    }
                    catch(ex:Exception){
                        Timber.e(ex,"Error in endCustomerInteraction")
                    }
                }

                override fun onFailure(appShellError: AppShellError) {
                    val event = WebviewSetupEvent("Error during loading widget")
                    sandbox.loggingDelegate.log(LogLevelType.error, event.eventName, event.logParams + emptyMap() + mapOf(
                        LogKey.ErrorMessage.key to appShellError.toString()
                    ))
                    try {
                        performanceDelegate.endCustomerInteraction("FullService_load_widget_FullServiceAndroid/native-widget-activity", CIStatus.FAILURE, false,object:
                            ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                                performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>?)

                            }
                        })
                    }
                    catch(ex:Exception){
                        Timber.e(ex,"Error in endCustomerInteraction")
                    }
                }
            })
    }

    /**
     * Unload a widget inside WebView
     */
    private fun unloadWidget() {
        // Same timing pattern as loadWidget, under a separate interaction name.
        val performanceDelegate = sandbox.performanceDelegate
        try {
            // Starts the unload interaction before the unload begins; the callbacks end it.
            performanceDelegate.createTimedCustomerInteraction("FullService_unload_widget", null, true, null)
        }
        catch(ex:Exception){
            Timber.e(ex,"Error in createTimedCustomerInteraction")
        }
        // The widget stays assigned to mainWidget; only the handler decides what is released.
        webviewHandler.unloadWidget(
            mainWidget as WidgetProxy,
            object : ICompletionCallback<Any> {
                override fun onSuccess(value: Any?) {
                    val event = WebviewSetupEvent("Successfully unloading webWidget")
                    sandbox.loggingDelegate.log(LogLevelType.info, event.eventName, event.logParams + emptyMap() + mapOf(
                        LogKey.Status.key to LogKeyValue.Success.value
                    ))

                    try {

                        performanceDelegate.endCustomerInteraction("FullService_unload_widget", CIStatus.SUCCESS, false,object:
                            ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                                performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>?)

                            }
                        })
                    }
                    catch(ex:Exception){
                        Timber.e(ex,"Error in endCustomerInteraction")
                    }
                }
                override fun onFailure(appShellError: AppShellError) {
                    // Failure is logged at warn level, with the error domain and code placed in
                    // the event message and the full error under ErrorMessage.
                    val event = WebviewSetupEvent("Unload/Release webWidget failed with error domain: ${appShellError.mErrorDomain} and error code: ${appShellError.mErrorCode}")
                    sandbox.loggingDelegate.log(
                        LogLevelType.warn,
                        event.eventName,
                        event.logParams + emptyMap() + mapOf(LogKey.ErrorMessage.key to appShellError.toString())
                    )
                    try {
                        // Ends with FAILURE under the same name so the started interaction is
                        // still closed and reported.
                        performanceDelegate.endCustomerInteraction("FullService_unload_widget", CIStatus.FAILURE, false,object:
                            ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                                performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>?)

                            }
                        })
                    }
                    catch(ex:Exception){
                        Timber.e(ex,"Error in endCustomerInteraction")
                    }
                }
            }
        )

    }

    /**
     * The script fetches the blob url, reads it as a data URL, publishes it as pdf under
     * DOWNLOAD_PDF, then revokes the blob url; it is async so the fetch can be awaited.
     */
    private fun getJsAsString(): String {
        return """
    (async (blobUrl) => {
        const blob = await fetch(blobUrl).then(r => r.blob());
        const reader = new FileReader();
        reader.onload = e => {
            IntuitWebShell.publish('DOWNLOAD_PDF', {pdf: e.target.result});
            URL.revokeObjectURL(blobUrl);
        }
        reader.readAsDataURL(blob);
    })
    """
    }
}

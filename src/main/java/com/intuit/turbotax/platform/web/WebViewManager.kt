/*
 * Runs one web view through the app shell library: createWebView reads the configuration to choose
 * hydrated or plain settings, prepares a web session, and on success creates the main widget whose
 * view becomes the WebView. Requests arrive as flows from the four delegates (URLs, JavaScript,
 * widget open/close, messages to web) and are collected in the given scope, then sent to handlers
 * that act on the WebView or the main widget. Events from the publisher are collected as well, and
 * a page-finished event loads the native bridge JavaScript. mainWidget and _webView stay null
 * until the widget-created callback runs on the main thread, so earlier requests only log a
 * failure or do nothing. destroyWebView releases the widget and clears the sessions.
 */
package com.intuit.turbotax.platform.web

import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback
import com.intuit.appshellwidgetinterface.callbacks.IWidgetReleaseCallback
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.appshellwidgetinterface.widget.IWidget
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.WebApp.IWebConfig
import com.intuit.intuitappshelllib.WebApp.WebAppConfig
import com.intuit.intuitappshelllib.hydration.HydratedWebView
import com.intuit.intuitappshelllib.hydration.HydrationConfig
import com.intuit.intuitappshelllib.hydration.WebSessionConfig
import com.intuit.intuitappshelllib.widget.HydrationStrategy
import com.intuit.intuitappshelllib.widget.WidgetProxy
import com.intuit.turbotax.platform.common.util.setOnVerticalScrollChangeListener
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.interfaces.MessageWeb
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate
import com.intuit.turbotax.platform.web.util.WebUtils

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Error code and message formatted for logging
 */
val AppShellError.logMessage: String
    get() = "ErrorCode = $mErrorCode, ErrorMessage = $mMessage"

/**
 * [WebViewManagerInterface] default implementation.
 */
class WebViewManager(
  private val scope: CoroutineScope,
  private val activity : WeakReference<AppCompatActivity?>,

  /*
   * Allow us to wire the WebSessions
   */
  private val appShell: AppShell,
  private val configuration: WebViewManagerConfigInterface,
  private val webChromeClient: WebChromeClient,

  private val webViewClient: DefaultWebViewClient,

  private val eventPublisher: WebViewManagerEventPublisher,

  private val onScrollChangeListener: ((Boolean) -> Unit)? = null,
  private val hitTopListener: (() -> Unit)? = null
) : WebViewManagerInterface {

  /**
   * The same publisher the manager publishes to, so the collector started in init also receives
   * the events this class publishes itself.
   */
  override val events : WebViewManagerEventInterface = eventPublisher

  /**
   * Keys and event names for the sandbox logging delegate; each log call joins a status entry with
   * one of these keys.
   */
  companion object {
    private const val LOG_KEY_IS_HYDRATED_WEB_VIEW = "isHydratedWebView"
    private const val LOG_KEY_JAVASCRIPT_FUNCTION_NAME = "jsFunctionName"
    private const val LOG_KEY_JAVASCRIPT_DATA = "javascriptData"
    private const val LOG_KEY_WIDGET_VERSION = "widgetVersion"
    private const val LOG_KEY_WIDGET_ID = "widgetId"
    private const val LOG_KEY_WEB_DATA = "webData"

    /**
     * Logging event keys
     */
    private const val LOG_EVENT_WEB_WIDGET_CREATE = "webWidget_create"
    private const val LOG_EVENT_WEB_WIDGET_LOAD = "webWidget_load"
    private const val LOG_EVENT_WEB_VIEW_RELEASE = "webView_release:MainWebView"
    private const val LOG_EVENT_WEB_VIEW_WEB_SESSION = "webView_webSession:GetWebSession"
    private const val LOG_EVENT_WEB_VIEW_UNLOAD = "webView_unload"
    private const val LOG_EVENT_WEB_VIEW_LOAD_JS = "webView_loadJsAfterAppPlugInUrl"
    private const val LOG_EVENT_DELEGATE_EVALUATE_JS = "delegate_evaluateJavascript"
    private const val LOG_EVENT_DELEGATE_LOAD_URL = "delegate_loadUrl"
    private const val LOG_EVENT_DELEGATE_MESSAGE_TO_WEB = "delegate_messageToWeb"
  }

  /**
   * The backing [HydratedWebView] that was created by the [AppShell] integration
   */
  private var _webView: HydratedWebView? = null

  /**
   * flag whether we should ignore scroll changes or not
   */
  private var _shouldIgnoreScrollEvents = false
  /**
   * The scroll listener reads this through a lambda on each scroll, so setting it takes effect at
   * once without registering the listener again.
   */
  override var shouldIgnoreScrollEvents: Boolean
    get() = _shouldIgnoreScrollEvents
    set(value) { _shouldIgnoreScrollEvents = value }

  /**
   * how [AppShell] has been set to interact with the WebView
   */
  private val hydrationUrl by lazy {
    // Only the hydration flow gets a URL; otherwise an empty string goes into WebAppConfig. Being
    // lazy, this is read once, on first use, and later changes to the configuration are not seen.
    when (configuration.isUserInHydrationFlow) {
      true -> configuration.unifiedAppPreloadUrl
      else -> ""
    }
  }

  private val hydrationStrategy by lazy {
    // The ius strategy is chosen only in the hydration flow, none in all other cases.
    when (configuration.isUserInHydrationFlow) {
      true -> HydrationStrategy.ius
      else -> HydrationStrategy.none
    }
  }

  private val hydrationConfig by lazy {
    // Built from the chosen strategy and two empty strings.
    HydrationConfig(hydrationStrategy, "", "")
  }

  private val webAppConfig by lazy {
    // Web app name, the hydration URL chosen above, and a fixed true flag.
    WebAppConfig(configuration.webAppName, hydrationUrl, true)
  }

  private val webSessionConfig by lazy {
    // Reading this forces the whole lazy chain: hydrationConfig, hydrationStrategy, webAppConfig
    // and hydrationUrl.
    WebSessionConfig(hydrationConfig, webAppConfig as IWebConfig)
  }

  /**
   * The main App Widget that was created from App Shell
   */
  private var mainWidget: WidgetProxy? = null

  /**
   * Delegate coroutine [Job]s
   */
  var jobLoadingDelegate : Job? = null
  /**
   * Each job holds the collector launched by the matching delegate setter and is cancelled and
   * cleared when that delegate is set to null.
   */
  var jobJavascriptDelegate : Job? = null
  var jobMessageWebDelegate : Job? = null
  var jobWidgetDelegate : Job? = null

  /**
   * Allow us to modify our [loadingDelegate] and have the subscriptions managed by this
   * manager.
   */
  var loadingDelegate: WebViewUrlDelegate? = null
    set(value) {
      field = value
      if(value != null) {
        // Assigning a new non-null delegate cancels the previous job before the collector for the
        // new one is launched, so only one collector runs at a time.
        jobLoadingDelegate?.cancel()
        // Each URL emitted by the delegate is sent to onHandleUrlRequest for as long as the job
        // runs in the scope.
        jobLoadingDelegate =
          scope.launch {
            value.urlFlow
              .collect{ url ->
                onHandleUrlRequest(url)
              }
          }
      } else {
        // Setting the delegate to null stops collection; later URLs from the old delegate are no
        // longer loaded.
        jobLoadingDelegate?.cancel()
        jobLoadingDelegate = null
      }
    }

  /**
   * allow us to modify our [messageWebDelegate] and have the flow collecting managed by this
   * manager.
   */
  var messageWebDelegate: MessageWebDelegate? = null
    set(value) {
      field = value
      // A non-null delegate launches a collector whose job is stored here; each emitted message
      // goes to onHandleMessageWeb.
      if(value != null) {
        jobMessageWebDelegate =
          scope.launch {
            value.messageWebActionFlow
              .collect{ message ->
                onHandleMessageWeb(message)
              }
          }
      } else {
        // Setting null cancels the stored job and clears it.
        jobMessageWebDelegate?.cancel()
        jobMessageWebDelegate = null
      }
    }

  var widgetDelegate: WebWidgetDelegate? = null
    set(value) {
      field = value
      // A non-null delegate launches a collector that sends each Open or Close action to
      // onHandleWidgetAction.
      if(value != null) {
        jobWidgetDelegate =
          scope.launch {
            value.widgetActionFlow
              .collect{action ->
                onHandleWidgetAction(action)
              }
          }
      } else {
        jobWidgetDelegate?.cancel()
        jobWidgetDelegate = null
      }
    }

  var javascriptDelegate: WebViewJavascriptDelegate? = null
    set(value) {
      field = value
      // A non-null delegate launches a collector that evaluates each emitted script in the current
      // WebView.
      if(value != null) {
        jobJavascriptDelegate =
          scope.launch {
            value.javascriptFlow
              .collect{ javascript ->
                onHandleJavascriptRequest(javascript)
              }
          }
      } else {
        jobJavascriptDelegate?.cancel()
        jobJavascriptDelegate = null
      }
    }

  /**
   * Secondary Constructor - also sets the delegates
   */
  constructor(loadingDelegate: WebViewUrlDelegate,
              javascriptDelegate: WebViewJavascriptDelegate,
              widgetDelegate: WebWidgetDelegate,
              messageWebDelegate: MessageWebDelegate,
              scope: CoroutineScope,
              activity: WeakReference<AppCompatActivity?>,
              appShell: AppShell,
              configuration: WebViewManagerConfigInterface,
              webChromeClient: WebChromeClient,
              webViewClient: DefaultWebViewClient,
              eventPublisher: WebViewManagerEventPublisher,
              onScrollChangeListener: ((Boolean) -> Unit)? = null,
              hitTopListener: (() -> Unit)? = null
  ) : this(
    scope = scope,
    activity = activity,
    appShell = appShell,
    configuration = configuration,
    webChromeClient = webChromeClient,
    webViewClient = webViewClient,
    eventPublisher = eventPublisher,
    onScrollChangeListener = onScrollChangeListener,
    hitTopListener = hitTopListener
  )
  {
    // Assigning through the properties rather than the fields runs the setters, so all four
    // collectors are launched right after the primary constructor and the init block.
    this.loadingDelegate = loadingDelegate
    this.javascriptDelegate = javascriptDelegate
    this.widgetDelegate = widgetDelegate
    this.messageWebDelegate = messageWebDelegate
  }

  /**
   * Runs for both constructors and keeps collecting events for as long as the scope is active.
   */
  init {
    scope.launch{
      events.onEvent.collect { event ->
        onHandleEvent(event)
      }
    }
  }

  /**
   * construct the [WebView] by preparing the web session with [AppShell]
   */
  override fun createWebView() {
    // Enabled on every call, before either branch; outside the hydration flow the web app config
    // carries an empty URL.
    AppShell.getFeatureFlag().enable( Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)

    /*
     * NOTE: `webSessionConfig`
     *  auto-configures based on `isUserInHydrationFlow`.
     */

    if(configuration.isUserInHydrationFlow) {
      // In the hydration flow, the hydrated type is announced, async session hydration is enabled,
      // and the app cookies are set from myTtToken, all before the session is prepared.
      eventPublisher.publishEvent(WebViewManagerEvent.OnWebViewInit(WebViewType.MOBILE_SHELL_HYDRATED))

      AppShell.getFeatureFlag().enable(Feature.HYDRATE_WEBSESSION_ASYNC)
      WebUtils.setAppCookies(
        configuration.myTtToken,
      )
    } else {
      // Outside the hydration flow only the init event is published.
      eventPublisher.publishEvent(WebViewManagerEvent.OnWebViewInit(WebViewType.MOBILE_SHELL))
    }

    // Preparation is asynchronous; the result arrives in the handler from
    // getWebSessionCompletionHandler.
    createWebSession(webSessionConfig)
  }

  /**
   * release the main widget, then drop the web view and clear the web sessions
   */
  override fun destroyWebView() {
    // Shared by every release log entry so each records whether the view was hydrated.
    var logMap = mapOf(LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString())
    // With no main widget the failure is logged and the release call below is skipped, so _webView
    // and the web sessions are left as they are.
    if (mainWidget == null) {
      appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_VIEW_RELEASE,
        mapOf("status" to "failure", "errorMessage" to "MainWidget is null") + logMap
      )
    }

    // Both callbacks drop _webView and clear the web sessions, so after a release attempt, whether
    // it succeeds or fails, webView returns null.
    mainWidget?.release(
      object : IWidgetReleaseCallback {
        override fun onSuccess() {
          appShell.appSandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_WEB_VIEW_RELEASE,
          mapOf("status" to "success") + logMap)
          _webView = null
          appShell.clearWebSessions()
        }

        override fun onFailure(appShellError: AppShellError) {
          appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_VIEW_RELEASE,
            mapOf("status" to "failure", "errorMessage" to appShellError.logMessage) + logMap)
          _webView = null
          appShell.clearWebSessions()
        }
      }
    )
  }

  /**
   * App shell specific implementation of how to retrieve the WebView
   */
  override val webView: WebView?
    get() = _webView

  /**
   * start the process of preparing the [WebSession] for [createWebView]
   */
  private fun createWebSession(config: WebSessionConfig) {
    // Begin is published before preparation; only the onSuccess path of the handler publishes the
    // matching end event.
    eventPublisher.publishEvent(WebViewManagerEvent.OnWebSessionCreateBegin)
    AppShell.getInstance().prepareWebSession(arrayOf(config), getWebSessionCompletionHandler())
  }

  /**
   * [WebWidget] that has been set accepts the data & javascript function name to send to
   * the web widget
   */
  internal fun onHandleMessageWeb(messageWeb: MessageWeb) {
    val logMap = mapOf(LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString())

    // The JavaScript extension is invoked only once the main widget exists; both outcomes log the
    // function name and the data.
    if (mainWidget == null) {
      appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_DELEGATE_MESSAGE_TO_WEB,
        mapOf("status" to "failure", "errorMessage" to "MainWidget is null", LOG_KEY_JAVASCRIPT_FUNCTION_NAME to messageWeb.jsFunctionName,
          LOG_KEY_WEB_DATA to messageWeb.data) + logMap)
    } else {
      mainWidget?.invokeJSExtension(messageWeb.jsFunctionName, messageWeb.data)
      appShell.appSandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_DELEGATE_MESSAGE_TO_WEB,
        mapOf("status" to "success", LOG_KEY_JAVASCRIPT_FUNCTION_NAME to messageWeb.jsFunctionName,
          LOG_KEY_WEB_DATA to messageWeb.data) + logMap)
    }
  }

  /**
   * Take the action that the widget is requesting
   */
  internal fun onHandleWidgetAction(widgetAction: WebWidgetDelegate.WidgetAction) {
    // Open loads the widget and Close unloads it; any other action is ignored.
    if(widgetAction is WebWidgetDelegate.WidgetAction.Open)
      loadWidget(widgetAction.widget)
    else if(widgetAction is WebWidgetDelegate.WidgetAction.Close)
      closeWidget(widgetAction.widget)
  }

  /**
   * request a JavaScript Action to be taken
   */
  internal fun onHandleJavascriptRequest(javascript : String) {
    // The script is logged in full before evaluation and is evaluated with no result callback;
    // with no WebView it is still logged but not run.
    appShell.appSandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_DELEGATE_EVALUATE_JS,
      mapOf(LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString(), LOG_KEY_JAVASCRIPT_DATA to javascript))
    webView?.evaluateJavascript(javascript, null)
  }

  /**
   * [Widget] requests URL to be loaded
   */
  internal fun onHandleUrlRequest(url : String) {
    // Logs the URL, sets the priority code cookie so the request carries it, then loads; with no
    // WebView only the log and the cookie take effect.
    appShell.appSandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_DELEGATE_LOAD_URL,
      mapOf(LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString(), "url" to url))
    // Setting the priorityCode specific cookie before loading the web view.
    setPriorityCodeCookie()
    webView?.loadUrl(url)
  }

  /**
   * Have the [WebViewManager] take action for the incoming event
   */
  internal fun onHandleEvent( event : WebViewManagerEvent ) {
    // Only OnPageFinished is acted on; every other event is ignored here.
    when(event){
      is WebViewManagerEvent.OnPageFinished -> onPageFinished(event.url)
      else -> { /* do nothing */ }
    }
  }

  /**
   * unload a widget
   */
  private fun closeWidget(widget: WebWidget, function: ((Boolean) -> Unit)? = null) {
    // The given widget is used only for logging; the unload itself goes through mainWidget. The
    // callback gets true when the unload reports no error and is never called when mainWidget is
    // null.
    val logMap = mapOf(LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString(), LOG_KEY_WIDGET_VERSION to widget.version)
    if (mainWidget == null) {
      appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_VIEW_UNLOAD,
        mapOf("status" to "failure", "errorMessage" to "MainWidget is null",
          LOG_KEY_WIDGET_ID to widget.id) + logMap)
    }

    // The unload callback receives a nullable error: null means success.
    mainWidget?.unload { appShellError ->
      if (appShellError != null)
        appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_VIEW_UNLOAD,
          mapOf("status" to "failure", "errorMessage" to appShellError.logMessage,
            LOG_KEY_WIDGET_ID to widget.id) + logMap)

      if (appShellError == null)
        appShell.appSandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_WEB_VIEW_UNLOAD,
          mapOf("status" to "success", LOG_KEY_WIDGET_ID to widget.id) + logMap)

      // Reports success as a Boolean, so a null error becomes true.
      function?.invoke(appShellError == null)
    }
  }

  /**
   * Load a widget into the webView
   */
  private fun loadWidget(widget: WebWidget, completion:((Boolean) -> Unit)? = null) {
    // Unpacks the widget's id, version and initial properties into the overload below.
    loadWidget(widget.id, widget.version, widget.properties, completion)
  }

  /**
   * Load a widget into the webView
   */
  private fun loadWidget(id: String, version: String, initialProperties: WidgetLoadInitialProperties?, completion:((Boolean) -> Unit)? = null) {
    // Each log entry carries the hydration flag and the requested version.
    val logMap = mapOf(LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString(), LOG_KEY_WIDGET_VERSION to version)
    if (mainWidget == null) {
      appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_WIDGET_LOAD,
        mapOf("status" to "failure", "errorMessage" to "MainWidget is null",
          LOG_KEY_WIDGET_ID to id) + logMap)
    }

    // Loads into the current activity, which is null once the weak reference has been cleared; the
    // completion gets true or false from the callbacks and is never called when mainWidget is
    // null.
    mainWidget?.load(id, version, activity.get(), initialProperties, null, object :
      ICompletionCallback<Any?> {
      override fun onSuccess(result: Any?) {
        appShell.appSandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_WEB_WIDGET_LOAD,
          mapOf("status" to "success", LOG_KEY_WIDGET_ID to id) + logMap)
        completion?.invoke(true)
      }

      override fun onFailure(appShellError: AppShellError) {
        appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_WIDGET_LOAD,
          mapOf("status" to "failure", "errorMessage" to appShellError.logMessage,
            LOG_KEY_WIDGET_ID to id) + logMap)
        completion?.invoke(false)
      }
    })
  }

  /**
   * [ICompletionCallback] implementation for when a WebSession is prepared
   */
  private fun getWebSessionCompletionHandler(): ICompletionCallback<List<AppShellError>?> {
    // A new callback object is built for each preparation, and its event map is computed once when
    // that object is created.
    return object : ICompletionCallback<List<AppShellError>?> {

      /**
       * map to share with each web session event
       */
      val getWebSessionCompletionEventMap = mapOf(
        LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString()
      )

      /**
       * [WebSession] is ready to be used
       *
       * trigger event, and then continue with [AppShell] work
       *
       * [WidgetProxy] is returned and processed by [onMainWidgetCreated]
       */
      override fun onSuccess(errors: List<AppShellError>?) {
        // The end event is published before errors are checked, so listeners get it whether or not
        // errors came back.
        eventPublisher.publishEvent(WebViewManagerEvent.OnWebSessionCreateEnd)
        // A non-empty error list counts as failure: the errors are joined one per line, so two
        // errors give "e1\ne2\n", and no widget is created.
        if (!errors.isNullOrEmpty()) {
          val errorMessages = StringBuilder()
          for (error in errors) {
            errorMessages.append(error.toString()).append("\n")
          }
          appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_VIEW_WEB_SESSION,
            mapOf("status" to "failure", "errorMessage" to errorMessages.toString()) + getWebSessionCompletionEventMap)
        } else {
          // A null or empty error list is success, and the main widget is created with the
          // configured id and version.
          val widgetId = configuration.widgetId

          // Holds the same entry as the session map, used for the widget-create log lines.
          val createWidgetEventMap = mapOf(LOG_KEY_IS_HYDRATED_WEB_VIEW to configuration.isUserInHydrationFlow.toString())
          appShell.appSandbox.loggingDelegate.log(
            LogLevelType.info, LOG_EVENT_WEB_VIEW_WEB_SESSION, mapOf("status" to "success") + getWebSessionCompletionEventMap)

          /**
           * Create the [WidgetProxy]
           */
          AppShell.getInstance().createWidget(widgetId, configuration.widgetVersion, object : IWidgetCallback {
            override fun onSuccess(widget: IWidget) {
              appShell.appSandbox.loggingDelegate.log(
                LogLevelType.info, LOG_EVENT_WEB_WIDGET_CREATE, mapOf("status" to "success", LOG_KEY_WIDGET_ID to widgetId) + createWidgetEventMap)
              // A successful creation hands the widget on, where the WebView is set up.
              onMainWidgetCreated(widget)
            }

            override fun onFailure(appShellError: AppShellError) {
              // A failed creation is only logged; no ready event is published and webView stays
              // null.
              appShell.appSandbox.loggingDelegate.log(
                LogLevelType.error, LOG_EVENT_WEB_WIDGET_CREATE, mapOf("status" to "failure", "errorMessage" to appShellError.logMessage, LOG_KEY_WIDGET_ID to widgetId) + createWidgetEventMap)
            }
          })
        }
      }

      /**
       * log the failure
       */
      override fun onFailure(error: AppShellError) {
        // A failed preparation is only logged; the end event is not published on this path.
        appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_VIEW_WEB_SESSION,
          mapOf("status" to "failure", "errorMessage" to error.logMessage) + getWebSessionCompletionEventMap)
      }
    }
  }

  /**
   * callback when the main app widget has been created
   *
   * - this will set [mainWidget] & _webView
   * - configure the web view [setUpWebView]
   * - enable scroll listeners
   * - publish that the web view is ready
   */
  internal fun onMainWidgetCreated(widget : IWidget) {
    // Posting to the main looper runs the setup on the main thread, which WebView calls require,
    // whatever thread the callback arrives on.
    Handler(Looper.getMainLooper()).post {
      // A safe cast: if the widget is not a WidgetProxy, mainWidget becomes null and later widget
      // requests only log failures.
      mainWidget = widget as? WidgetProxy
      // From here the webView getter returns this view, so delegate requests start to reach it.
      _webView = widget.view as HydratedWebView
      setUpWebView()

      // The vertical scroll listener is attached only when both listeners were supplied.
      if (onScrollChangeListener != null && hitTopListener != null) {
        webView?.setOnVerticalScrollChangeListener(
          onScrollChangeListener,
          hitTopListener,
          { shouldIgnoreScrollEvents }
        )
      }

      /**
       * hand the current activity to the web view as its context
       */
      _webView?.setContext(activity.get())

      /**
       * notify that the web view is ready
       */
      eventPublisher.publishEvent(WebViewManagerEvent.OnWebViewReady)
    }
  }

  private fun setUpWebViewClient() {
    webView?.apply {
      // Qualified with this@WebViewManager so the manager's clients are assigned to the WebView's
      // own properties of the same name.
      webViewClient = this@WebViewManager.webViewClient
      webChromeClient = this@WebViewManager.webChromeClient
    }

    // A static setting, so it applies to every WebView in the process, not only this one.
    WebView.setWebContentsDebuggingEnabled(configuration.featureFlags.isDebugBuild)
  }

  private fun setUpWebView() {
    webView?.apply {
      // A scale of 0 leaves the starting zoom to the WebView's default behaviour.
      setInitialScale(0)
    }

    // Order is settings, then clients, then preload, so the clients are attached before the
    // preload URL starts loading.
    setUpWebViewSettings()

    // setup the web view client, nothing to do with AppShell
    setUpWebViewClient()

    preloadUnifiedShellJavascript()
  }

  /**
   * Setup the priorityCode specific cookie.
   */
  private fun setPriorityCodeCookie() {
    configuration.priorityCode?.let {
      // For a code of ABC the cookie is "priorityCode=ABC", set for both domains below.
      val cookie = String.format("priorityCode=%s", it)

      // Setting the cookie for the vendor domain
      WebUtils.setCookie(cookie, ".vendor.example")

      // Setting the cookie for the product domain
      WebUtils.setCookie(cookie, ".product.example")
    }
  }

  /**
   * only if the feature flag is set here
   * - preload the Unified App Shell
   */
  private fun preloadUnifiedShellJavascript(){
    if (configuration.featureFlags.isTtoAppPreloadEnabled) {
      // Loaded only when the flag is on; in the hydration flow this is the same URL that was given
      // as the hydration URL.
      webView?.loadUrl(configuration.unifiedAppPreloadUrl)
    }
  }

  /**
   * set the [WebSettings] for the [WebView]
   */
  private fun setUpWebViewSettings() {
    // With no WebView nothing is set or logged.
    webView?.settings?.let {
      appShell.appSandbox.loggingDelegate.log(LogLevelType.debug, "Setting up web view settings", mapOf())

      // JavaScript, multiple windows, automatic window opening, DOM storage and media without a
      // user gesture are enabled whichever branch below is taken.
      it.javaScriptEnabled = true
      it.setSupportMultipleWindows(true)
      it.javaScriptCanOpenWindowsAutomatically = true
      it.domStorageEnabled = true
      it.mediaPlaybackRequiresUserGesture = false

      // The performance flag picks a single-column layout with default caching; otherwise the page
      // gets overview mode and a wide viewport, no zoom, the normal layout and no caching.
      if (configuration.featureFlags.isWebViewPerformanceEnabled) {
        it.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        it.cacheMode = WebSettings.LOAD_DEFAULT
      } else {
        it.loadWithOverviewMode = true
        it.useWideViewPort = true
        it.setSupportZoom(false)
        it.builtInZoomControls = false
        it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        it.cacheMode = WebSettings.LOAD_NO_CACHE
      }
    }
  }

  /**
   * Load JS Called to Setup the bridge for Native API
   */
  private fun onPageFinished(url : String?) {
    /**
     * AppPlugin has been instructed to load JavaScript directly called into the app
     */
    mainWidget?.loadJsAfterAppPluginInUrlLoad(object : ICompletionCallback<Any?> {
      /**
       * success, log, and continue
       */
      override fun onSuccess(result: Any?) {
        // A null URL is logged as an empty string.
        appShell.appSandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_WEB_VIEW_LOAD_JS,
          mapOf("status" to "success", "url" to (url?:"")))
      }

      /**
       * failure, log it
       */
      override fun onFailure(appShellError: AppShellError) {
        // Failure is only logged; the page stays loaded without the bridge JavaScript.
        appShell.appSandbox.loggingDelegate.log(LogLevelType.error, LOG_EVENT_WEB_VIEW_LOAD_JS,
          mapOf("status" to "failure", "errorMessage" to appShellError.logMessage, "url" to (url?:"")))
      }
    })
  }
}

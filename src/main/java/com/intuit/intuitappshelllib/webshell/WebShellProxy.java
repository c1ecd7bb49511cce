/*
 * Connects a WebView that hosts a web shell page to native code and tracks whether the shell and a
 * widget are loaded. load() builds the shell URL and hands it to loadWebShell(), which starts a
 * timeout timer and loads the page on the main thread. onPageFinished then injects the JS bridge,
 * and the WebView error callbacks report load failures. Bridge messages from the page are routed
 * by category to handlers held in a SparseArray, which run them against the sandbox. A "loaded"
 * shell event cancels the timer and applies plugin overrides, then either completes the pending
 * one-shot load callback or reloads the widget loaded earlier. Widget load, preload, unload and
 * publish all work by evaluating JavaScript in the same WebView.
 */
package com.intuit.intuitappshelllib.webshell;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.WidgetElement;
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Enum.Feature;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.R;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.WebApp.WebAppConfig;
import com.intuit.intuitappshelllib.bridge.Bridge;
import com.intuit.intuitappshelllib.bridge.IBridgeResponder;
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler;
import com.intuit.intuitappshelllib.bridge.IPromiseCallback;
import com.intuit.intuitappshelllib.bridge.MessageCategory;
import com.intuit.intuitappshelllib.bridge.WebPromiseHelper;
import com.intuit.intuitappshelllib.bridge.handlers.ActionMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.AnalyticsMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.ContextMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.DataMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.ExtensionActionMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.HelpMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.IJSMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.LocalPubSubMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.LoggingMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.PerformanceMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.PromiseMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.UIMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.WebShellEventMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.WidgetEventMessageHandler;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.hydration.HydratedWebView;
import com.intuit.intuitappshelllib.hydration.ShellWebView;
import com.intuit.intuitappshelllib.hydration.WebSession;
import com.intuit.intuitappshelllib.hydration.WebShellConfig;
import com.intuit.intuitappshelllib.perfmon.PerfEventName;
import com.intuit.intuitappshelllib.plugin.EventData;
import com.intuit.intuitappshelllib.plugin.PluginConfig;
import com.intuit.intuitappshelllib.util.ErrorHandler;
import com.intuit.intuitappshelllib.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves as the bridge's responder for messages and errors, as the WebView's event listener, and
 * as the widget element action delegate. Each instance is tied to the WebSession and
 * HydratedWebView passed to its constructor.
 */
public class WebShellProxy implements IBridgeResponder, ShellWebView.ShellWebViewEventListener,
        WidgetElement.WidgetElementActionDelegate
{
    /**
     * Supplies the web config (shell type, shell or app URL, plugin overrides) and performs the
     * session refresh when the page reports an expired session.
     */
    private final WebSession mWebSession;
    private static final String TAG = "WebShellProxy";
    /**
     * Holds the load timeout timer while one is running and is null otherwise; cancelling sets it
     * back to null so that the next start creates a fresh countdown.
     */
    private WebShellTimer mWebShellTimer;
    /**
     * Filled from the session config in the constructor; its "WebShell" and "Hydration" entries
     * form the key of the performance timer that loadWebShell ends.
     */
    private Map<String, String> infoMap = new HashMap<>();
    private Bridge mBridge;
    /**
     * The URL that page-finished and navigation URLs are compared against; onPageStarted replaces
     * it when a redirect happens before the shell has loaded.
     */
    private String mShellUrl;
    /**
     * Defaults to qbo and changes only when the config is a WebShellConfig. It decides how
     * loadWidget runs its script, whether preload is supported and whether plugin overrides are
     * applied.
     */
    private WebShellType mWebShellType = WebShellType.qbo;
    /**
     * Keyed by the int value of each MessageCategory; handleMessage looks up the handler for an
     * incoming message here.
     */
    private final SparseArray<IJSMessageHandler> mMessageHandlers = new SparseArray<>();
    private ISandbox mSandbox;
    private final HydratedWebView mWebView;
    /**
     * Becomes true once the bridge script reports "true", or right away in empty-URL mode. From
     * then on, onPageStarted stops tracking redirects and shouldOverrideUrlLoading diverts other
     * URLs to the sandbox.
     */
    private boolean mShellLoaded = false;
    /**
     * When true, a later "loaded" shell event reloads mLoadedWidget with mInitialProps instead of
     * completing the load callback.
     */
    private boolean mIsWidgetLoaded = false;
    /**
     * One-shot load callback: webShellLoaded and handleWebShellError each set it to null after
     * reporting, so only the first outcome reaches the caller.
     */
    private ICompletionCallback mWebShellCallback = null;
    /**
     * Holds only widgetId and widgetVersion. loadWidget sets it and a successful unloadWidget
     * clears it; navigation uses it for context and logging.
     */
    private Map<String, Object> mWidgetContext = null;
    /**
     * Together with mLoadedWidget, kept so that the widget can be loaded again after the shell
     * page reloads; releaseWidget clears both.
     */
    private WidgetLoadInitialProperties mInitialProps = null;
    private IWidget mLoadedWidget = null;

    /**
     * Returns the flag boxed as a Boolean, so callers receive a non-null value.
     */
    protected Boolean isShellLoaded() {
        return mShellLoaded;
    }

    /**
     * SparseArray.put replaces any handler already stored for the category, so this can override
     * one of the defaults set in the constructor.
     */
    public void registerMessageHandler(MessageCategory category, IJSMessageHandler handler){
        mMessageHandlers.put(category.value, handler);
    }

    public void setSandbox(ISandbox sandbox){
        mSandbox = sandbox;
    }

    public ISandbox getSandbox(){
        return mSandbox;
    }

    /**
     * Returns the live array rather than a copy, so changes a caller makes affect how
     * handleMessage routes messages.
     */
    public SparseArray<IJSMessageHandler> getmMessageHandlers(){
        return mMessageHandlers;
    }

    /**
     * The order matters: mWebView must be assigned before createBridge, because the Bridge is
     * built from that field and would otherwise receive null.
     */
    public WebShellProxy(WebSession webSession,
                         ISandbox sandbox,
                         HydratedWebView hydratedWebView) {
        mWebSession = webSession;
        IWebConfig webConfig = webSession.getConfig().getWebConfig();
        // Only a WebShellConfig carries a shell type; any other config, such as a WebAppConfig,
        // keeps the qbo default.
        if (webConfig instanceof WebShellConfig) {
            mWebShellType = ((WebShellConfig) webConfig).getWebShellType();
        }
        mSandbox = sandbox;

        // Registers one default handler for each category. Only the ui and webShellEvent handlers
        // get a way back into this proxy: the ui handler through this, the other through the inner
        // event delegate.
        mMessageHandlers.put(MessageCategory.actions.value, new ActionMessageHandler());
        mMessageHandlers.put(MessageCategory.analytics.value, new AnalyticsMessageHandler());
        mMessageHandlers.put(MessageCategory.context.value, new ContextMessageHandler());
        mMessageHandlers.put(MessageCategory.data.value, new DataMessageHandler());
        mMessageHandlers.put(MessageCategory.help.value, new HelpMessageHandler());
        mMessageHandlers.put(MessageCategory.logging.value, new LoggingMessageHandler());
        mMessageHandlers.put(MessageCategory.promise.value, new PromiseMessageHandler());
        mMessageHandlers.put(MessageCategory.ui.value, new UIMessageHandler(this));
        // WebShellEventDelegate is an inner class, so shell events the page sends over the bridge
        // land in handleShellEvent and can change this proxy's state.
        mMessageHandlers.put(MessageCategory.webShellEvent.value, new WebShellEventMessageHandler(new WebShellEventDelegate()));
        mMessageHandlers.put(MessageCategory.widgetEvent.value, new WidgetEventMessageHandler());
        mMessageHandlers.put(MessageCategory.performance.value, new PerformanceMessageHandler());
        mMessageHandlers.put(MessageCategory.extensionAction.value, new ExtensionActionMessageHandler());
        mMessageHandlers.put(MessageCategory.pubsub.value, new LocalPubSubMessageHandler());

        mWebView = hydratedWebView;

        createBridge();


        if (mWebSession != null) {
            infoMap = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(mWebSession.getConfig());
        }
    }

    /**
     * Perform actions necessary to render the shell.
     * First render a webshell and then prepare JS to render the widget
     */
    public void load(String webShellUrl, ICompletionCallback completion) {
        // Stored first, so that every later asynchronous outcome (bridge failure, HTTP or
        // connection error, timeout, "loaded" event) can report through it.
        mWebShellCallback = completion;

        // There are two modes. With the empty-URL flag off, an empty URL fails at once and the
        // context query parameters are always appended. With the flag on, an empty URL is
        // accepted, parameters are appended only to a non-empty URL, and loadWebShell does not
        // load any URL.
        if (!AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)) {
            if (TextUtils.isEmpty(webShellUrl)) {
                Map<String, Object> props = new HashMap<>();

                Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy load Web Shell Url is empty", props);

                // This failure goes straight to the completion argument and returns before the
                // listener is set, the timer is started or the WebView is touched.
                completion.onFailure(new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.WebShellUrlEmpty.getValue(),
                        "Web Shell Url is empty"));
                return;
            }
            mShellUrl = webShellUrl;
            // The shell context is optional; without one the URL is used exactly as passed in.
            if((AppShell.getInstance().getShellContext()) != null) {
                mShellUrl = getUrlWithQueryParam(mShellUrl, AppShell.getInstance().getShellContext().getContextURLParameters());
            }
        } else {
            mShellUrl = webShellUrl;
            if (!TextUtils.isEmpty(mShellUrl) && AppShell.getInstance().getShellContext() != null) {
                    mShellUrl = getUrlWithQueryParam(mShellUrl, AppShell.getInstance().getShellContext().getContextURLParameters());
            }
        }
        Logger.logDebug(TAG, "WebShellURL loaded: " + mShellUrl);
        loadWebShell(mShellUrl);
    }


    protected String getUrlWithQueryParam(String url, Map<String, String> queryParam) {
        if (url == null) return null;
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> queryParams : queryParam.entrySet()) {
            uriBuilder.appendQueryParameter(queryParams.getKey(), queryParams.getValue());
        }
        return uriBuilder.toString();
    }


    /**
     * With the redirect flag on, every finished page triggers bridge injection. Otherwise only a
     * page whose URL matches mShellUrl, ignoring case, does. Setting mShellLoaded here does not
     * complete the load callback; that waits for the page's "loaded" shell event.
     */
    @Override
    public void onPageFinished(final String url) {

        Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy onPageFinished url: " + url, new HashMap<String, Object>());

            if(AppShell.getFeatureFlag().isEnabled(Feature.REDIRECT_URL_FOR_WEBAPP) || url.equalsIgnoreCase(mShellUrl)) {
                Logger.logDebug(TAG, "load - onPageFinished : called");

                //Set up javascript bridge
                MetricUtils.INSTANCE.startCustomerInteractionTimer("SetUpJavaScriptBridge");
                // Both branches end the "SetUpJavaScriptBridge" interaction timer started just
                // above, with SUCCESS or FAILURE.
                setupJavascriptBridge(new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // Only the exact string "true" counts as success. Any other value,
                        // including the failure text setupJavascriptBridge produces when the
                        // Promise library does not load, takes the error branch.
                        if ("true".equals(value)) {
                            Map<String, Object> props = new HashMap<>();
                            Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy setupJavascriptBridge success: " + url + " value: " + value, props);

                            Logger.logDebug(TAG, "load - setupBridge : success");

                            mShellLoaded = true;

                            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("SetUpJavaScriptBridge", false, CIStatus.SUCCESS);


                        } else {
                            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("SetUpJavaScriptBridge", false, CIStatus.FAILURE);


                            Map<String, Object> props = new HashMap<>();
                            Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy setupJavascriptBridge failed: " + url + " value: " + value, props);

                            Logger.logDebug(TAG, "load - setupBridge : " + value);

                            Context context = ConfigManager.INSTANCE.getAppContext();
                            // The URL and the returned value are formatted into the message, and
                            // the bridge-loading text is attached as a second string.
                            AppShellError error = new AppShellError(
                                    "com.intuit.appshell",
                                    AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                                    context.getString(R.string.web_shell_load_failed, url, value),
                                    context.getString(R.string.error_in_loading_bridge));

                            handleWebShellError(error);
                        }
                    }
                });
            }
    }

        @Override
        public void onPageStarted (WebView view, String url, Bitmap favicon){

            Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy onPageStarted url: " + url, new HashMap<String, Object>());

            if (!mShellLoaded && !mShellUrl.equals(url))

            {
                Logger.logDebug(TAG, "load - onPageStarted - redirect detected before shell loaded: " + url);
                mShellUrl = url;
            }
        }

        @Override
        public void onHttpError ( int errorCode, String description, String failingUrl){
            Logger.logDebug(TAG, "onHttpError : " + errorCode + ": " + description + " " + failingUrl);

            // The expected URL comes from the config type: the shell URL for a WebShellConfig, or
            // the web app URL for a WebAppConfig.
            IWebConfig webConfig = mWebSession.getConfig().getWebConfig();
            String appUrl = null;
            if (webConfig instanceof WebShellConfig) {
                appUrl = ((WebShellConfig) webConfig).getWebShellUrl();
            } else if (webConfig instanceof WebAppConfig) {
                appUrl = ((WebAppConfig) webConfig).getWebAppUrl();
            }
            // Without the redirect flag, an HTTP error counts as a load failure only when its URL
            // exactly equals the configured URL. Errors for other resources are logged at debug
            // level only.
            if(AppShell.getFeatureFlag().isEnabled(Feature.REDIRECT_URL_FOR_WEBAPP) || appUrl.equals(failingUrl)) {
                Context context = ConfigManager.INSTANCE.getAppContext();
                AppShellError error = new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                        context.getString(R.string.web_shell_load_failed_with_error, failingUrl, description));

                Map<String, Object> props = new HashMap<>();

                Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy onHttpError description: " + description + " failingUrl: "
                        + failingUrl + " errorCode: " + errorCode, props);

                handleWebShellError(error);
            }
        }
        @Override
        public void onErrors(int errorCode, String description, String failingUrl) {
            //Log the WebView error
            Logger.logDebug(TAG, "onReceivedError : " + errorCode + " " + failingUrl);

            Map<String, Object> props = new HashMap<>();
            Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy onErrors description: " + description + " failingUrl: "
                    + failingUrl + " errorCode: " + errorCode, props);

            AppShellError error = null;
            Context context = ConfigManager.INSTANCE.getAppContext();

            //Only connection related WebView errors are reported as a web shell load failure
            if (errorCode == WebViewClient.ERROR_UNKNOWN
                    || errorCode == WebViewClient.ERROR_CONNECT //error_connect could be server not up, or server down and bring back after our initial request,
                    || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                    || errorCode == WebViewClient.ERROR_TIMEOUT
                    || errorCode == WebViewClient.ERROR_BAD_URL //invalid url
                ) {
                error = new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                        context.getString(R.string.web_shell_load_failed_with_error, failingUrl, description));
            }

            if (error != null) {
                handleWebShellError(error);
            }
        }

        //Once the shell is loaded, navigation to any other url is handed to the sandbox action delegate
        @Override
        public boolean shouldOverrideUrlLoading ( final String urlString){
            // Stays false until the shell has loaded, so redirects during the initial load proceed
            // inside the WebView and onPageStarted can pick them up.
            boolean urlHandled = false;
            if (mShellLoaded && !urlString.equalsIgnoreCase(mShellUrl)) {
                Map<String, Object> params = new HashMap<>();
                params.put("url", urlString);

                Map<String, Object> context = new HashMap<>();
                if (this.mWidgetContext != null) {
                    Logger.logWithAppSandbox(TAG, LogLevelType.info, "Navigating to an external url: " + urlString, mWidgetContext);

                    // Only the widget id and version are copied into the action context, not the
                    // whole widget map.
                    context.put("widgetId", this.mWidgetContext.get("widgetId"));
                    context.put("widgetVersion", this.mWidgetContext.get("widgetVersion"));
                } else {
                    Logger.logWithAppSandbox(TAG, LogLevelType.info, "Navigating to an external url outside the context of a widget: " + urlString, new HashMap<String, Object>());
                }

                mSandbox.getActionDelegate().doAction("navigate", params, context, new ICompletionCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // Both outcomes of the navigate action are only logged; neither changes
                        // what this method returns.
                        Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy Unable to navigate to an external url success:", context);
                    }

                    @Override
                    public void onFailure(AppShellError e) {
                        Map<String, Object> props;
                        if (mWidgetContext != null) {
                            props = mWidgetContext;
                        } else {
                            props = new HashMap<>();
                        }

                        Logger.logWithAppSandbox(TAG, LogLevelType.error, "Unable to navigate to an external url: " + urlString + "\n Error: " + e.toString(), props);
                    }
                });

                // The URL counts as handled no matter how the delegate's callback later resolves,
                // so the WebView never loads it itself.
                urlHandled = true;
            }
            return urlHandled;
        }

        private void loadWebShell (final String webShellUrl){
            // The listener is set before any load, so that page and error callbacks for this load
            // reach this proxy.
            mWebView.setShellWebViewEventListener(this);

            Logger.logDebug(TAG, "loadWebShell : called with " + webShellUrl);

            // In empty-URL mode no page is loaded: the shell is marked loaded and the pending
            // callback completes at once, with no timer and no bridge injection.
            if (AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)) {
                mShellLoaded = true;
                webShellLoaded();
            } else {
                // WebView methods must be called on the main thread, so the timer start and the
                // URL load are posted there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.logDebug(TAG, "Inside main thread for web shell load: loading " + webShellUrl);

                        // The timer starts before loadUrl, so a load that never produces a page or
                        // shell event still fails once the timeout passes.
                        startWebShellCheckEventTimer();

                        //Log Web Shell core load performance data
                        AppShell.sPerfMonModuleInstance.start(PerfEventName.webShellCoreLoad, null);

                        // The key joins "WebShellLoadUrl##" with the two infoMap entries. For
                        // example, entries "X" and "Y" give "WebShellLoadUrl##XY"; a missing entry
                        // appears as the text "null".
                        MetricUtils.INSTANCE.endPerformanceTimer("WebShellLoadUrl##" + infoMap.get("WebShell") + infoMap.get("Hydration"));

                        mWebView.loadUrl(webShellUrl);
                    }
                });
            }
        }

        //Either failed to load web shell page or error occurred when execute js
        private void handleWebShellError (AppShellError e){
            Logger.logDebug(TAG, " handleWebShellError: called " + e.mDetailMessage);

            Map<String, Object> props = new HashMap<>();
            Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy handleWebShellError mDetailMessage: " + e.mDetailMessage +
                    " mErrorCode: " + e.mErrorCode + " mMessage" + e.mMessage + " mCausedBy: " + e.mCausedBy, props);

            // The timer is cancelled first so that a later timeout cannot report a second failure
            // for the same load.
            cancelWebShellCheckEventTimer();

            // Once the load callback has been used up, by success or an earlier failure, errors go
            // to ErrorHandler.notify instead.
            if (mWebShellCallback != null) {
                mWebShellCallback.onFailure(e);
                //set to null to prevent from reporting same error if two or more errors happened together for one single WebShell load issue
                mWebShellCallback = null;
            } else {
                ErrorHandler.notify(e, ConfigManager.INSTANCE.getAppContext());
            }
        }

        /**
         * A null message is ignored and gets no completion. An unknown category, an invalid
         * message and a category without a handler each complete with null data and a bridge error
         * code of their own. A valid message is passed with the sandbox to its handler, which then
         * owns the completion.
         */
        @Override
        public void handleMessage (BridgeMessage message, IBridgeResponderCompletionHandler completionHandler)
        {

            Logger.logDebug(TAG, " handleMessage: called");

            Context context = ConfigManager.INSTANCE.getAppContext();

            if (message != null) {
                MessageCategory messageCategory = MessageCategory.fromValue(message.category);
                Logger.logDebug(TAG, " messageCategory: called " + messageCategory);
                if (messageCategory == MessageCategory.unknown) {
                    Map<String, Object> props = new HashMap<>();
                    // For an unknown category, the whole message is serialised to JSON for both
                    // the log entry and the error detail.
                    Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy " + context.getString(R.string.message_category_unknown,
                            Utils.getJsonString(message)), props);

                    //Unknown category
                    AppShellError error = new AppShellError("com.intuit.appshell.bridge",
                            AppShellErrorCodes.BridgeErrorCode.UnknownCategory.getValue(), "");
                    error.mMessage = context.getString(R.string.unable_to_handle_message);
                    error.mDetailMessage = context.getString(R.string.message_category_unknown,
                            Utils.getJsonString(message));
                    completionHandler.complete(message, null, error);
                } else {
                    Logger.logDebug(TAG, " messageCategory: name " + messageCategory.name());
                    IJSMessageHandler messageHandler = mMessageHandlers.get(messageCategory.value);
                    // A known category can still have no handler if registerMessageHandler stored
                    // null for it; that case falls to CategoryNotSupported below.
                    if (messageHandler != null) {
                        if (messageHandler.isMessageValid(message)) {
                            messageHandler.handleMessage(mSandbox, message, completionHandler);
                        } else {
                            AppShellError error = new AppShellError("com.intuit.appshell.bridge",
                                    AppShellErrorCodes.BridgeErrorCode.InvalidMessage.getValue(), "");
                            error.mMessage = context.getString(R.string.unable_to_handle_message, message);
                            error.mDetailMessage = context.getString(R.string.invalid_message);
                            completionHandler.complete(message, null, error);

                            Map<String, Object> props = new HashMap<>();
                            Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy " + context.getString(R.string.unable_to_handle_message, message), props);
                        }
                    } else {
                        AppShellError error = new AppShellError("com.intuit.appshell.bridge",
                                AppShellErrorCodes.BridgeErrorCode.CategoryNotSupported.getValue(), "");
                        error.mMessage = context.getString(R.string.unable_to_handle_message, message);
                        error.mDetailMessage = context.getString(R.string.no_handler_found, messageCategory.name());
                        completionHandler.complete(message, null, error);

                        Map<String, Object> props = new HashMap<>();
                        Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy " + context.getString(R.string.no_handler_found,
                                messageCategory.name()), props);

                    }
                }
            }
        }

        @Override
        public void handleError (AppShellError appShellError){
            Map<String, Object> props = new HashMap<>();
            Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy appShellError mErrorCode: " + appShellError.mErrorCode + " mDetailMessage: "
                    + appShellError.mDetailMessage + " mCausedBy: " + appShellError.mCausedBy + " mMessage: " + appShellError.mMessage, props);

            // Errors raised by the bridge are treated like shell load failures, so they use the
            // pending load callback or ErrorHandler.
            handleWebShellError(appShellError);
        }

        /**
         * Records the widget, its props and its context so that navigation and a later reload
         * after a shell "loaded" event can use them. A null context keeps the WebView's current
         * context; the reload path relies on this.
         */
        public void loadWidget ( final IWidget widgetProxy, Context context, final
        WidgetLoadInitialProperties initialProps, final IWidgetCallback callback)
        {

            Logger.logDebug(TAG, "loadWidget : called");

            Logger.logDebug("LoadPreloadPerf", "Start time for load : " + System.currentTimeMillis());

            mLoadedWidget = widgetProxy;
            mInitialProps = initialProps;

            mWidgetContext = new HashMap<>();
            mWidgetContext.put("widgetId", widgetProxy.getWidgetId());
            mWidgetContext.put("widgetVersion", widgetProxy.getWidgetVersion());

            if (context != null) {
                getWebView().setContext(context);
            }

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    // The script passes the id and version in single quotes and the props JSON as
                    // a third argument. For example, id "w1", version "2" and props {} give the
                    // shell's loadWidget('w1', '2',{}); call.
                    String jsToLoadWidget = "IntuitWebShell.loadWidget('" + widgetProxy.getWidgetId() + "', '" + widgetProxy.getWidgetVersion() + "'," + initialProps.toJson() + ");";

                    Logger.logDebug(TAG, "loadWidget : " + jsToLoadWidget);

                    // For WebShellType.intuit the script is fired without waiting for a result.
                    // The inner post is queued behind this runnable, so the loaded flag and
                    // onSuccess below run before the script is evaluated.
                    if (mWebShellType == WebShellType.intuit) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // evaluateJavascript exists only from KITKAT on, so older versions
                                // wrap the script in a javascript: URL and set the polyfill flag.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                    AppShell.getInstance().polyfillLoadingWidget = true;
                                    AppShell.sPerfMonModuleInstance.start(PerfEventName.webWidgetLoad, widgetProxy);

                                    mWebView.loadUrl("javascript:(function() {" + jsToLoadWidget + ";})()");
                                } else {
                                    AppShell.sPerfMonModuleInstance.start(PerfEventName.webWidgetLoad, widgetProxy);

                                    mWebView.evaluateJavascript(jsToLoadWidget, null);
                                }

                                // On this path the widget load timers end right after the script
                                // is dispatched, not when the page finishes loading the widget.
                                AppShell.sPerfMonModuleInstance.end(PerfEventName.webWidgetLoad, widgetProxy);

                                //use end2end to end widget load
                                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLoadEndToEnd, widgetProxy);
                            }
                        });

                        mIsWidgetLoaded = true;
                        callback.onSuccess(widgetProxy);
                    } else {
                        AppShell.sPerfMonModuleInstance.start(PerfEventName.webWidgetLoad, widgetProxy);

                        //Use javascript to load widget
                        WebPromiseHelper.evaluateJavaScriptPromise(jsToLoadWidget, mWebView, new IPromiseCallback() {
                            @Override
                            public void callback(Object response, AppShellError error) {

                                Logger.logDebug("LoadPreloadPerf", "End time for load : " + System.currentTimeMillis());

                                AppShell.sPerfMonModuleInstance.end(PerfEventName.webWidgetLoad, widgetProxy);

                                //use end2end to end widget load
                                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLoadEndToEnd, widgetProxy);

                                if (error == null) {
                                    // A successful result is cast to String and handed on as web
                                    // performance data.
                                    String webPerformanceDataString = (String) response;
                                    AppShell.sPerfMonModuleInstance.addWebPerformanceData(webPerformanceDataString, widgetProxy);

                                    mIsWidgetLoaded = true;

                                    Map<String, Object> props = new HashMap<>();
                                    Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy load widget success: " + widgetProxy.getWidgetId() + " - " + widgetProxy.getWidgetVersion(), props);

                                    callback.onSuccess(widgetProxy);

                                } else {
                                    // The page's error is wrapped as UnableToLoadWidget with the
                                    // original kept in mCausedBy; no widget state is reset.
                                    AppShellError errorForCb = new AppShellError("com.intuit.appshell.webshell",
                                            AppShellErrorCodes.WebShellErrorCode.UnableToLoadWidget.getValue(), "Failed to load widget: " + widgetProxy.getWidgetId() + " - " + widgetProxy.getWidgetVersion());
                                    errorForCb.mCausedBy = error;
                                    callback.onFailure(errorForCb);

                                    Map<String, Object> props = new HashMap<>();
                                    Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy Failed to load widget: " + widgetProxy.getWidgetId() + " - " + widgetProxy.getWidgetVersion(), props);
                                }
                            }
                        });
                    }
                }
            });
        }


        /**
         * The WebShellType.intuit type is rejected synchronously. Other types run the preload
         * script through the promise helper. Unlike loadWidget, preloading stores no widget state.
         */
        public void preloadWidget (final IWidget widgetProxy, final IWidgetCallback callback)
        {

            Logger.logDebug(TAG, "preloadWidget : called");

            // If it is not qbo widget return unsupported error
            if (mWebShellType == WebShellType.intuit) {
                callback.onFailure(new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.OperationNotSupported.getValue(),
                        "Preload widget is not supported for Web shell type : " + mWebShellType));
            } else {

                Logger.logDebug("LoadPreloadPerf", "Start time for preload : " + System.currentTimeMillis());

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        AppShell.sPerfMonModuleInstance.start(PerfEventName.webWidgetPreload, widgetProxy);

                        String jsToPreLoadWidget = "IntuitWebShell.preloadWidget('" + widgetProxy.getWidgetId() + "', '" + widgetProxy.getWidgetVersion() + "');";
                        WebPromiseHelper.evaluateJavaScriptPromise(jsToPreLoadWidget, mWebView, new IPromiseCallback() {
                            @Override
                            public void callback(Object response, AppShellError error) {

                                Logger.logDebug("LoadPreloadPerf", "End time for preload : " + System.currentTimeMillis());

                                Logger.logDebug(TAG, "Preload result is : " + response + " and error is : " + error);
                                if (error == null) {
                                    // The preload timer ends only on success; on failure the
                                    // page's error is passed on unchanged and the timer is left
                                    // running.
                                    AppShell.sPerfMonModuleInstance.end(PerfEventName.webWidgetPreload, widgetProxy);

                                    Map<String, Object> props = new HashMap<>();
                                    Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy preloadWidget widget success: " + widgetProxy.getWidgetId() + " - " + widgetProxy.getWidgetVersion(), props);

                                    callback.onSuccess(widgetProxy);
                                } else {
                                    Map<String, Object> props = new HashMap<>();
                                    Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy failed to preloadWidget widget: " + widgetProxy.getWidgetId() + " - " + widgetProxy.getWidgetVersion() + " error: " + error.mDetailMessage + " mErrorCode: " + error.mErrorCode, props);

                                    callback.onFailure(error);
                                }
                            }
                        });
                    }
                });
            }
        }

        /**
         * The script runs through the promise helper without a main-thread post in this method. On
         * failure the error is passed through and no state changes.
         */
        public void unloadWidget (final ICompletionCallback < Object > callback)
        {
            String jsToUnloadWidget = "IntuitWebShell.unloadWidget()";
            WebPromiseHelper.evaluateJavaScriptPromise(jsToUnloadWidget, mWebView, new IPromiseCallback() {
                @Override
                public void callback(Object response, AppShellError error) {
                    if (error != null) {
                        Map<String, Object> props = new HashMap<>();
                        Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy unloadWidget failed mDetailMessage: " + error.mDetailMessage + " mErrorCode: " + error.mErrorCode + " mMessage" + error.mMessage + " mCausedBy: " + error.mCausedBy, props);
                        callback.onFailure(error);
                    } else {
                        // mIsWidgetLoaded is cleared here only in empty-URL mode; otherwise it
                        // stays true until releaseWidget, so a later "loaded" event would load the
                        // widget again.
                        if (AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)) {
                            mIsWidgetLoaded = false;
                        }
                        mWidgetContext = null;
                        Map<String, Object> props = new HashMap<>();
                        Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy unloadWidget success", props);
                        callback.onSuccess(response);
                    }
                }
            });
        }

        /**
         * The event name is JSON-encoded so that it becomes a quoted JS string. Data whose text
         * contains "{" and is valid JSON goes in raw as an object; anything else becomes a JSON
         * string. For example, {"a":1} stays an object, 5 becomes "5", [1,2] becomes "[1,2]" and
         * null becomes "null".
         */
        public void publishMessageToWebWidget (String eventName,Object data)
        {
            String script;
            Gson gson = new Gson();
            String eventNameLiteral = gson.toJson(String.valueOf(eventName));
            // Is this data a js Json object?
            if (data != null && data.toString().contains("{") && Utils.isJSONValid(data.toString())) {
                // This will be passed as json to JS...
                script = String.format("IntuitWebShell.publish(%s, %s);", eventNameLiteral, data);
            } else {
                // Otherwise it is passed to JS as a string
                script = String.format("IntuitWebShell.publish(%s, %s);", eventNameLiteral, gson.toJson(String.valueOf(data)));
            }

            Logger.logInfo(TAG, "publishMessageToWebWidget " + script);

            // The null callback means the script's result or error is ignored.
            WebPromiseHelper.evaluateJavaScriptPromise(script, mWebView, null);
        }

        /**
         * After this, a "loaded" event completes the pending load callback instead of reloading a
         * widget, and the WebView goes back to the application context. mWidgetContext is not
         * cleared here.
         */
        public void releaseWidget ()
        {
            mIsWidgetLoaded = false;
            mLoadedWidget = null;
            mInitialProps = null;
            this.getWebView().setContext(ConfigManager.INSTANCE.getAppContext());
        }

        public HydratedWebView getWebView ()
        {
            return mWebView;
        }

        WebShellType getWebShellType ()
        {
            return mWebShellType;
        }

        /**
         * The Bridge gets the WebView and this proxy as its responder, which is how page messages
         * reach handleMessage and handleError. The constructor calls it once.
         */
        private void createBridge ()
        {
            Logger.logDebug(TAG, "createBridge : called");
            mBridge = new Bridge(mWebView, this);
        }

        /**
         * When the OS has no native Promise, the "Promise" script is loaded first and
         * "MobileShell" only after it succeeds. The caller's callback receives the MobileShell
         * result, or a failure text if Promise did not load.
         */
        private void setupJavascriptBridge (final ValueCallback<String > completionCallback)
        {
            Logger.logDebug(TAG, "setupJavascriptBridge : called");

            final Context applicationContext = ConfigManager.INSTANCE.getAppContext();

            if (Utils.isPromiseSupportedByOS()) {
                mBridge.loadJS("MobileShell", applicationContext, completionCallback);
            } else {
                //Before load MobileShell, we first need to load Promise js lib
                mBridge.loadJS("Promise", applicationContext, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if ("true".equals(value)) {
                            Map<String, Object> props = new HashMap<>();
                            Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy load Promise Bridge success " + value, props);

                            mBridge.loadJS("MobileShell", applicationContext, completionCallback);
                        } else {
                            Map<String, Object> props = new HashMap<>();
                            Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy Can not load Promise Bridge: " + value, props);

                            // This text never equals "true", so callers treat it as a failed
                            // bridge setup.
                            completionCallback.onReceiveValue("Can not load Promise Bridge: " + value);
                        }
                    }
                });
            }
        }

        /**
         * Overrides apply only to the qbo type with a non-empty map, and the map must not be null.
         * Each key and value becomes a refreshPlugin("key", value) call, with the value inserted
         * raw as a JS expression.
         */
        void overridePlugins (final IPromiseCallback promiseCallback){
            Logger.logDebug(TAG, "overridePlugins : called");


            Map<String, String> pluginOverrides = mWebSession.getConfig().getWebConfig().getPluginOverrides();
            if (WebShellType.qbo.equals(mWebShellType) && !pluginOverrides.isEmpty()) {
                // The counter starts at the number of overrides and the callback that brings it to
                // zero reports. With 3 overrides where the second fails, it goes 3→2→1→0; the
                // response passed on is the last one to settle and the error is the second's.
                final AtomicInteger remaining = new AtomicInteger(pluginOverrides.size());
                final AtomicReference<AppShellError> firstError = new AtomicReference<>();
                for (final String override : pluginOverrides.keySet()) {
                    final String pluginValue = pluginOverrides.get(override);
                    final String overridePlugins = "IntuitWebShell.refreshPlugin(\"" + override + "\", " + pluginValue + ")";

                    Logger.logDebug(TAG, "overridePlugins : Overriding '" + override + "' with: " + pluginValue);

                    // promiseCallback runs once, after every override promise has settled, with
                    // the first error seen, if any.
                    WebPromiseHelper.evaluateJavaScriptPromise(overridePlugins, mWebView, new IPromiseCallback() {
                        @Override
                        public void callback(Object response, AppShellError error) {
                            if (error == null) {
                                Map<String, Object> props = new HashMap<>();
                                Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy overridePlugins : " + override + " done!", props);

                                Logger.logDebug(TAG, "overridePlugins : " + override + " done!");
                            } else {
                                Map<String, Object> props = new HashMap<>();
                                Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy overridePlugins failed: " + error.toString(), props);

                                Logger.logDebug(TAG, "overridePlugins failed: " + error.toString());
                            }
                            if (error != null) {
                                firstError.compareAndSet(null, error);
                            }
                            if (remaining.decrementAndGet() == 0) {
                                promiseCallback.callback(response, firstError.get());
                            }
                        }
                    });
                }
            } else {
                // This branch calls back synchronously with no error, so handleShellEvent goes
                // straight on to complete the load or reload the widget.
                promiseCallback.callback("Nothing to override", null);
            }

            Logger.logDebug(TAG, "overridePlugins : all done!");
        }

        /**
         * Completes the pending load with this proxy and clears it, so a later "loaded" event from
         * a page reload does not complete it again. Does nothing when no load is pending.
         */
        public void webShellLoaded ()
        {
            if (mWebShellCallback != null) {
                mWebShellCallback.onSuccess(this);
                mWebShellCallback = null;
            }
        }

        /**
         * Evaluates the global JSBridge in the page on the main thread. Only the exact result
         * string "null" triggers a reload, which sets off the page events and bridge setup again.
         * Below KITKAT it does nothing.
         */
        public void verifyJavascriptBridge ()
        {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        mWebView.evaluateJavascript("JSBridge", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                                Map<String, Object> props = new HashMap<>();
                                Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy Received value about JSBridge: " + value, props);

                                Logger.logInfo(TAG, "Received value about JSBridge: " + value);
                                if ("null".equals(value)) {
                                    Logger.logInfo(TAG, "Refreshing the WebView because the JSBridge is null...");

                                    Map<String, Object> props1 = new HashMap<>();
                                    Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy Refreshing the WebView because the JSBridge is null...", props1);

                                    mWebView.reload();
                                }
                            }
                        });
                    }
                }
            });
        }

        /**
         * Does nothing when no timer is running; otherwise it stops the countdown and sets the
         * field to null.
         */
        private void cancelWebShellCheckEventTimer () {
            if (mWebShellTimer != null) {
                Logger.logDebug(TAG, "cancel webshell timer");

                mWebShellTimer.cancel();
                mWebShellTimer = null;
            }
        }

        /**
         * Does nothing if a timer is already running, so a repeated start does not restart the
         * countdown. The request timeout is used both as the duration and as the tick interval,
         * and onTick is empty.
         */
        private void startWebShellCheckEventTimer () {
            //WebView may not have a event to catch
            if (mWebShellTimer == null) {
                Logger.logDebug(TAG, "start webshell timer");

                mWebShellTimer = new WebShellTimer(
                        ConfigManager.INSTANCE.getRequestTimeOutInterval(),
                        ConfigManager.INSTANCE.getRequestTimeOutInterval());
                mWebShellTimer.start();
            }
        }

        @Override
        public void handleWidgetUIElementAction (WidgetElement element,IErrorCallback callback){
            // Always fails through the callback with UnSupportedOperation.
            callback.errorOccurred(new AppShellError("com.intuit.appshell.webshell", AppShellErrorCodes.WebShellErrorCode
                    .UnSupportedOperation.getValue(), "No widget yet to send the UI element actions"));
        }

        /**
         * Counts down the request timeout; when it finishes, the load is treated as failed.
         */
        private class WebShellTimer extends CountDownTimer
        {
            private WebShellTimer ( long millisInFuture, long countDownInterval)
            {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onFinish () {

                // The error starts with an empty message and gets the timeout text only when an
                // app context exists; it then takes the usual one-shot reporting path.
                AppShellError error = new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                        "");

                Context context = ConfigManager.INSTANCE.getAppContext();
                if (context != null) {
                    error.mMessage = context.getString(R.string.web_shell_timeout);
                }
                handleWebShellError(error);
            }

            @Override
            public void onTick ( long millisUntilFinished){
            }
        }

        /**
         * Handles the events and errors the page sends through the webShellEvent handler.
         */
        private class WebShellEventDelegate implements IShellEventDelegate
        {

            @Override
            public void handleShellEvent (String eventName, Map < String, Object > data, Map< String, Object > options)
            {
                // Every event, known or not, cancels the timer first, since any event shows the
                // page's script is running.
                cancelWebShellCheckEventTimer();

                if ("loaded".equals(eventName)) {
                    AppShell.sPerfMonModuleInstance.end(PerfEventName.webShellCoreLoad,null);


                    Logger.logDebug(TAG, "In WebShellProxy$handleEvent, webshell event : " + eventName);
                    Logger.logDebug(TAG, eventName + " data: " + data);

                    //load performance data
                    if (data != null && !data.isEmpty()) {
                        if(data.containsKey("eventData")) {
                            AppShell.sPerfMonModuleInstance.addWebPerformanceData(data.get("eventData").toString(), null);
                        }

                        // for plugins registered event

                        if (data.containsKey("event_data")) {
                            onPluginsRegistered(Objects.requireNonNull(data.get("event_data")).toString());
                        }

                    }


                    // Overrides are applied before the load completes, so the load callback or the
                    // widget reload sees the overridden plugins.
                    overridePlugins(new IPromiseCallback() {
                        @Override
                        public void callback(Object response, AppShellError error) {
                            if (error == null) {

                                // This tells a first load apart from a shell reload: without a
                                // loaded widget the pending callback completes, otherwise the
                                // remembered widget is loaded again.
                                if (!mIsWidgetLoaded) {
                                    webShellLoaded();
                                } else {
                                    //reload previous loaded
                                    loadWidget(mLoadedWidget, null, mInitialProps,
                                            new IWidgetCallback() {
                                                @Override
                                                public void onSuccess(IWidget widget) {
                                                    Logger.logDebug(TAG, "Successfully reloaded widget: " + widget.getWidgetId());
                                                }

                                                @Override
                                                public void onFailure(AppShellError error) {
                                                    Logger.logWarn(TAG, "Failed to reload widget: " + error);

                                                    Map<String, Object> props = new HashMap<>();
                                                    Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy Failed to reload widget: " + error, props);
                                                }
                                            });
                                }
                            } else {
                                // The override error is wrapped as PluginOverrideFailed using its
                                // message and reported like any load failure.
                                AppShellError errorForCb = new AppShellError(
                                        "com.intuit.appshell",
                                        AppShellErrorCodes.AppShellErrorCode.PluginOverrideFailed.getValue(),
                                        error.mMessage);

                                Map<String, Object> props = new HashMap<>();
                                Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy overridePlugins failed " + error, props);

                                handleWebShellError(errorForCb);
                            }
                        }
                    });
                } else if ("ShellUILoaded".equals(eventName)) {
                    Logger.logDebug(TAG, "In WebShellProxy$handleEvent, webshell event : " + eventName);
                } else if ("webShellCoreDownloaded".equals(eventName)) {
                    Logger.logDebug(TAG, "In WebShellProxy$handleEvent, webshell event : " + eventName);
                } else if ("sessionExpired".equals(eventName)) {
                    handleSessionExpired();
                    Logger.logError(TAG, "Received sessionExpired event from WebShell");
                } else if("onReady".equals(eventName)){
                    Logger.logDebug(TAG, "In WebShellProxy$handleEvent, webshell event : " + eventName);
                }
                else {

                    // Any event name not listed above fails the shell load with a message
                    // containing the name and its data.
                    Context context = ConfigManager.INSTANCE.getAppContext();
                    AppShellError error = new AppShellError(
                            "com.intuit.appshell",
                            AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                            context.getString(R.string.unknown_event, eventName, data));

                    Map<String, Object> props = new HashMap<>();
                    Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy " + context.getString(R.string.unknown_event, eventName, data), props);

                    handleWebShellError(error);
                }
            }

            @Override
            public void handleShellError (AppShellError error)
            {
                // Errors the page itself reports cancel the timer and fail the load like other
                // errors.
                cancelWebShellCheckEventTimer();
                handleWebShellError(error);
            }
        }

        /**
         * Parses the JSON into EventData and, for each plugin with an appId under
         * extendedProperties, loggingV2 and oil, registers each of that plugin's widget ids as an
         * alias of the appId. For example, appId "A" with widgets w1 and w2 gives two
         * registrations. Any exception is caught and logged, which also skips the remaining
         * plugins.
         */
        void onPluginsRegistered (String data)
        {
            try {
                 if (data != null && !data.isEmpty()){
                    EventData eventData = new Gson().fromJson(data, EventData.class);
                    if (eventData != null ) {
                        List<PluginConfig> pluginConfigs = eventData.getPluginsConfig();
                        if (pluginConfigs != null) {
                            for (PluginConfig pluginConfig : pluginConfigs
                            ) {
                                if (((pluginConfig.getExtendedProperties() != null) && (pluginConfig.getExtendedProperties().getLoggingV2() !=null) &&(pluginConfig.getExtendedProperties().getLoggingV2().getOil() !=null ))
                                        && (pluginConfig.getExtendedProperties().getLoggingV2().getOil().getAppId() != null)) {
                                    String appId = pluginConfig.getExtendedProperties().getLoggingV2().getOil().getAppId();
                                    Set<String> widgetIds = pluginConfig.getWidgets().keySet();
                                    for (String widgetId : widgetIds
                                    ) {
                                        getSandbox().getLoggingDelegate().registerWidgetDestinationAlias(widgetId, appId);
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                Logger.logError(TAG, "Exception in parsing json for registered plugins:  " + e.fillInStackTrace());
            }

        }



        /**
         * The session does the refresh itself. On success the page is told through
         * sessionDidRefresh on the main thread; on failure the error is only logged and the page
         * is not told.
         */
        void handleSessionExpired ()
        {
            mWebSession.handleSessionExpired(new ICompletionCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (mWebView != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                Map<String, Object> props = new HashMap<>();
                                Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy handleSessionExpired IntuitWebShell.sessionDidRefresh", props);

                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                    mWebView.loadUrl("javascript:(function() {" + "IntuitWebShell.sessionDidRefresh();" + "})()");
                                } else {
                                    mWebView.evaluateJavascript("IntuitWebShell.sessionDidRefresh()", null);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(AppShellError error) {

                    Map<String, Object> props = new HashMap<>();
                    Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy handleSessionExpired failed: " + error, props);

                    Logger.logError(TAG, error.toString());
                }
            });
        }

        /**
         * Injects the bridge without waiting for onPageFinished. The timer covers only the
         * injection: it starts first and is cancelled as soon as a result arrives, whatever it is.
         * mShellLoaded and the pending load callback are not touched, and the callback may be
         * null.
         */
        public void loadJsAfterAppPluginInUrlLoad ( final ICompletionCallback callback)
        {
            startWebShellCheckEventTimer();
            //load JS manually

            //Set up javascript bridge
            MetricUtils.INSTANCE.startCustomerInteractionTimer("SetUpJavaScriptBridge");
            setupJavascriptBridge(new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    cancelWebShellCheckEventTimer();
                    Logger.logDebug(TAG, "load - setupBridge : " + value);

                    Context context = ConfigManager.INSTANCE.getAppContext();

                    // Success completes the given callback with the success string. Failure goes
                    // to the callback, or to ErrorHandler.notify when none was given.
                    if ("true".equals(value)) {
                        Logger.logDebug(TAG, "setupJavascriptBridge success");
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("SetUpJavaScriptBridge", false, CIStatus.SUCCESS);

                        if (callback != null) {
                            Map<String, Object> props = new HashMap<>();
                            Logger.logWithAppSandbox(TAG, LogLevelType.info, "WebShellProxy loadJsAfterAppPluginInUrlLoad setupJavascriptBridge success", props);

                            callback.onSuccess(context.getString(R.string.setup_js_bridge_success));
                        }
                    } else {
                        AppShellError error = new AppShellError(
                                "com.intuit.appshell",
                                AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                                context.getString(R.string.setup_js_bridge_failed),
                                context.getString(R.string.error_in_loading_bridge));
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("SetUpJavaScriptBridge", false, CIStatus.FAILURE);

                        Map<String, Object> props = new HashMap<>();
                        Logger.logWithAppSandbox(TAG, LogLevelType.error, "WebShellProxy loadJsAfterAppPluginInUrlLoad setupJavascriptBridge failed", props);

                        Logger.logDebug(TAG, " setupJavascriptBridge failed " + error.mDetailMessage);

                        if (callback != null) {
                            callback.onFailure(error);
                        } else {
                            ErrorHandler.notify(error, ConfigManager.INSTANCE.getAppContext());
                        }
                    } // end of else for "'true" === setup JS bridge
                }
            });
        }

            /**
             * Returns the URL after query parameters were appended and any redirect replaced it,
             * not the configured URL.
             */
            public String getShellUrl()
            {
                return mShellUrl;

            }

            /**
             * Returns the running timeout timer, or null when none is running.
             */
            public WebShellTimer getWebShellTimer(){
                return mWebShellTimer;
            }

        }

/*
 * Runs the startup of one web session: hydration through the HydrationManager, creation of a
 * HydratedWebView on the main thread, then loading the shell URL into it through a WebShellProxy.
 * Sequential mode creates the view only after hydration succeeds. Parallel mode starts both at
 * once, and two boolean flags decide which completion reports success. Hydration is skipped
 * without a config or with the none strategy, and fails early without an authentication delegate.
 * For the qbo strategy the shell URL is rewritten from the hydrated URL; timers and analytics
 * events are closed along the way.
 */
package com.intuit.intuitappshelllib.hydration;

import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Enum.Feature;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.WebApp.WebAppConfig;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.perfmon.PerfEventName;
import com.intuit.intuitappshelllib.util.AnalyticsHelper;
import com.intuit.intuitappshelllib.webshell.WebShellProxy;
import com.intuit.intuitappshelllib.webshell.WebShellType;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

import java.util.HashMap;
import java.util.Map;

public class WebSession {
    private static final String TAG = "WebSession";
    private static final String ERROR_WEBSESSION_CONTEXT = "errorWebSessionContext";

    protected final WebSessionConfig webSessionConfig;
    protected final ISandbox mSandbox;
    private final HydrationManager mHydrationMgr;
    /**
     * A new proxy is created by each loadWebShell call, replacing any earlier one.
     */
    protected WebShellProxy webShellProxy;
    /**
     * These two flags are used only by parallel startup: each branch sets its own flag, and the
     * branch that finds the other flag already set reports success and clears its own.
     */
    private boolean isHydrationSuccessful;
    private boolean isWebShellLoadSuccessful;

    /**
     * Constructs a Websession with HydrationManager and WebSessionConfig
     *
     * @param hydrationManager the hydration manager
     * @param sandbox
     * @param webSessionConfig the web session configuration
     */
    public WebSession(
        HydrationManager hydrationManager,
        ISandbox sandbox,
        WebSessionConfig webSessionConfig) {

        this.webSessionConfig = webSessionConfig;
        this.mSandbox = sandbox;
        mHydrationMgr = hydrationManager;
        this.isHydrationSuccessful = false;
        this.isWebShellLoadSuccessful = false;

    }

    /**
     * get the web session Config
     *
     * @return
     */
    public WebSessionConfig getConfig() {
        return webSessionConfig;
    }

    /**
     * get the hydration Config
     *
     * @return
     */
    public HydrationConfig getHydrationConfig() {
        return mHydrationMgr.getHydrationConfig();
    }

    public WebShellProxy getWebShellProxy() {
        return webShellProxy;
    }

    public void setWebShellProxy(WebShellProxy proxy) {
        webShellProxy = proxy;
    }


    /**
     * Handles a session expiration by hydrating as necessary to start a new session.
     *
     * @param complicationCallback
     */
    public void handleSessionExpired(ICompletionCallback<String> complicationCallback) {
        // Runs only the hydration path; no view is created or reloaded. The callback receives the
        // hydrated URL, or null when hydration is not configured.
        handleHydration(webSessionConfig.getHydrationConfig(), complicationCallback);
    }

    /**
     * Loads a WebSession. This will hydrate, create the WebView, and load the WebShell into eh WebView.
     * forceParallel Boolean to indicate if hydration has to be done in parallel, even if feature flag is disabled.
     *
     * If the app has configured hydration items, then the web shell will be preloaded when those items are complete.
     * If the app has not configured hydration, then the web shell will be preloaded immediately.
     *
     * @param creationCallback receives this WebSession once it is ready
     */
    public void startup(boolean forceParallel, final ICompletionCallback<WebSession> creationCallback) {
        Logger.logInfo(TAG, "Loading a WebSession for " + webSessionConfig.toString());
        Logger.logInfo(TAG, "\tStep 1: Hydrate if necessary...");

            // Either the global parallel mode or forceParallel selects parallel; in both modes
            // creationCallback receives this session on success.
            if (AppShell.getInstance().isParallelWebsessionMode() || forceParallel) {
                parallelHydrationLoadAndWebShellLoad(creationCallback);
            }

            else {
                sequentialHydrationLoadAndWebShellLoad(creationCallback);
            }

    }

    /**
     * Hydrates the web session.
     */
    protected void handleHydration(final HydrationConfig hydrationConfig, final ICompletionCallback<String> completionCallback) {
        // The null/none check comes first, so sessions without hydration never need an
        // authentication delegate, and the short-circuit keeps getHydrationStrategy from being
        // called on a null config.
        if (hydrationConfig == null ||
            hydrationConfig.getHydrationStrategy().equals(HydrationStrategy.none)) {
            // This success is delivered synchronously on the calling thread, before
            // handleHydration returns.
            completionCallback.onSuccess(null);
        } else if (mSandbox.getAuthenticationDelegate() == null) {
            AppShellError error = new AppShellError(
                "com.intuit.appshell",
                AppShellErrorCodes.AppShellErrorCode.MissingAuthDelegate.getValue(),
                "The AuthenticationDelegate is null. Ensure that AuthenticationDelegate is implemented.");
            completionCallback.onFailure(error);
        } else {
            // The timer starts only when a real hydration runs, so the none and missing-delegate
            // paths open no timer.
            AppShell.sPerfMonModuleInstance.start(PerfEventName.hydration, null);
            ICompletionCallback<String> hydrationCallback = new ICompletionCallback<String>() {
                @Override
                public void onSuccess(final String url) {
                    // The qbo rewrite happens before the caller's onSuccess, so a loadWebShell
                    // that starts after this reads the updated URL.
                    if(hydrationConfig.getHydrationStrategy() == HydrationStrategy.qbo){
                        updateWebShellUrlForQBO(url);
                    }
                    AppShell.sPerfMonModuleInstance.end(PerfEventName.hydration, null);
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("HydrationStrategy", hydrationConfig.getHydrationStrategy().name());
                    AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.hydrateWebSessionSuccess", properties, new HashMap<>());
                    Logger.logDebug(TAG, "prepareWebSession : hydrate success");
                    completionCallback.onSuccess(url);
                }

                @Override
                public void onFailure(final AppShellError mCausedBy) {


                    Map<String, Object> properties = new HashMap<>();
                    properties.put("HydrationStrategy", hydrationConfig.getHydrationStrategy().name());
                    AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.hydrateWebSessionFailed", properties, new HashMap<>());
                    Logger.logDebug(TAG, "prepareWebSession : hydrate failed");
                    // The manager's error is wrapped in a hydration Internal error and kept as
                    // mCausedBy, so the original cause travels with it.
                    AppShellError error = new AppShellError(
                        "com.intuit.appshell.hydration",
                        AppShellErrorCodes.HydrationErrorCode.Internal.getValue(),
                        "Unable to hydrate using config: " + hydrationConfig.toString());


                    error.mCausedBy = mCausedBy;
                    completionCallback.onFailure(error);
                }
            };

            mHydrationMgr.hydrate(hydrationCallback);
        }
    }

    /**
     * Loads the web shell into the provided HydratedWebView.
     */
    public void loadWebShell(HydratedWebView hydratedWebView, final ICompletionCallback<WebShellProxy> webShellLoadedCallback) {
        Logger.logInfo(TAG, "\tStep 3: Load Web Shell into WebView...");
        Logger.logDebug(TAG, "loadWebShell : called");

        setWebShellProxy(new WebShellProxy(this, mSandbox, hydratedWebView));

        MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webSessionConfig.getWebConfig(), webSessionConfig.getHydrationConfig());
        // Resolve the url to load from the web config
        IWebConfig config = webSessionConfig.getWebConfig();
        // url stays null when the web config is neither a WebShellConfig nor a WebAppConfig, and
        // is passed to load as is.
        final String url;
        boolean isWebShellConfig = config instanceof WebShellConfig;
        if (isWebShellConfig) {
            url = ((WebShellConfig) config).getWebShellUrl();
        } else if (config instanceof WebAppConfig) {
            url = ((WebAppConfig) config).getWebAppUrl();
        } else {
            url = null;
        }
        //If mint or qbo, accept 3P cookies
        if (isWebShellConfig && (WebShellType.mint.equals(((WebShellConfig) config).getWebShellType()) ||
                WebShellType.qbo.equals(((WebShellConfig) config).getWebShellType()))
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            // Third-party cookies are accepted only for mint and qbo shells, and only above API
            // 20, since setAcceptThirdPartyCookies exists from API 21.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(hydratedWebView, true);
        }
        // The callback is handed to the proxy unchanged, so its outcome is what
        // createAndLoadWebShell's caller sees.
        webShellProxy.load(url, webShellLoadedCallback);
    }

    public void onAppCameToForeground() {
        // Depends on loadWebShell having run first, since that is what sets webShellProxy.
        webShellProxy.verifyJavascriptBridge();
    }

    /**
     * Creates a HydratedWebView and loads the web shell into it.
     */
    void createAndLoadWebShell(final ICompletionCallback<WebShellProxy> callback) {
        Logger.logDebug(TAG, "createAndLoadWebView : called");
        Logger.logInfo(TAG, "\tStep 2: Create HydratedWebView...");

        createHydratedWebView(new ICompletionCallback<HydratedWebView>() {
            @Override
            public void onSuccess(final HydratedWebView hydratedWebView) {
                // A null view reported as success becomes a hydration Internal failure instead of
                // reaching loadWebShell.
                if (hydratedWebView != null) {
                    loadWebShell(hydratedWebView, callback);
                } else {
                    Logger.logError(TAG, "createAndLoadWebShell: failed creating hydrated web view");
                    callback.onFailure(
                        new AppShellError("com.intuit.appshell.hydration",
                            AppShellErrorCodes.HydrationErrorCode.Internal.getValue(), "createAndLoadWebShell: failed creating hydrated web view"));
                }
            }

            @Override
            public void onFailure(final AppShellError mError) {
                Logger.logError(TAG, "createAndLoadWebShell: failed creating hydrated web view");
                callback.onFailure(mError);
            }
        });

    }

    /**
     * create a Hydrated WebView
     *
     * @param hydratedWebCallback
     */
    private void createHydratedWebView(final ICompletionCallback<HydratedWebView> hydratedWebCallback) {

        Logger.logDebug(TAG, "createHydratedWebView called");
        // Posted to the main looper because a WebView must be created on the UI thread. So the
        // callback, and through it loadWebShell, runs on the main thread even when startup was
        // called from another thread.
        new Handler(Looper.getMainLooper()).post((new Runnable() {
            @Override
            public void run() {
                // The application context is wrapped in a MutableContextWrapper so the view's base
                // context can be replaced later.
                MutableContextWrapper contextWrapper = new MutableContextWrapper(ConfigManager.INSTANCE.getAppContext());
                HydratedWebView hydratedWebView = new HydratedWebView(contextWrapper);
                Logger.logInfo(TAG, "\tStep 2: Create HydratedWebView Done!");
                hydratedWebCallback.onSuccess(hydratedWebView);
            }
        }));

    }

    // Replace the QBO redirect url
    protected void updateWebShellUrlForQBO(String resultUrl){
        //if qbo update the webViewUrl with the hydrated url
        if(webSessionConfig.getHydrationConfig().getHydrationStrategy() == HydrationStrategy.qbo) {
            // Only a WebShellConfig is changed, and in place, so later reads of its URL see the
            // new value. split takes a regular expression, and the segment after the first ".com"
            // match is appended to resultUrl. For example, a shell URL made of a host ending in
            // .com followed by /app gives resultUrl + "/app". With no match, the array has length
            // 1 and the URL is left as is.
            IWebConfig config = webSessionConfig.getWebConfig();
            if (config instanceof WebShellConfig) {
                WebShellConfig webShellConfig = (WebShellConfig) config;
                String url = webShellConfig.getWebShellUrl();
                String[] urls = url.split(".com");//todo: find different approach/dynamic way to find the extension
                if (urls.length > 1)
                    webShellConfig.setWebShellUrl(resultUrl + urls[1]);
            }
        }

    }

    /**
     * In sequential mode the view is created and the shell loaded only after hydration succeeds,
     * so a qbo URL rewrite is in place before loadWebShell reads it. A hydration failure ends the
     * flow without creating any view.
     */
    private void sequentialHydrationLoadAndWebShellLoad(final ICompletionCallback<WebSession> callback){
        handleHydration(webSessionConfig.getHydrationConfig(), new ICompletionCallback<String>() {
            @Override
            public void onSuccess(final String hydratedUrl) {
                final Map<String, String> eventProperties = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webSessionConfig.getWebConfig(), webSessionConfig.getHydrationConfig());
                // HydrationLoadUrl ends here only while the async-hydration flag is off. Its name
                // joins the Hydration name then the WebShell name, so names X and Y give "XY".
                if(!AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)){
                    MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(BaseMetricUtils.INSTANCE.createEvent(
                            "HydrationLoadUrl",
                            eventProperties.get("Hydration") + eventProperties.get("WebShell")), eventProperties);
                }
                // Both the IUS and QBO interaction timers are ended whichever strategy ran.
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteIUSHydration", false, CIStatus.SUCCESS);
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteQBOHydration", false, CIStatus.SUCCESS);
                Logger.logInfo(TAG, "\tStep 1: Hydrate Success!");
                final String completeWebShellTime = "CompleteWebShellTime";
                // Started just before view creation and ended with SUCCESS or FAILURE in the load
                // callbacks below.
                MetricUtils.INSTANCE.startCustomerInteractionTimer(completeWebShellTime);
                // Create the web view and load the web shell into it.
                createAndLoadWebShell(new ICompletionCallback<WebShellProxy>() {
                    @Override
                    public void onSuccess(final WebShellProxy webShell) {
                        // The name order is reversed from HydrationLoadUrl: WebShell name first,
                        // then Hydration name.
                        MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(BaseMetricUtils.INSTANCE.createEvent(
                                "WebShellLoadUrl",
                                eventProperties.get("WebShell") + eventProperties.get("Hydration")), eventProperties);
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(completeWebShellTime, false, CIStatus.SUCCESS);
                        Logger.logInfo(TAG, "\tStep 3: Load Web Shell into WebView Done!");
                        AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.preloadWebSessionSuccess", webSessionConfig.toMap(), null);
                        callback.onSuccess(WebSession.this);
                    }

                    @Override
                    public void onFailure(final AppShellError loadError) {
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(completeWebShellTime, false, CIStatus.FAILURE);
                        AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.preloadWebSessionFailed", webSessionConfig.toMap(), null);
                        Logger.logError(TAG, " createAndLoadWebShell onFailure: "+ (loadError != null ?loadError.toString() :""));
                        // The load error is passed on unwrapped, while hydration errors arrive
                        // already wrapped by handleHydration.
                        callback.onFailure(loadError);
                    }
                });

            }

            @Override
            public void onFailure(final AppShellError error) {
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteIUSHydration", false, CIStatus.FAILURE);
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteQBOHydration", false, CIStatus.FAILURE);
                Logger.logError(TAG, " createAndLoadWebShell onFailure: "+ (error != null ?error.toString() :""));
                callback.onFailure(error);
            }
        });
    }

    /**
     * In parallel mode, hydration and view creation start together and success is reported by
     * whichever branch finishes second. handleHydration can call back synchronously, for example
     * with no hydration config, so the hydration branch may finish before the shell load even
     * starts.
     */
    private void parallelHydrationLoadAndWebShellLoad(final ICompletionCallback<WebSession> callback){
        handleHydration(webSessionConfig.getHydrationConfig(), new ICompletionCallback<String>() {
            @Override
            public void onSuccess(final String hydratedUrl) {
                final Map<String, String> eventProperties = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webSessionConfig.getWebConfig(), webSessionConfig.getHydrationConfig());
                if(!AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)){
                    MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(BaseMetricUtils.INSTANCE.createEvent(
                            "HydrationLoadUrl",
                            eventProperties.get("Hydration") + eventProperties.get("WebShell")), eventProperties);
                }
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteIUSHydration", false, CIStatus.SUCCESS);
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteQBOHydration", false, CIStatus.SUCCESS);

                Logger.logInfo(TAG, "\tStep 1: Hydrate Success!");
                // The flag is set before the other flag is checked. If the shell has already
                // loaded, this branch reports success and clears only its own flag, leaving
                // isWebShellLoadSuccessful true.
                isHydrationSuccessful =true;
                if(isWebShellLoadSuccessful){
                    callback.onSuccess(WebSession.this);
                    isHydrationSuccessful =false;
                }
            }

            @Override
            public void onFailure(final AppShellError error) {
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteIUSHydration", false, CIStatus.FAILURE);
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("CompleteQBOHydration", false, CIStatus.FAILURE);
                Logger.logError(TAG, " createAndLoadWebShell onFailure: "+ (error != null ?error.toString() :""));
                callback.onFailure(error);
            }
        });
        // Started after handleHydration is invoked, so when hydration completes synchronously this
        // timer covers only view creation and loading.
        final String completeWebShellTime = "CompleteWebShellTime";
        MetricUtils.INSTANCE.startCustomerInteractionTimer(completeWebShellTime);
        // Create the web view and load the web shell into it.
        createAndLoadWebShell(new ICompletionCallback<WebShellProxy>() {
            @Override
            public void onSuccess(final WebShellProxy webShell) {
                // The map is built again here because this callback cannot see the hydration
                // branch's local eventProperties.
                final Map<String, String> eventProperties = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webSessionConfig.getWebConfig(), webSessionConfig.getHydrationConfig());
                MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(BaseMetricUtils.INSTANCE.createEvent(
                        "WebShellLoadUrl",
                        eventProperties.get("WebShell") + eventProperties.get("Hydration")), eventProperties);
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(completeWebShellTime, false, CIStatus.SUCCESS);
                Logger.logInfo(TAG, "\tStep 3: Load Web Shell into WebView Done!");
                AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.preloadWebSessionSuccess", webSessionConfig.toMap(), null);
                // Mirrors the hydration branch: set its own flag, and if hydration already
                // succeeded, report success and clear its own flag.
                isWebShellLoadSuccessful = true;
                if(isHydrationSuccessful){
                    callback.onSuccess(WebSession.this);
                    isWebShellLoadSuccessful = false;
                }

            }

            @Override
            public void onFailure(final AppShellError loadError) {
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(completeWebShellTime, false, CIStatus.FAILURE);
                AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.preloadWebSessionFailed", webSessionConfig.toMap(), null);
                Logger.logError(TAG, " createAndLoadWebShell onFailure: "+ (loadError != null ?loadError.toString() :""));
                // A failure here calls callback.onFailure whatever state the hydration branch is
                // in.
                callback.onFailure(loadError);
            }
        });
    }

    /**
     * Package-private read access to the parallel completion flags.
     */
    boolean isHydrationSuccessful() {
        return isHydrationSuccessful;
    }

    boolean isWebShellLoadSuccessful() {
        return isWebShellLoadSuccessful;
    }
}

package com.intuit.intuitappshelllib.hydration;

import android.os.Handler;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.WebApp.WebAppConfig;
import com.intuit.intuitappshelllib.WebApp.WebAppWebSessionExtension;
import com.intuit.intuitappshelllib.extensions.Extension;
import com.intuit.intuitappshelllib.extensions.IExtensionHandler;
import com.intuit.intuitappshelllib.webshell.WebSessionExtension;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebSessionManager manages web sessions and hydration
 */
public class WebSessionManager implements IExtensionHandler {

    private static final String TAG = "WebSessionManager";

    /**
     * Keyed by the hashCode of the hydration config's toString, so two configs with equal text
     * share one manager, and a hash collision between different texts would also share one.
     */
    private final Map<Integer, HydrationManager> mHydrationManagers = new HashMap<>();
    /**
     * Sessions move between this list and the active list. getWebSession takes from here, and
     * releaseWebSession puts sessions back here.
     */
    private final List<WebSession> mInactiveWebSessions = new ArrayList<>();
    private final List<WebSession> mActiveWebSessions = new ArrayList<>();
    private ISandbox mSandbox;
    private List<WebSessionConfig> mWebSessionConfigs = new ArrayList<>();
    private Gson mGson = new Gson();

    /**
     * Set the sandbox before use.
     *
     * @param sandbox Sandbox used for creating web sessions
     */
    public void setSandbox(ISandbox sandbox) {
        mSandbox = sandbox;
    }

    /**
     * This method prepares web session for optimal usage by a widget by pre-hydrating the web shell(s) with content.
     *
     * @param webSessionConfigs Array of web session configurations
     * @param callback          Returns {@link AppShellError} if hydration failed for any web session specified in the array.
     */
    public void prepareWebSessions(final WebSessionConfig[] webSessionConfigs, final ICompletionCallback<List<AppShellError>> callback) {
        final List<AppShellError> errorList = new ArrayList<>();
        if (webSessionConfigs != null && webSessionConfigs.length > 0) {
            Logger.logDebug(TAG, "prepareWebSession : hydrate called");

            // One count per config. The caller's callback fires once the last session reports
            // success or failure, carrying every failure collected along the way.
            final WebSessionPrepCountdown counter = new WebSessionPrepCountdown(webSessionConfigs.length);

            for (final WebSessionConfig webSessionConfig : webSessionConfigs) {
                MetricUtils.INSTANCE.startCustomerInteractionTimer(createPrepareWebSessionEvent(webSessionConfig));
                createWebSession(webSessionConfig, new ICompletionCallback<WebSession>() {
                    @Override
                    public void onSuccess(WebSession session) {
                        Map<String, String> metricCiAttributes = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webSessionConfig);
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(createPrepareWebSessionEvent(webSessionConfig), false, CIStatus.SUCCESS,
                                metricCiAttributes);

                        // Prepare callbacks lock the inactive list, but getWebSession and
                        // releaseWebSession change it without this lock.
                        synchronized (mInactiveWebSessions) {
                            // A null session on success never decrements the counter, so the
                            // caller's callback would then never fire.
                            if (session != null) {
                                Logger.logDebug(TAG, "Web Session ready for" + session.webSessionConfig.toString());
                                mInactiveWebSessions.add(session);

                                if (counter.decrement() == 0) {
                                    // Success is reported even when some sessions failed. Callers
                                    // must check whether the error list is empty.
                                    callback.onSuccess(errorList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(AppShellError appShellError) {
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(createPrepareWebSessionEvent(webSessionConfig), false, CIStatus.FAILURE);

                        // if any of the web session's pre-hydration fails, we need to notify the calling widget with the corresponding failure.
                        AppShellError caller = new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                                "WebShell load failed" + " with configuration: " + webSessionConfig.toString());
                        caller.mCausedBy = appShellError;

                        // The error list and the counter are changed here outside the lock the
                        // success path holds, so concurrent completions could race on them.
                        errorList.add(caller);


                        AppShell.getInstance().getAppSandbox().getLoggingDelegate().log(LogLevelType.error, createPrepareWebSessionEvent(webSessionConfig) + " failed", new HashMap<String, Object>());

                        // A failure still counts toward completion, so one failed config does not
                        // stop the callback for the rest.
                        if (counter.decrement() == 0) {
                            callback.onSuccess(errorList);
                        }
                    }
                });
            }
        } else {
            // A null or empty config array completes straight away with an empty error list.
            callback.onSuccess(errorList);
        }

    }

    /**
     * This method prepares web session for optimal usage by a widget by pre-hydrating the web shell(s) with content.
     *
     * @param sandbox           Sandbox override for the call
     * @param webSessionConfigs Array of web session configurations
     * @param callback          Returns {@link AppShellError} if hydration failed for any web session specified in the array.
     */
    public void prepareWebSessions(final ISandbox sandbox, final WebSessionConfig[] webSessionConfigs, final ICompletionCallback<List<AppShellError>> callback) {
        final List<AppShellError> errorList = new ArrayList<>();
        if (webSessionConfigs != null && webSessionConfigs.length > 0) {
            Logger.logDebug(TAG, "prepareWebSession : hydrate called");

            // Same flow as the overload above, except that the given sandbox is used to create
            // sessions and hydration managers.
            final WebSessionPrepCountdown counter = new WebSessionPrepCountdown(webSessionConfigs.length);

            for (final WebSessionConfig webSessionConfig : webSessionConfigs) {
                MetricUtils.INSTANCE.startCustomerInteractionTimer(createPrepareWebSessionEvent(webSessionConfig));
                createWebSession(sandbox, webSessionConfig, new ICompletionCallback<WebSession>() {
                    @Override
                    public void onSuccess(WebSession session) {
                        Map<String, String> metricCiAttributes = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webSessionConfig);
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(createPrepareWebSessionEvent(webSessionConfig), false, CIStatus.SUCCESS,
                                metricCiAttributes);

                        // This lock covers only the success path and only the inactive list, as in
                        // the overload above.
                        synchronized (mInactiveWebSessions) {
                            if (session != null) {
                                Logger.logDebug(TAG, "Web Session ready for" + session.webSessionConfig.toString());
                                mInactiveWebSessions.add(session);

                                if (counter.decrement() == 0) {
                                    callback.onSuccess(errorList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(AppShellError appShellError) {
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(createPrepareWebSessionEvent(webSessionConfig), false, CIStatus.FAILURE);

                        // if any of the web session's pre-hydration fails, we need to notify the calling widget with the corresponding failure.
                        AppShellError caller = new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.getValue(),
                                "WebShell load failed" + " with configuration: " + webSessionConfig.toString());
                        caller.mCausedBy = appShellError;

                        errorList.add(caller);

                        AppShell.getInstance().getAppSandbox().getLoggingDelegate().log(LogLevelType.error, createPrepareWebSessionEvent(webSessionConfig) + " failed", new HashMap<String, Object>());

                        if (counter.decrement() == 0) {
                            callback.onSuccess(errorList);
                        }
                    }
                });
            }
        } else {
            callback.onSuccess(errorList);
        }

    }

    /**
     * Gets a web session as per the widget descriptor specified by a widget
     *
     * @param descriptor Widget descriptor to match
     * @param callback   A {@link WebSession}
     */
    public void getWebSession(final IWidgetDescriptor descriptor, final ICompletionCallback<WebSession> callback) {
        Logger.logInfo(TAG, "Looking for WebSession for " + descriptor.toString());
        boolean createNew = true;
        WebSession match = null;
        // The first matching inactive session wins. Its order in the list decides which duplicate
        // is reused.
        if (!mInactiveWebSessions.isEmpty()) {
            for (WebSession webSession : mInactiveWebSessions) {
                if (webSession.webSessionConfig.match(descriptor)) {
                    match = webSession;
                    Logger.logInfo(TAG, "Inactive web wession found: " + match.webSessionConfig.toString());
                    createNew = false;
                    break;
                }
            }
        }

        if (!createNew) {
            // The reused session moves from inactive to active before the caller gets it, so it
            // cannot be handed out twice.
            mInactiveWebSessions.remove(match);
            mActiveWebSessions.add(match);
            callback.onSuccess(match);
        } else {
            // With no inactive match, a config registered through the "webSessions" extension is
            // picked for a fresh session.
            final WebSessionConfig webSessionConfig = getWebSessionConfigForCreation(descriptor);
            if (webSessionConfig == null) {
                callback.onFailure(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.WebSessionConfigNotFound.getValue(),
                        "Couldn't find a matching web session config to load the widget"));
                return;
            }

            // A cache miss is logged at error level, while the creation itself goes on normally.
            Logger.logError(TAG, "Creating a new web session since a matching, inactive session was not found: " + webSessionConfig.toString());
            MetricUtils.INSTANCE.startCustomerInteractionTimer(createPrepareWebSessionEvent(webSessionConfig));
            createWebSession(webSessionConfig, new ICompletionCallback<WebSession>() {
                @Override
                public void onSuccess(WebSession webSession) {
                    // New sessions created here go straight to the active list and are never put
                    // on the inactive list first.
                    mActiveWebSessions.add(webSession);
                    Logger.logInfo(TAG, "Creation of new web session completed: " + webSessionConfig.toString());
                    Map<String, String> metricCiAttributes = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webSessionConfig);
                    MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(createPrepareWebSessionEvent(webSessionConfig), false, CIStatus.SUCCESS, metricCiAttributes);
                    callback.onSuccess(webSession);
                }

                @Override
                public void onFailure(AppShellError appShellError) {
                    MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog(createPrepareWebSessionEvent(webSessionConfig), false, CIStatus.FAILURE);
                    AppShell.getInstance().getAppSandbox().getLoggingDelegate().log(LogLevelType.error, createPrepareWebSessionEvent(webSessionConfig) + " failed", new HashMap<String, Object>());
                    callback.onFailure(appShellError);
                }
            });
        }
    }

    /**
     * Recycle the web session for reuse
     *
     * @param webSession Web session to release
     */
    public void releaseWebSession(final WebSession webSession) {
        // The active-list check is always true because the field is final and set at construction.
        // Only a session with a web shell proxy is recycled.
        if (webSession != null && mActiveWebSessions != null && webSession.webShellProxy != null) {
            final WebView view = webSession.webShellProxy.getWebView();
            if (view != null && view.getParent() != null) {
                // Detaching from the parent must run on the WebView's main looper. The list moves
                // happen in the same posted task, so the session becomes reusable only after the
                // view is detached.
                new Handler(view.getContext().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ViewParent parent = view.getParent();
                        if (parent != null && parent instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) parent;
                            viewGroup.removeView(view);
                        }
                        mActiveWebSessions.remove(webSession);
                        mInactiveWebSessions.add(webSession);
                    }
                });
            } else {
                // A view with no parent needs no detaching, so the session is moved between the
                // lists right away on the calling thread.
                mActiveWebSessions.remove(webSession);
                mInactiveWebSessions.add(webSession);
            }
        }
    }

    /**
     * Cleans up the list of existing web sessions
     */
    public void unInitialize() {
        // Hydration is cleared through the managers, but the managers themselves stay in the map
        // and are reused later.
        clearHydration();
        mInactiveWebSessions.clear();
        mActiveWebSessions.clear();
    }

    /**
     * This method is called by the appshell library when the host app goes to background.
     */
    public void onAppWentToBackground() {
        Logger.logDebug(TAG, "onAppWentToBackground");
        for (Map.Entry<Integer, HydrationManager> entry : mHydrationManagers.entrySet()) {
            entry.getValue().onAppWentToBackground();
        }
    }

    /**
     * This method is called by the appshell library when the host app comes to foreground.
     */
    public void onAppCameToForeground() {
        Logger.logDebug(TAG, "onAppCameToForeground");
        for (Map.Entry<Integer, HydrationManager> entry : mHydrationManagers.entrySet()) {
            entry.getValue().onAppCameToForeground();
        }

        // notify the web shell instances so that they can refresh their web content (if needed)
        for (WebSession webSession : mActiveWebSessions) {
            webSession.onAppCameToForeground();
        }
        for (WebSession webSession : mInactiveWebSessions) {
            webSession.onAppCameToForeground();
        }
    }

    /**
     * Returns all web sessions, inactive ones first, then active ones.
     *
     * @return list of web sessions
     */
    public List<WebSession> getWebSessionList() {
        // This builds a new list, so changing it does not change the pools.
        List<WebSession> list = new ArrayList<>();
        list.addAll(mInactiveWebSessions);
        list.addAll(mActiveWebSessions);
        return list;
    }

    public List<WebSession> getActiveWebSessions() {
        // This returns the live list and not a copy, so the caller sees, and can make, changes to
        // the pool.
        return mActiveWebSessions;
    }

    /**
     * Retrieve the hydration manager for the given hydration config
     *
     * @param hydrationConfig Hydration configuration
     * @param webConfig       Web configuration
     */
    private HydrationManager getHydrationManager(HydrationConfig hydrationConfig, IWebConfig webConfig) {
        // An existing manager is reused as it is. The web config and the sandbox passed on a later
        // call are ignored for a key that is already cached.
        HydrationManager manager = mHydrationManagers.get(hydrationConfig.toString().hashCode());
        if (manager == null) {
            manager = new HydrationManager(hydrationConfig, mSandbox, webConfig);
            mHydrationManagers.put(hydrationConfig.toString().hashCode(), manager);
        }

        return manager;
    }

    /**
     * Retrieve the hydration manager for the given hydration config
     *
     * @param sandbox         Sandbox override
     * @param hydrationConfig Hydration configuration
     * @param webConfig       Web configuration
     */
    private HydrationManager getHydrationManager(ISandbox sandbox, HydrationConfig hydrationConfig, IWebConfig webConfig) {
        // Same caching as above. A manager first built with a different sandbox is returned as it
        // is.
        HydrationManager manager = mHydrationManagers.get(hydrationConfig.toString().hashCode());
        if (manager == null) {
            manager = new HydrationManager(hydrationConfig, sandbox, webConfig);
            mHydrationManagers.put(hydrationConfig.toString().hashCode(), manager);
        }

        return manager;
    }

    /**
     * Create a web session and hydrate it if hydration config is available
     *
     * @param webSessionConfig Web shell configuration
     * @param callback         A call that gets notified when web session creation succeeds or fails
     */
    private void createWebSession(final WebSessionConfig webSessionConfig, final ICompletionCallback<WebSession> callback) {
        WebSession webSession = new WebSession(getHydrationManager(webSessionConfig.getHydrationConfig(), webSessionConfig.getWebConfig()), mSandbox, webSessionConfig);
        // The session decides whether to start in parallel from the web config. The callback is
        // passed on unchanged.
        webSession.startup(webSessionConfig.getWebConfig().isAllowParallelMode(), callback);
    }

    /**
     * Create a web session and hydrate it if hydration config is available
     *
     * @param sandbox          Sandbox override
     * @param webSessionConfig Web shell configuration
     * @param callback         A call that gets notified when web session creation succeeds or fails
     */
    private void createWebSession(ISandbox sandbox, final WebSessionConfig webSessionConfig, final ICompletionCallback<WebSession> callback) {
        WebSession webSession = new WebSession(getHydrationManager(sandbox, webSessionConfig.getHydrationConfig(), webSessionConfig.getWebConfig()), sandbox, webSessionConfig);
        webSession.startup(webSessionConfig.getWebConfig().isAllowParallelMode(), callback);
    }

    /**
     * This method returns the active list of web sessions for the appshell instance.
     *
     * @return active list of web session
     */
    protected List<WebSession> getActiveWebSessionList() {
        return mActiveWebSessions;
    }

    /**
     * This method returns the inactive list of web sessions for the appshell instance.
     *
     * @return inactive list of web session
     */
    protected List<WebSession> getInActiveWebSessionList() {
        return mInactiveWebSessions;
    }

    @Override
    public void handleExtensionAdded(Extension extension) throws Exception {
        if ("webSessions".equals(extension.getType())) {
            for (JsonObject jsonObj : extension.getData()) {
                try {
                    WebSessionExtension webSessionExtension = mGson.fromJson(jsonObj, WebSessionExtension.class);

                    // Gson leaves absent fields null. If webShellConfig itself is missing, this
                    // dereference throws, is logged, and is rethrown.
                    if (webSessionExtension != null && (webSessionExtension.webShellConfig.webShellType != null)) {
                        mWebSessionConfigs.add(new WebSessionConfig(webSessionExtension));
                    } else {
                        // A JSON entry without a web shell type is parsed again as a web app
                        // extension.
                        WebAppWebSessionExtension webAppConfig = mGson.fromJson(jsonObj, WebAppWebSessionExtension.class);

                        if (webAppConfig != null) {
                            WebSessionConfig webSessionConfig = new WebSessionConfig(webAppConfig);
                            mWebSessionConfigs.add(webSessionConfig);
                        }
                    }
                } catch (Exception e) {
                    // The exception is rethrown after logging, so any later entries in the same
                    // extension are not processed.
                    Logger.logError(TAG, " Exception at handleExtensionAdded " + e);
                    throw e;
                }
            }
        }
    }

    @Override
    public void handleExtensionRemoved(String extension) {
        // Removing any extension clears every registered web session config, whatever the given
        // name.
        mWebSessionConfigs.clear();
    }

    public List<WebSessionConfig> getWebSessions() {
        return mWebSessionConfigs;
    }

    /**
     * This method looks at the passed in widget descriptor and figures out which of the existing
     * web session configs (registered via extensions) to use when loading a widget.
     *
     * @param widgetDescriptor json based Widget descriptor object
     * @return web session config
     */
    protected WebSessionConfig getWebSessionConfigForCreation(IWidgetDescriptor widgetDescriptor) {
        // make sure that the widgetContext is not a null
        if (widgetDescriptor == null) {
            throw new IllegalArgumentException("Unable to create a WebSessionConfig from a null WebWidgetContext");
        }

        // get the platform configuration from the widgetContext
        if (widgetDescriptor instanceof WidgetDescriptor) {
            return getWebSessionConfigFromWebShell(((WidgetDescriptor) widgetDescriptor).platformConfiguration);
        } else {
            // Any descriptor that is not a WidgetDescriptor is cast to WebWidgetDescriptor, so
            // another IWidgetDescriptor type throws ClassCastException.
            return getWebSessionConfigFromWebApp(((WebWidgetDescriptor) widgetDescriptor).platformConfiguration);
        }
    }

    private WebSessionConfig getWebSessionConfigFromWebShell(WidgetDescriptor.PlatformConfiguration platformConfiguration) {

        WebSessionConfig result = null;

        for (WebSessionConfig config : getWebSessions()) {
            String hydrationTargetURLAlias = null;
            HydrationStrategy hydrationStrategy = null;
            HydrationConfig hydrationConfig = config.getHydrationConfig();
            if (hydrationConfig != null) {
                hydrationStrategy = hydrationConfig.getHydrationStrategy();
                hydrationTargetURLAlias = hydrationConfig.getHydrationTargetUrlAlias();
            }

            // check if one of hydrationStrategy is null or none
            boolean nullHydrationStrategy = platformConfiguration.hydrationStrategy == null ||
                    platformConfiguration.hydrationStrategy.equalsIgnoreCase(HydrationStrategy.none.name());
            // A config without a hydration config counts as strategy "none".
            boolean nullHydrationConfigStrategy = hydrationStrategy == null || (hydrationStrategy == HydrationStrategy.none);

            // check if hydration strategy matches config
            boolean matchesHydrationStrategy = platformConfiguration.hydrationStrategy != null && hydrationStrategy != null &&
                    (hydrationStrategy.name() != null) &&
                    platformConfiguration.hydrationStrategy.equalsIgnoreCase(hydrationStrategy.name());


            // check if one of the hydration alias is null
            boolean nullHydrationTargetUrlAlias = platformConfiguration.hydrationTargetUrlAlias == null ||
                    hydrationTargetURLAlias == null;
            // If either alias is null, the alias test passes. For example, a widget with alias
            // null accepts a config with any alias.
            boolean matchesHydrationTargetUrlAlias = platformConfiguration.hydrationTargetUrlAlias != null && hydrationTargetURLAlias != null &&
                    platformConfiguration.hydrationTargetUrlAlias.equalsIgnoreCase(hydrationTargetURLAlias);

            // Widget context and hydration strategy should be same or both should be null or "None"
            // AND the hydration target url aliases should match or one of them should be null
            if (
                    ((nullHydrationStrategy && nullHydrationConfigStrategy) || matchesHydrationStrategy)
                            && (nullHydrationTargetUrlAlias || matchesHydrationTargetUrlAlias)) {


                IWebConfig webConfig = config.getWebConfig();

                // Check if any of the supported web shells matches. Only retrieve the first match
                for (String webShell : platformConfiguration.supportedWebShells) {
                    // Web shell names compare without regard to case. Configs for web apps are
                    // skipped.
                    if (webConfig instanceof WebShellConfig && webShell.equalsIgnoreCase(((WebShellConfig) webConfig).getWebShellType().name())) {
                        result = config;
                        break;
                    }
                }
                if (result != null) {
                    break;
                }
            }
        }
        return result;
    }

    private WebSessionConfig getWebSessionConfigFromWebApp(WebWidgetDescriptor.PlatformConfiguration platformConfiguration) {

        WebSessionConfig result = null;

        for (WebSessionConfig config : getWebSessions()) {
            String hydrationTargetURLAlias = null;
            HydrationStrategy hydrationStrategy = null;
            HydrationConfig hydrationConfig = config.getHydrationConfig();
            if (hydrationConfig != null) {
                hydrationStrategy = hydrationConfig.getHydrationStrategy();
                hydrationTargetURLAlias = hydrationConfig.getHydrationTargetUrlAlias();
            }

            // check if one of hydrationStrategy is null or none
            boolean nullHydrationStrategy = platformConfiguration.hydrationStrategy == null ||
                    platformConfiguration.hydrationStrategy.equalsIgnoreCase(HydrationStrategy.none.name());
            boolean nullHydrationConfigStrategy = hydrationStrategy == null || (hydrationStrategy == HydrationStrategy.none);

            // check if hydration strategy matches config
            boolean matchesHydrationStrategy = platformConfiguration.hydrationStrategy != null && hydrationStrategy != null &&
                    (hydrationStrategy.name() != null) &&
                    platformConfiguration.hydrationStrategy.equalsIgnoreCase(hydrationStrategy.name());


            // check if one of the hydration alias is null
            boolean nullHydrationTargetUrlAlias = platformConfiguration.hydrationTargetUrlAlias == null ||
                    hydrationTargetURLAlias == null;
            boolean matchesHydrationTargetUrlAlias = platformConfiguration.hydrationTargetUrlAlias != null && hydrationTargetURLAlias != null &&
                    platformConfiguration.hydrationTargetUrlAlias.equalsIgnoreCase(hydrationTargetURLAlias);

            // Widget context and hydration strategy should be same or both should be null or "None"
            // AND the hydration target url aliases should match or one of them should be null
            if (
                    ((nullHydrationStrategy && nullHydrationConfigStrategy) || matchesHydrationStrategy)
                            && (nullHydrationTargetUrlAlias || matchesHydrationTargetUrlAlias)) {
                IWebConfig webConfig = config.getWebConfig();
                // A widget with no supportedWebApp never matches, so this returns null and
                // getWebSession reports WebSessionConfigNotFound.
                if (platformConfiguration.supportedWebApp != null && webConfig instanceof WebAppConfig && platformConfiguration.supportedWebApp.equalsIgnoreCase(((WebAppConfig) webConfig).getWebAppName())) {
                    result = config;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This method returns web session configs added via the extensions.
     *
     * @return list of web session configs
     */
    public List<WebSessionConfig> getWebSessionConfigs() {
        return mWebSessionConfigs;
    }

    public Gson getmGson() {
        return mGson;
    }

    private String createPrepareWebSessionEvent(final WebSessionConfig webSessionConfig) {
        return BaseMetricUtils.INSTANCE.createEvent("CompletePrepareWebSession", webSessionConfig);
    }

    Map<Integer, HydrationManager> getHydrationManagers() {
        return mHydrationManagers;
    }

    /**
     * This method clears any hydration held by the hydration managers
     */
    private void clearHydration() {
        Logger.logDebug(TAG, "clearHydration");
        for (Map.Entry<Integer, HydrationManager> entry : mHydrationManagers.entrySet()) {
            entry.getValue().clearHydration();
        }
    }

    /**
     * A plain int with no synchronization. This is correct only if completions are not decremented
     * at the same time from different threads.
     */
    class WebSessionPrepCountdown {
        int count = 0;

        public WebSessionPrepCountdown(int startWith) {
            this.count = startWith;
        }

        public int decrement() {
            return --count;
        }
    }
}

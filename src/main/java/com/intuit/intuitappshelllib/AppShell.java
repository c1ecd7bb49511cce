package com.intuit.intuitappshelllib;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.sandbox.AbstractLocalPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.AbstractPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.HostAppState.BackgroundManager;
import com.intuit.intuitappshelllib.config.AppConfig;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.extensionaction.BridgedExtensionActionManager;
import com.intuit.intuitappshelllib.extensionaction.IBridgedExtensionDelegate;
import com.intuit.intuitappshelllib.extensions.ExtensionHandlerManager;
import com.intuit.intuitappshelllib.extensions.IExtensionHandler;
import com.intuit.intuitappshelllib.hydration.WebSession;
import com.intuit.intuitappshelllib.hydration.WebSessionConfig;
import com.intuit.intuitappshelllib.hydration.WebSessionManager;
import com.intuit.intuitappshelllib.perfmon.BasicPerfMonModule;
import com.intuit.intuitappshelllib.perfmon.IPerfMonModule;
import com.intuit.intuitappshelllib.perfmon.PerfEventName;
import com.intuit.intuitappshelllib.plugin.AppShellConfig;
import com.intuit.intuitappshelllib.plugin.PluginConfig;
import com.intuit.intuitappshelllib.util.AnalyticsHelper;
import com.intuit.intuitappshelllib.util.AppShellCoroutineScope;
import com.intuit.intuitappshelllib.util.BaseViewContextDelegate;
import com.intuit.intuitappshelllib.util.FeatureFlag;
import com.intuit.intuitappshelllib.util.InternalRemoteConfigManager;
import com.intuit.intuitappshelllib.util.Utils;
import com.intuit.intuitappshelllib.widget.WidgetFactory;
import com.intuit.intuitappshelllib.widget.listeners.IWidgetSpecServiceCallback;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;

/**
 * AppShell Class that provides methods to initialize AppShell, create WebSessions, Load widget specs, Extensions etc.
 * Usage
 *     - prepare web session
 *              AppShell.getInstance().prepareWebSession();
 *     - load shell config - contains list of plugins present in the shell along with associated widgets
 *              try {
 *                  // json format example
 *                  // String shellConfig = "{ "plugins" : [ { "id": "plugin-configMgmt", "widget": "launchpad" } ] }";
 *                  AppShell.getInstance().loadShellConfiguration(shellConfig);
 *             } catch (Exception exception) {
 *                  Logger.logException("IntuitAppShellLib", exception);
 *             }
 *     - Create widget:
 *              AppShell.getInstance().createWidget(widgetId, callback);
 *     - Resolve path:
 *              AppShell.getInstance().createWidgetByPath(path, callback);
 *
 */
public class AppShell {

    private static final String TAG = "AppShell";
    private static FeatureFlag featureFlag = new FeatureFlag();

    public boolean polyfillLoadingWidget = false;

    static AppShell sAppShell;
    public static IPerfMonModule sPerfMonModuleInstance;

    private static final String PERFMON_FILE_NAME = "performancetracking.json";
    private static final int PERFMON_MAX_CHECKPOINTS = 10;
    private static final String PERFMON_DIRECTORY = "perfmon";

    private AppShellContext shellContext;

    private BackgroundManager.Listener listener = null;

    private IShellAuthClientDelegate shellAuthClientDelegate;
    private boolean isParallelWebsessionMode = false;
    private boolean isRealmSupported = true;

    private final int NUMBER_OF_EXECUTOR_THREADS = 5;
    private boolean mIsPerfTrackingOn = false;
    private final WebSessionManager mWebSessionManager;
    private final WidgetFactory mWidgetFactory;
    private final ExtensionHandlerManager mExtensionHandlerManager;
    private PluginManager mPluginManager;
    private ISandbox appSandbox;

    private MobileSandbox mobileSandbox;
    ExecutorService executorService;
    private AppShell() {
        this.mWebSessionManager = new WebSessionManager();
        this.mWidgetFactory = new WidgetFactory();
        this.mExtensionHandlerManager = new ExtensionHandlerManager();
        this.mPluginManager = new PluginManager();
        this.executorService = Executors.newFixedThreadPool(NUMBER_OF_EXECUTOR_THREADS);
        this.appShellCoroutineScope = new AppShellCoroutineScope();
    }
    AppShellCoroutineScope appShellCoroutineScope;

    /**
     * Returns a singleton instance of the AppShell class for each usage to AppShell.
     *
     * @return the shared instance of AppShell
     */
    public static AppShell getInstance() {
        // Lazily creates the shared instance with no locking, so two threads calling this at the
        // same time can each build their own AppShell. Call it first from one thread, such as the
        // main thread, before any other thread uses it.
        if (sAppShell == null) {
            sAppShell = new AppShell();
        }
        return sAppShell;
    }

    /**
     * Tears down this instance completely: web sessions, extensions, executor, coroutine scope,
     * sandboxes and the perf module. Afterwards initialize() has to be called again on a fresh
     * instance from getInstance().
     */
    public void unInitialize() {
        if (sAppShell != null) {
            if (mWebSessionManager != null) {
                this.mWebSessionManager.unInitialize();
            }
            // Extension handlers are told they have been removed before the sandboxes are cleared
            // below, so they still have those sandboxes while they react.
            mExtensionHandlerManager.notifyExtensionsRemoved();
            // shutdown() lets queued tasks finish but refuses new ones. Anything holding the
            // executor from getAppShellExecutorService() will get RejectedExecutionException if it
            // submits work after this point.
            this.executorService.shutdown();
            // Cancelling the scope's job cancels every coroutine launched in
            // getAppShellCoroutineScope(). A cancelled job cannot be restarted, which is one more
            // reason this instance cannot be reused.
            this.appShellCoroutineScope.getJob().cancel(new CancellationException("Exception cancelling appShellCoroutineScope"));

            if (appSandbox != null) {
                // The pub/sub delegates are cleared through their abstract base types, because
                // only those types expose clear(). Delegates that only implement the interfaces
                // are left untouched.
                IPubSubDelegate pubSubDelegate = appSandbox.getPubSubDelegate();
                if (pubSubDelegate instanceof AbstractPubSubDelegate) {
                    ((AbstractPubSubDelegate) pubSubDelegate).clear();
                }
                ILocalPubSubDelegate localPubSubDelegate = appSandbox.getLocalPubSubDelegate();
                if (localPubSubDelegate instanceof AbstractLocalPubSubDelegate) {
                    ((AbstractLocalPubSubDelegate) localPubSubDelegate).clear();
                }
            }

            if (appSandbox != null) {
                appSandbox.clear();
                appSandbox = null;
            }
            if ( mobileSandbox != null) {
                mobileSandbox.clear();
                mobileSandbox = null;
            }
            // Dropping the static reference makes the next getInstance() build a new AppShell with
            // a new executor and coroutine scope. This instance's executor is already shut down
            // and its scope cancelled, so it must not be reused after this call.
            sAppShell = null;
            if (sPerfMonModuleInstance != null) {
                sPerfMonModuleInstance.destroy();
            }
        }
    }

    /**
     * Only unloads the web sessions. The sandboxes, plugins and executor stay in place, so
     * prepareWebSession can be called again afterwards.
     */
    public void clearWebSessions() {
        if (sAppShell != null) {
            if (mWebSessionManager != null) {
                this.mWebSessionManager.unInitialize();
            }
        }
    }

    /**
     * Returns the app shell context object
     */
    public AppShellContext getShellContext() {
        return this.shellContext;
    }

    
    /**
     * Initialize app shell
     *
     * @param appConfig - AppShell config
     * @param sandbox - Application sandbox
     * @throws Exception Error if fails to load config
     */
    public void initialize(AppConfig appConfig, ISandbox sandbox) throws Exception {
        
        // Everything in the try below counts toward the "AppShellInitialize" timer. It is closed
        // as SUCCESS at the end of the try or as FAILURE in the catch, and the original exception
        // is rethrown.
        MetricUtils.INSTANCE.startCustomerInteractionTimer("AppShellInitialize");
        try {
        // Config has to be in place before the log level and locale below are read from appConfig.
        // If this call throws, the timer is closed as FAILURE.
        ConfigManager.INSTANCE.initConfig(appConfig);
        InternalRemoteConfigManager.INSTANCE.refreshInternalConfiguration();
        
        Logger.INSTANCE.setLogLevel(appConfig.logLevel);
        Logger.logInfo(TAG, "initialize : Starting App Shell...");
        // With a null locale, shellContext is not assigned, so getShellContext() keeps returning
        // whatever an earlier initialize set, or null if none did.
        if (appConfig.locale != null) {
            this.shellContext = new AppShellContext(appConfig.locale);
        }

        MetricUtils.INSTANCE.sendMetricsWithPerformanceAndLoggingDelegate(sandbox);

        this.appSandbox = sandbox;
        // The MobileSandbox wrapper must exist before the web session manager and the perf module
        // below receive it. Swapping this order would hand them a null or stale sandbox.
        initSandbox(sandbox);
        this.mWebSessionManager.setSandbox(this.mobileSandbox);

        // getInstance() returns this object only while it is the current singleton. If initialize
        // is called on an instance left over from unInitialize, the handler is registered on a
        // different, newly created instance.
        getInstance().registerExtensionHandler("webSessions", this.mWebSessionManager);

        sPerfMonModuleInstance = BasicPerfMonModule.createInstance(new File(Environment.getExternalStorageDirectory() + "/AppShell0",  PERFMON_DIRECTORY), PERFMON_FILE_NAME, PERFMON_MAX_CHECKPOINTS, getPerfTracking(), this.mobileSandbox);

        Map<String, Object> dimensions = new HashMap<>();
        Map<String, Object> metrics = new HashMap<>();
        AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.initialized", dimensions, metrics);

        // A separate single-thread executor flushes the cached metrics so initialize does not wait
        // on it. A failure there is only logged and does not fail initialization.
        ExecutorService flushExecutor = Executors.newSingleThreadExecutor();
        flushExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseMetricUtils.INSTANCE.flushMetricsCache(mobileSandbox);
                } catch (Exception exception) {
                    Logger.logWithAppSandbox(TAG, LogLevelType.error, "Failed to send internalShellCustomerInteraction metrics, reason: " + exception.getMessage(), new HashMap<String, Object>());
                }
            }
        });
        flushExecutor.shutdown();
        Utils.setEnabledCategories(sandbox);
            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("AppShellInitialize", false, CIStatus.SUCCESS);
        } catch ( Exception exception) {
            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("AppShellInitialize", false, CIStatus.FAILURE);
            throw exception;
        }
    }


    /**
     * Loads the AppShell config
     *
     * @param appshellJson the {@link AppShellConfig} to load
     * @throws Exception
     */
    public void loadShellConfiguration(AppShellConfig appshellJson) throws Exception {

        MetricUtils.INSTANCE.startCustomerInteractionTimer("LoadShellConfiguration");
        // A null config still closes the timer as FAILURE before throwing, so no interaction timer
        // is left open.
        if (appshellJson == null) {
            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("LoadShellConfiguration", false, CIStatus.FAILURE);
            throw new IllegalArgumentException("Must provide a valid AppShellCoreConfig object to load");
        }
        try {
            // A fresh PluginManager throws away previously registered plugins and their extension
            // map, and existing extension handlers are told they were removed before the new
            // plugins are registered. The result is a full replace, not a merge.
            mPluginManager = new PluginManager();
            mExtensionHandlerManager.notifyExtensionsRemoved();
            registerPlugins(appshellJson.getPluginsConfig());
            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("LoadShellConfiguration", false, CIStatus.SUCCESS);
        } catch (Exception exception) {
            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("LoadShellConfiguration", false, CIStatus.FAILURE);
            throw exception;
        }
    }

    /**
     * Registers list of plugins
     *
     * @param pluginsConfig list of {@link PluginConfig}
     * @throws Exception
     */
    private void registerPlugins(List<PluginConfig> pluginsConfig) throws Exception {
        // This cannot be null in practice: the constructor and loadShellConfiguration always
        // assign a PluginManager before this check runs.
        if (this.getPluginManager() == null) {
            throw new IllegalStateException("Must call loadShellConfiguration before registerPlugins");
        }
        try {
            //call plugin manager
            Map<String, List<JsonObject>> extensionMap = getPluginManager().registerPlugins(pluginsConfig);
            mExtensionHandlerManager.notifyExtensionHandlers(extensionMap);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Loads AppShell config
     *
     * @param appshellJson json representation of {@link AppShellConfig}
     * @throws Exception
     */
    public void loadShellConfiguration(String appshellJson) throws Exception {
        try {
            Gson gson = new Gson();
            // Gson returns null for empty or null JSON input, so such input fails in the overload
            // below with IllegalArgumentException. Malformed JSON throws a JsonSyntaxException
            // instead, which is logged here and rethrown.
            AppShellConfig appshellConfig = gson.fromJson(appshellJson, AppShellConfig.class);
            loadShellConfiguration(appshellConfig);
        } catch (Exception e) {
            Logger.logError( TAG, " Exception at loadShellConfiguration " + e );
            throw e;
        }
    }

    /**
     * Returns the plugin manager
     *
     * @return plugin manager
     */
    public PluginManager getPluginManager() {
        return mPluginManager;
    }

    /**
     * init appshell sandboxes
     *
     * @param sandbox - application sandbox
     */
    private void initSandbox(ISandbox sandbox) {
        this.mobileSandbox = new MobileSandbox(sandbox);
    }

    /**
     *  Prepare web sessions.
     */
    public void prepareWebSession() {
      prepareWebSession(getWebSessionCompletionHandler());
    }

    /**
     *  Prepare web sessions.
     *
     *  @param callback - will be called when prepare web session is complete.
     */
    public void prepareWebSession(final ICompletionCallback<List<AppShellError>> callback) {
        // Existing web sessions are unloaded synchronously on the calling thread. The configs are
        // then re-read and prepared on an AsyncTask background thread.
        clearWebSessions();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                WebSessionConfig[] webSessionsArray = null;
                List<WebSessionConfig> webSessionsList = mWebSessionManager.getWebSessions();
                // If the manager has no session list, a null array is passed on, which the
                // overloads below document as allowed.
                if (webSessionsList != null) {
                    webSessionsArray = new WebSessionConfig[mWebSessionManager.getWebSessions().size()];
                    webSessionsArray = mWebSessionManager.getWebSessions().toArray(webSessionsArray);
                }
                prepareWebSession(webSessionsArray, callback);
                return null;
            }
        }.execute();
    }

    /**
     *  Prepare web sessions for the specified webSessionArray by using the global sandbox provided at initialize
     *  @param webSessionArray - array containing web sessions to be prepared. Could be {@link null}.
     *  @param callback - will be called when prepare web session is complete.
     */
    public void prepareWebSession(WebSessionConfig[] webSessionArray, final ICompletionCallback<List<AppShellError>> callback) {
        // Without initialize() there is no MobileSandbox. In that case the callback fails
        // immediately with MissingSandbox and no preparation is attempted.
        if (this.mobileSandbox == null) {
            callback.onFailure(new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingSandbox.getValue(), "No sandbox available"));
        } else {
            this.mWebSessionManager.prepareWebSessions(webSessionArray, callback);
        }
    }

    /**
     *  Prepare web sessions for the specified webSessionArray by using the sandbox provided
     *  @param sandbox - the sandbox to be used to search for web hydration configuration.
     *  @param webSessionArray - array containing web sessions to be prepared. Could be {@link null}.
     *  @param callback - will be called when prepare web session is complete.
     */
    public void prepareWebSession(final ISandbox sandbox, WebSessionConfig[] webSessionArray, final ICompletionCallback<List<AppShellError>> callback) {
        if (sandbox == null) {
            callback.onFailure(new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingSandbox.getValue(), "No sandbox available"));
        } else {
            this.mWebSessionManager.prepareWebSessions(sandbox, webSessionArray, callback);
        }
    }

    /**
     * Method to create widget given widget Id & version using widget factory.
     *
     * @param widgetId the unique id of a widget
     * @param version version of the widget
     * @param sandboxOverride - sandbox which overrides the app shell sandbox
     * @param callback call back for the widget
     */
    public void createWidget(String widgetId, String version, ISandbox sandboxOverride, IWidgetCallback callback) {
        String widgetIdAtVersion = widgetId + "@";
        if(version != null && version.length() > 0) {
            widgetIdAtVersion = widgetIdAtVersion + version;
        }
        createWidget(widgetIdAtVersion, sandboxOverride, callback);
    }

    /**
     * Method to create widget given widget Id & version using widget factory.
     *
     * @param widgetId the unique id of a widget
     * @param version version of the widget
     * @param callback call back for the widget
     */
    public void createWidget(String widgetId, String version, IWidgetCallback callback) {
        createWidget(widgetId, version, null, callback);
    }

    /**
     * Method to create widget given widget id using widget factory.
     *
     * @param widgetId the unique id of a widget
     * @param sandboxOverride the sandbox to override
     * @param createWidgetCallback call back for the widget
     */
    public void createWidget(String widgetId, ISandbox sandboxOverride, IWidgetCallback createWidgetCallback) {

        // Start time
        String eventName = BaseMetricUtils.INSTANCE.createEvent("CreateAndLoadWidget", widgetId);
        // The timer is started even when there is no sandbox, in which case the failure path below
        // fails without ending it.
        MetricUtils.INSTANCE.startPerformanceTimer(eventName);

        // Config is fetched only when a sandbox exists. Once fetched, loading continues through
        // the descriptor overload with the same override sandbox.
        if (this.mobileSandbox == null) {
            createWidgetCallback.onFailure(new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingSandbox.getValue(), "No sandbox available"));
        } else {
            // Fetch Widget config
            mWidgetFactory.fetchWidgetConfig(widgetId, new IWidgetSpecServiceCallback() {
                @Override
                public void onSuccess(IWidgetDescriptor result) {
                    // load widget
                    createWidget(result,sandboxOverride, createWidgetCallback);
                }

                @Override
                public void onFailure(AppShellError appError) {
                    createWidgetCallback.onFailure(appError);
                }
            });
        }
    }
    /**
     * Method to create widget given widget path using widget factory.
     *
     * @param path path of the widget
     * @param callback call back for the widget
     */
    public void createWidgetByPath(String path, IWidgetCallback callback) {
        String widgetId = getExtensionManager().resolvePath(path);
        // An empty or null resolved id is reported as ResolvePathFailed rather than being passed
        // on to createWidget.
        if (!TextUtils.isEmpty(widgetId)) {
            createWidget(widgetId, callback);
        } else {
            callback.onFailure(new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.ResolvePathFailed.getValue(), "couldn't resolve path"));
        }
    }

    /**
     * Method to create widget given widget id using widget factory.
     *
     * @param widgetId the unique id of a widget
     * @param callback call back for the widget
     */
    public void createWidget(String widgetId, IWidgetCallback callback) {
        createWidget(widgetId, (ISandbox) null, callback);
    }

    /**
     * Method to create widget directly from widget config using widget factory.
     *
     * @param widgetDescriptor the WidgetDescriptor for the widget
     * @param sandbox           the sandbox to pass into the sandbox manager for the widget
     * @param createWidgetCallback    call back for the widget create
     */
    @Deprecated
    public void createWidget(IWidgetDescriptor widgetDescriptor, ISandbox sandbox, IWidgetCallback createWidgetCallback) {
        // The start time is captured before the factory call so the perf event below measures the
        // whole create, from here to the success callback.
        final Long startTime = Long.valueOf(System.currentTimeMillis());
        Logger.logInfo(TAG, "Creating widget from config: " + widgetDescriptor);

        if (this.mobileSandbox == null) {
            createWidgetCallback.onFailure(new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.MissingSandbox.getValue(), "No sandbox available"));
        } else {
            // Each widget gets its own copy of the app sandbox, so merging an override or changing
            // the context delegate here does not affect the shared mobileSandbox.
            MobileSandbox widgetSandbox = new MobileSandbox(this.mobileSandbox);
            if (sandbox != null) {
                widgetSandbox.merge(sandbox);
            }
            widgetSandbox.setSource(SandboxSource.WIDGET);
            String componentId = null;
            String componentVersion = null;

            // Descriptors of any other type leave the component id and version null in the
            // WidgetInfo.
            if (widgetDescriptor instanceof WidgetDescriptor) {
                componentId = ((WidgetDescriptor) widgetDescriptor).id;
                componentVersion = ((WidgetDescriptor) widgetDescriptor).version;
            } else if (widgetDescriptor instanceof WebWidgetDescriptor) {
                componentId = ((WebWidgetDescriptor) widgetDescriptor).id;
                componentVersion = ((WebWidgetDescriptor) widgetDescriptor).version;
            }

            IContextDelegate.WidgetInfo componentInfo = new IContextDelegate.WidgetInfo(componentId,componentVersion);
            // The widget's context delegate wraps the sandbox's current one together with this
            // widget's id and version, so the original delegate is read before it is replaced.
            BaseViewContextDelegate baseViewContextDelegate = new BaseViewContextDelegate(widgetSandbox.getContextDelegate(), componentInfo,null);
            widgetSandbox.setContextDelegate(baseViewContextDelegate);

            mWidgetFactory.createWidget(widgetDescriptor, mWebSessionManager, widgetSandbox, new IWidgetCallback() {
                @Override
                public void onSuccess(IWidget result) {
                    Map<String, Object> dimensions = new HashMap<>();
                    dimensions.put("widgetId", result.getWidgetId());
                    Map<String, Object> metrics = new HashMap<>();
                    AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.createWidgetSuccess", dimensions, metrics);

                    if (sPerfMonModuleInstance != null) {
                        // The perf module is given the saved start time, so start and end are
                        // recorded back to back in the success callback.
                        sPerfMonModuleInstance.start(PerfEventName.widgetCreateEndToEnd, result, startTime.longValue());
                        sPerfMonModuleInstance.end(PerfEventName.widgetCreateEndToEnd, result);
                    }
                    createWidgetCallback.onSuccess(result);
                }

                @Override
                public void onFailure(AppShellError appError) {
                    Map<String, Object> dimensions = new HashMap<>();
                    if (appError != null) {
                        dimensions.put("Error Object", appError.toString());
                    }
                    Map<String, Object> metrics = new HashMap<>();
                    AnalyticsHelper.INSTANCE.trackEvent("IntuitAppShell.createWidgetFailed", dimensions, metrics);

                    createWidgetCallback.onFailure(appError);
                }
            });
        }
    }

    /**
     * Registers an extension handler, able to handler the specific extension
     *
     * @param extensionId external ID of the extension
     * @param handler     class that implements IExtensionHandler
     */
    public void registerExtensionHandler(String extensionId, IExtensionHandler handler) throws Exception {
        try {
            ExtensionManager extensionManager = getExtensionManager();
            // The current plugins' extension map is passed in so a newly registered handler can
            // receive extensions that were already loaded.
            Map<String, List<JsonObject>> extenstionMap = extensionManager != null ? extensionManager.extensionMap : null;
            mExtensionHandlerManager.registerExtensionHandler(extensionId, handler, extenstionMap);
        } catch (Exception e) {
            throw e;
        }

    }


    /**
     * Unregisters an extension handler
     *
     * @param extensionId external ID of the extension
     * @param handler     class that implements IExtensionHandler
     */
    public void unregisterExtensionHandler(String extensionId, IExtensionHandler handler) {
        mExtensionHandlerManager.unregisterExtensionHandler(extensionId, handler);

    }


    /**
     * Notify AppShell that App went to the background
     *
     */
    public void onAppWentToBackground() {
        if (this.mWebSessionManager != null) {
            this.mWebSessionManager.onAppWentToBackground();

        }
    }

    /**
     * Notify AppShell that App has came to the foreground
     *
     */
    public void onAppCameToForeground() {
        if (this.mWebSessionManager != null) {
            this.mWebSessionManager.onAppCameToForeground();
        }
    }

    /**
     * Get WebSessionManager
     *
     * @return the WebSessionManager
     * @deprecated Please don't use it.
     */
    @Deprecated
    public WebSessionManager getWebSessionManager() {
        return this.mWebSessionManager;
    }

    /**
     * To Stop App side timers if running.
     */
    public void stopAppDTimers() {
        // Only delegates that extend AbstractPerformanceDelegate expose stopAllTimers(), so other
        // implementations are skipped.
        if (this.mobileSandbox != null &&  this.mobileSandbox.getPerformanceDelegate()!= null && this.mobileSandbox.getPerformanceDelegate() instanceof AbstractPerformanceDelegate) {
            Logger.logInfo(TAG, " stopAppDTimers");

            ((AbstractPerformanceDelegate) this.mobileSandbox.getPerformanceDelegate()).stopAllTimers();
        }
    }

    /**
     * Register Application so that we can dispatch foreground/background changes
     * to PubSubDelegate, PerformanceDelegate and LocalPubSubDelegate.
     *
     * @param application application instance
     */
    public void registerBackgroundManager(Application application) {
        // Each call replaces the stored listener. A listener registered earlier is unregistered
        // first, so unRegisterBackgroundManager can remove the one that is attached.
        unRegisterBackgroundManager(application);
        listener = new BackgroundManager.Listener() {
            @Override public void onBecameForeground() {
                Logger.logInfo(TAG, " onBecameForeground");
                // The internal remote config is refreshed each time the app returns to the
                // foreground, before the delegates are notified.
                InternalRemoteConfigManager.INSTANCE.refreshInternalConfiguration();
                if (appSandbox != null) {
                    // Each delegate is handed the same Date, so all of them record an identical
                    // transition time.
                    Date time = new Date();
                    IPubSubDelegate pubSub = appSandbox.getPubSubDelegate();
                    if (pubSub instanceof AbstractPubSubDelegate) {
                        ((AbstractPubSubDelegate) pubSub).onForeground(time);
                    }
                    IPerformanceDelegate performance = appSandbox.getPerformanceDelegate();
                    if (performance instanceof AbstractPerformanceDelegate) {
                        ((AbstractPerformanceDelegate) performance).onForeground(time);
                    }
                    ILocalPubSubDelegate localPubSub = appSandbox.getLocalPubSubDelegate();
                    if (localPubSub instanceof AbstractLocalPubSubDelegate) {
                        ((AbstractLocalPubSubDelegate) localPubSub).onForeground(time);
                    }
                }
            }

            @Override public void onBecameBackground() {
                if (appSandbox != null) {
                    Date time = new Date();
                    IPubSubDelegate pubSub = appSandbox.getPubSubDelegate();
                    if (pubSub instanceof AbstractPubSubDelegate) {
                        ((AbstractPubSubDelegate) pubSub).onBackground(time);
                    }
                    IPerformanceDelegate performance = appSandbox.getPerformanceDelegate();
                    if (performance instanceof AbstractPerformanceDelegate) {
                        ((AbstractPerformanceDelegate) performance).onBackground(time);
                    }
                    ILocalPubSubDelegate localPubSub = appSandbox.getLocalPubSubDelegate();
                    if (localPubSub instanceof AbstractLocalPubSubDelegate) {
                        ((AbstractLocalPubSubDelegate) localPubSub).onBackground(time);
                    }
                }
            }
        };

        Logger.logInfo(TAG, " registerBackgroundManager");
        BackgroundManager.get(application).registerListener(listener);
    }

    /**
     * Unregister Application so that we stop dispatching foreground/background changes
     * to PubSubDelegate, PerformanceDelegate and LocalPubSubDelegate.
     *
     * @param application application instance
     */
    public void unRegisterBackgroundManager(Application application) {
        // A call made before registerBackgroundManager has no listener to remove and does nothing.
        if (listener != null) {
            BackgroundManager.get(application).unregisterListener(listener);
            Logger.logInfo(TAG, " unRegisterBackgroundManager");
        }
    }

    public IShellAuthClientDelegate getShellAuthClientDelegate() {
        return shellAuthClientDelegate;
    }

    /**
     * Set IShellAuthClientDelegate for Auth Token
     *
     * @param shellAuthClientDelegate Set IShellAuthClientDelegate object
     */
    public void setShellAuthClientDelegate(IShellAuthClientDelegate shellAuthClientDelegate) {
        this.shellAuthClientDelegate = shellAuthClientDelegate;
    }

    public boolean isParallelWebsessionMode() {
        return isParallelWebsessionMode;
    }

    /**
     * Set the ParallelWebsession Mode,for widgets with WebviewInstances
     *
     * @param parallelWebsessionMode Set parallelWebsessionMode
     */
    public void setParallelWebsessionMode(boolean parallelWebsessionMode) {
        isParallelWebsessionMode = parallelWebsessionMode;
    }

    public void registerBridgedExtensionDelegate(IBridgedExtensionDelegate delegate) {
        BridgedExtensionActionManager.INSTANCE.registerBridgedExtensionDelegate(delegate);
    }

    public void unregisterBridgedExtensionDelegate(IBridgedExtensionDelegate delegate) {
        BridgedExtensionActionManager.INSTANCE.unregisterBridgedExtensionDelegate(delegate);
    }

    public boolean isRealmSupported() {
        return isRealmSupported;
    }

    public void setRealmSupported(boolean realmSupported) {
        isRealmSupported = realmSupported;
    }

    public void setPerfTracking(boolean isPerfTrackingOn) {
        mIsPerfTrackingOn = isPerfTrackingOn;
    }

    public boolean getPerfTracking() {
        return mIsPerfTrackingOn;
    }


    public void releaseWebSession( WebSession webSession ){
        if (mWebSessionManager != null) {
            mWebSessionManager.releaseWebSession(webSession);
        }
    }
    /**
     * Returns appsandbox, used by AppShell Plugins
     *
     * @return ISandbox - app sandbox
     */
    public ISandbox getAppSandbox() {
        return appSandbox;
    }

    /**
     * Returns Feature flag
     *
     * @return FeatureFlag
     */
    public static FeatureFlag getFeatureFlag() {
        return featureFlag;
    }

    private ExtensionManager getExtensionManager() {
        // Goes through the current mPluginManager, so after loadShellConfiguration this returns
        // the new plugins' extension manager.
        return mPluginManager.getExtensionManager();
    }

    /**
     * Returns web session completion handler
     *
     * @return {@link ICompletionCallback} that logs the result of preparing web sessions
     */
    private ICompletionCallback<List<AppShellError>> getWebSessionCompletionHandler() {
        return new ICompletionCallback<List<AppShellError>>() {
            @Override
            public void onSuccess(List<AppShellError> result) {

                if (result != null && result.size() > 0) {
                    StringBuilder errorBuilder = new StringBuilder();
                    for (AppShellError error : result) {
                        errorBuilder.append(error.toString());
                        errorBuilder.append("\n");
                    }
                    Logger.logError( TAG," prepareWebSession error: " + errorBuilder.toString() );
                } else {
                    Logger.logDebug(TAG," prepareWebSession success");
                }
            }

            @Override
            public void onFailure(AppShellError error) {
                Logger.logError( TAG,"prepareWebSession error: " + (error != null ? error.toString(): "") );
            }
        };
    }

    MobileSandbox getMobileSandbox() {
        return mobileSandbox;
    }
    /**
     * Replaces the sandbox used by the web session manager, which initialize sets to the
     * MobileSandbox wrapper.
     */
    void setWebSessionManagerSandbox(ISandbox sandbox) {
        this.mWebSessionManager.setSandbox(sandbox);
    }

    /**
     * This pool has a fixed 5 threads and is shut down by unInitialize.
     */
    public ExecutorService getAppShellExecutorService() {
        return this.executorService;
    }

    public CoroutineScope getAppShellCoroutineScope() {
        return this.appShellCoroutineScope;
    }
}

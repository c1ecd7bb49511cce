/*
 * Routes shell, app and widget log messages to the IntuitLogging library and initializes that
 * library lazily, the first time a message arrives. Until initialization finishes, log calls only
 * add to a static queue. Initialization runs on the AppShell executor, applies a JSON
 * configuration chosen by environment and then replays the queue. Each message is enriched with
 * device and build properties, optional context-delegate data and a list of destination aliases
 * derived from the sandbox source and the aliases stored in AssetManager. The logger, its status
 * and the queue are static, so all instances share one initialization.
 */
package com.intuit.uxfabric.logging;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.sandbox.AbstractLoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.appshellwidgetinterface.sandbox.SandboxSource;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AssetManager;
import com.intuit.intuitappshelllib.Enum.Feature;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.config.EnvironmentType;
import com.intuit.intuitappshelllib.util.Utils;
import com.intuit.logging.IntuitLogging;
import com.intuit.logging.OnSetConfigurationListener;
import com.intuit.logging.config.ILConfiguration;
import com.intuit.logging.exception.ILException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

import timber.log.Timber;

public class DefaultLoggingDelegate extends AbstractLoggingDelegate {
    static final String TAG = "DefaultLoggingDelegate";
    static final String FLUSH_LOG = "Nothing to flush in Default Delegate.";
    /**
     * Shared by every instance; holds messages logged before the status is INITIALIZED, each with
     * a copy of its info map, its timestamp, its call source and its sandbox source so it can be
     * replayed later.
     */
    static final ConcurrentLinkedQueue<CachedLog> cachedLogs = new ConcurrentLinkedQueue<>();
    private static final String DEFAULT_OIL_API_VERSION = "v2";
    private static final String OIL_PROPS_DESTINATION_KEY = "oilProps.destination";
    /**
     * Static three-state flag: NOT_INITIALIZED lets the next log call start initialization,
     * INITIALIZING makes further calls only enqueue, and INITIALIZED sends messages directly
     * through logger.
     */
    static LoggingStatus loggerStatus = LoggingStatus.NOT_INITIALIZED;
    /**
     * Created by IntuitLogging.init and reused by all instances; set back to null only by
     * clearLoggingInstance.
     */
    private static IntuitLogging logger;
    /**
     * Replaced by the configuration's OIL version; logMessage computes destinations and metrics
     * destinations only while this equals v2.
     */
    private String oilVersion = DEFAULT_OIL_API_VERSION;
    /**
     * JSON configuration text; when null, initialization stops and the status returns to
     * NOT_INITIALIZED.
     */
    private String jsonConfig = null;
    /**
     * Call-site info for the message being built; updateBuildContextProps reads it as the
     * callSource property, so it must be set before logMessage runs.
     */
    private Map<String, String> callSourceMap;

    public DefaultLoggingDelegate() {
    }

    /**
     * The argument is the JSON configuration itself; when null it is loaded from the asset for the
     * app's current environment, e.g. PROD loads logging/shell_logging_config_prod.json, and any
     * other environment leaves it null.
     */
    public DefaultLoggingDelegate(String env) {
        jsonConfig = env;
        if (env == null) {
            jsonConfig = getLoggingConfig(ConfigManager.INSTANCE.getAppEnvironment());
            Logger.logInfo(TAG, " jsonConfig: " + env);
        }
    }

    /**
     * Chains to the config constructor first, so a null config is resolved before the sandbox is
     * attached.
     */
    public DefaultLoggingDelegate(ISandbox sandbox, String jsonConfig) {
        this(jsonConfig);
        setSandbox(sandbox);
    }

    @Override
    public void log(final LogLevelType logLevelType, final String logMessage, Map<String, Object> additionalInfo) {
        // Context-delegate info is injected by default.
        log(logLevelType, logMessage, additionalInfo, true);
    }

    /**
     * Sends the message at once when initialized; otherwise queues it and starts initialization
     * only if none is in progress, so a burst of early calls triggers one background
     * initialization.
     */
    public void log(final LogLevelType logLevelType, final String logMessage, Map<String, Object> additionalInfo, boolean shouldInjectContextDelegateInfo) {
        if (additionalInfo == null) {
            // A null map becomes empty so that the cached copy and later puts never see null.
            additionalInfo = new HashMap<>();
        }
        this.callSourceMap = Utils.getLineAndMethod(1);
        if (loggerStatus == LoggingStatus.INITIALIZED) {
            logMessage(logLevelType, logMessage, additionalInfo, shouldInjectContextDelegateInfo);
        } else {
            SandboxSource defaultSource = SandboxSource.APP;
            // Uses the sandbox's source when a sandbox is attached, otherwise APP; it is captured
            // now because the queue is replayed by whichever instance completes initialization,
            // whose sandbox may differ.
            SandboxSource sandboxSource = null != getSandbox() && null != defaultSource ? getSandbox().getSource() : defaultSource;
            // The info map is copied so that later changes by the caller don't alter the queued
            // message; the current time is kept and restored as logTimestamp on replay.
            final CachedLog cachedLog = new CachedLog(logLevelType, logMessage, new HashMap<>(additionalInfo), shouldInjectContextDelegateInfo, System.currentTimeMillis(), this.callSourceMap, sandboxSource);
            cachedLogs.add(cachedLog);
            // Moving to INITIALIZING before starting means later calls made in this state only
            // enqueue.
            if (loggerStatus != LoggingStatus.INITIALIZING) {
                loggerStatus = LoggingStatus.INITIALIZING;
                initializeIntuitLogging();
            }
        }
    }

    /**
     * Builds the enriched info map through getContextDelegateAdditionalInfoData and, in its
     * success callback, forwards the message to the static logger at the matching level; it relies
     * on logger being set by init or setIntuitLogging.
     */
    void logMessage(final LogLevelType logLevel, final String logMessage, Map<String, Object> additionalInfo, final boolean shouldInjectContextInfo) {
        getContextDelegateAdditionalInfoData(additionalInfo, new ICompletionCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> additionalInfo) {
                Logger.logInfo(TAG, " log success: ");
                ConcurrentMap<String, Object> additionalInfoMap = new ConcurrentHashMap<>();

                if (null != additionalInfo) {
                    // Copied into a fresh concurrent map before destinations are added.
                    additionalInfoMap.putAll(additionalInfo);
                }

                if (oilVersion.equals(DEFAULT_OIL_API_VERSION)) {
                    ArrayList<String> destinations = getLogDestinations(getSandbox().getSource(), additionalInfoMap);
                    // putIfAbsent keeps a destination list already present, such as the one
                    // flushCachedLogs computed from the cached sandbox source; otherwise
                    // destinations come from the current sandbox.
                    additionalInfoMap.putIfAbsent(OIL_PROPS_DESTINATION_KEY, destinations);

                    // Metrics go to the same destinations plus the shell's own destination, added
                    // once; for example [A] becomes [A, Intuit.app.shell.mobile.android].
                    List<String> metricsDestinations = new ArrayList<>(destinations);
                    if (!metricsDestinations.contains("Intuit.app.shell.mobile.android")) {
                        metricsDestinations.add("Intuit.app.shell.mobile.android");
                    }
                    // This is set on the shared logger, so each message replaces the metrics
                    // destinations set by the previous one.
                    logger.setMetricsStatsDestinations(metricsDestinations);
                }

                // All levels use the same tag; a level not listed here is dropped without a log.
                switch (logLevel) {
                    case debug:
                        logger.debug("IntuitAndroidShell", logMessage, additionalInfoMap);
                        break;
                    case info:
                        logger.info("IntuitAndroidShell", logMessage, additionalInfoMap);
                        break;
                    case warn:
                        logger.warn("IntuitAndroidShell", logMessage, additionalInfoMap);
                        break;
                    case error:
                        logger.error("IntuitAndroidShell", logMessage, additionalInfoMap);
                        break;
                    case fatal:
                        logger.fatal("IntuitAndroidShell", logMessage, additionalInfoMap);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(AppShellError error) {
                // The message isn't sent when enrichment fails; only the shell logger records the
                // failure.
                Logger.logError(TAG, " " + logMessage + " failed reason: " + error);
            }
        }, shouldInjectContextInfo);
    }

    /** description: retrieve additional info for log message
     @param additionalInfoMap  map for keeping additional info added by app/shell
     @param callback is callback listening for completion of additional info fetch
     @param shouldInjectContextInfo flag indicating whether context info should be retrieved or not **/
    void getContextDelegateAdditionalInfoData(Map<String, Object> additionalInfoMap, final ICompletionCallback<Map<String, Object>> callback, boolean shouldInjectContextInfo) {
        // Any exception, including one raised when no sandbox is attached, is caught below and the
        // callback is never invoked, so the message is not sent.
        try {
            final IContextDelegate contextDelegate = getSandbox().getContextDelegate();
            final ConcurrentMap<String, Object> concurrentLogInfo = new ConcurrentHashMap<>();

            if (null != additionalInfoMap) {
                for (Map.Entry<String, Object> entry : additionalInfoMap.entrySet()) {
                    if (null != entry.getKey() && null != entry.getValue()) {
                        // ConcurrentHashMap rejects null keys and values, so entries with either
                        // are skipped rather than throwing.
                        concurrentLogInfo.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            // Add log timestamp
            concurrentLogInfo.putIfAbsent("logTimestamp", System.currentTimeMillis());

            // Build and device properties always go into context; host, realm, server and widget
            // info are added only when a delegate exists and injection is requested.
            final HashMap<String, Object> contextInfo = new HashMap<>();
            updateBuildContextProps(contextInfo);

            if (null != contextDelegate && shouldInjectContextInfo) {
                updateContextProps(contextInfo);
                concurrentLogInfo.put("context", contextInfo);
                // Context is stored before the asynchronous call, so the map handed to callback
                // already holds it however the call ends.
                contextDelegate.getAdditionalContextInfo(new ICompletionCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> appContextInfo) {
                        if (null != appContextInfo) {
                            Logger.logInfo(TAG, " getAdditionalContextInfo success: ");
                            // An empty app context is left out rather than stored as an empty
                            // appContext entry.
                            if (appContextInfo.size() > 0) {
                                concurrentLogInfo.put("appContext", appContextInfo);
                            }
                        }
                        callback.onSuccess(concurrentLogInfo);
                    }

                    @Override
                    public void onFailure(AppShellError error) {
                        // A failure still completes with the info gathered so far, so the message
                        // is logged without appContext.
                        callback.onSuccess(concurrentLogInfo);
                        Logger.logError(TAG, " getAdditionalInfoForLogMessage Failure: ");
                    }
                });
            } else {
                // Without a delegate, or with injection off, completion happens synchronously on
                // the calling thread.
                concurrentLogInfo.put("context", contextInfo);
                callback.onSuccess(concurrentLogInfo);
            }
        } catch (Exception e) {
            Logger.logError(TAG, " getContextDelegateAdditionalInfoData Failure: " + e.fillInStackTrace());
        }
    }

    /**
     * description: log throwables and extract field variables
     *
     * @param logLevelType      the log level
     * @param throwables        the list of throwables with stack trace
     * @param additionalInfoMap the additional info for each log
     */
    @Override
    public void logMultipleThrowables(LogLevelType logLevelType, List<Throwable> throwables, Map<String, Object> additionalInfoMap) {
        // Each non-null throwable is logged as a separate message holding only getMessage(), and
        // all of them share the same additionalInfoMap; a null or empty list logs nothing.
        if (throwables != null && !throwables.isEmpty()) {
            for (Throwable throwable : throwables) {
                if (throwable != null) {
                    log(logLevelType, throwable.getMessage(), additionalInfoMap);
                }
            }
        }
    }

    @Override
    public void flush() {
        // Before initialization logger is null, and then nothing is logged.
        IntuitLogging currentLogger = logger;
        // The static field was read once into a local, so a concurrent clearLoggingInstance
        // setting it to null can't fail the call between the check and the use.
        if (null != currentLogger) {
            currentLogger.info(TAG, FLUSH_LOG);
        }
    }

    /**
     * Destroys the library instance and resets the shared state so the next log call starts a
     * fresh initialization; queued CachedLogs are kept.
     */
    public void clearLoggingInstance() {
        IntuitLogging.destroy();
        logger = null;
        loggerStatus = LoggingStatus.NOT_INITIALIZED;
        Logger.logInfo(TAG, " clear LoggingInstance");
    }

    @Override
    public void clear() {
        Timber.i("Clearing DefaultLoggingDelegate");
        clearLoggingInstance();
    }

    /**
     * Maps QA, E2E, PROD and PERF to their asset files; any other environment, or null, yields
     * null.
     */
    String getConfigFileName(EnvironmentType environmentType) {
        if (null == environmentType) {
            return null;
        }

        String configFile = null;
        switch (environmentType) {
            case QA:
                configFile = "logging/shell_logging_config_qa.json";
                break;
            case E2E:
                configFile = "logging/shell_logging_config_e2e.json";
                break;
            case PROD:
                configFile = "logging/shell_logging_config_prod.json";
                break;
            case PERF:
                configFile = "logging/shell_logging_config_perf.json";
                break;
            default:
                break;
        }

        Logger.logInfo(TAG, "environmentType: " + environmentType + " configFile: " + configFile);
        return configFile;
    }

    /**
     * Returns the asset's JSON text, or null when no file matches or loading throws.
     */
    String getLoggingConfig(EnvironmentType environmentType) {
        try {
            String configFile = getConfigFileName(environmentType);
            String loggingConfig = null;
            if (null != configFile) {
                loggingConfig = Utils.loadJSONFromAsset(ConfigManager.INSTANCE.getAppContext(), configFile);
            }
            return loggingConfig;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    void initializeIntuitLogging() {
        // Runs off the caller's thread; log callers keep queuing while the status is INITIALIZING.
        AppShell.getInstance().getAppShellExecutorService().execute(this::initializeIntuitLoggingInternal);
    }

    private void initializeIntuitLoggingInternal(){
        // Initialization needs both a configuration and the Application. If either is missing, the
        // status returns to NOT_INITIALIZED and queued logs remain cached until a later log call retries.
        if (null == jsonConfig) {
            Logger.logError(TAG, "jsonConfig is null");
            loggerStatus = LoggingStatus.NOT_INITIALIZED;
            return;
        }
        if (null == ConfigManager.INSTANCE.getApplication()) {
            Logger.logError(TAG, " ConfigManager getInstance getApplication is null");
            loggerStatus = LoggingStatus.NOT_INITIALIZED;
            return;
        }

        // Starts timing initialization; the configuration success callback publishes the outcome
        // tagged with the library version.
        MetricUtils.INSTANCE.startCustomerInteractionTimer( "ShellLoggingDelegateInitialize");

        // init runs only while the static logger is null, so a retry after a failed configuration
        // reuses the existing instance and only reapplies the JSON.
        if (null == logger) {
            loggerStatus = LoggingStatus.INITIALIZING;
            logger = IntuitLogging.init(ConfigManager.INSTANCE.getApplication(), new ShellILNotify());
            // With the reliable-transmission encryption feature off, database encryption is turned
            // off on the logger.
            if(!AppShell.getFeatureFlag().isEnabled(Feature.DATABASE_ENCRYPTION_FOR_RELIABLE_TRANSMISSION)){
                logger.setIsDBEncryption(false);
            }
            Logger.logInfo(TAG, "Initializing IntuitLogging");
        }

        logger.setConfigurationFromJson(ConfigManager.INSTANCE.getAppContext(), jsonConfig, new OnSetConfigurationListener() {
            @Override
            public void onSuccess(ILConfiguration ilConfiguration) {
                try {
                    logger.setConfiguration(ilConfiguration);
                    // A configuration without an OIL version falls back to v2, which keeps
                    // destination handling in logMessage switched on.
                    oilVersion = (ilConfiguration.getOilVersion() == null) ?  DEFAULT_OIL_API_VERSION : ilConfiguration.getOilVersion();
                    // The configuration's appId becomes the app destination alias only when none
                    // is set, so an alias from registerAppDestinationAlias takes precedence.
                    if (TextUtils.isEmpty(AssetManager.INSTANCE.getAppAssetAlias())) {
                        AssetManager.INSTANCE.setAppAssetAlias(ilConfiguration.getAppId());
                    }
                    // Cached logs are drained before the status becomes INITIALIZED. Until then
                    // new calls still go to the queue, and the while loop in flushCachedLogs keeps
                    // polling until the queue is empty, so logs that arrive during the flush are
                    // also sent. The queue is drained once more after the status change, so logs
                    // queued between the end of the loop and the status change are sent too.
                    flushCachedLogs();
                    loggerStatus = LoggingStatus.INITIALIZED;
                    flushCachedLogs();
                    Logger.logInfo(TAG, "Successfully set the configuration for IntuitLogging. Logger is now initialized");
                    MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("ShellLoggingDelegateInitialize", false, CIStatus.SUCCESS, new HashMap<String, String>() {{
                        put("appShellCapabilityVersion", BuildConfig.VERSION_NAME);
                    }});
                } catch (ILException e) {
                    // Returning to NOT_INITIALIZED lets the next log call start initialization
                    // again.
                    loggerStatus = LoggingStatus.NOT_INITIALIZED;
                    MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("ShellLoggingDelegateInitialize", false, CIStatus.FAILURE, new HashMap<String, String>() {{
                        put("appShellCapabilityVersion", BuildConfig.VERSION_NAME);
                    }});
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Logger.logError(TAG, "Unable to setConfigurationFromJson");
                // A configuration failure also lets a later log call retry.
                loggerStatus = LoggingStatus.NOT_INITIALIZED;
            }
        });
    }

    @Override
    public void registerAppDestinationAlias(String destinationAlias) {
        // Stored on the AssetManager singleton, where getDestinationAliases reads it for each
        // source.
        AssetManager.INSTANCE.setAppAssetAlias(destinationAlias);
    }

    @Override
    public void unregisterAppDestinationAlias() {
        AssetManager.INSTANCE.setAppAssetAlias(null);
    }

    @Override
    public void registerWidgetDestinationAlias(String widgetId, String widgetDestinationAlias) {
        // Keyed by widget id; read for WIDGET-source logs whose context delegate reports the same
        // id.
        AssetManager.INSTANCE.getWidgetAssetAliasMap().put(widgetId, widgetDestinationAlias);
    }

    @Override
    public void unregisterWidgetDestinationAlias(String widgetId) {
        AssetManager.INSTANCE.getWidgetAssetAliasMap().remove(widgetId);
    }

    /**
     * Chooses aliases by source: SHELL gets the shell destination and the app alias, APP gets the
     * app alias, WIDGET gets the app alias plus the alias registered for the delegate's widget id.
     * Example: app alias A and widget w1 mapped to B give {A, B}; with w1 unmapped the result is
     * {A}.
     */
    private Set<String> getDestinationAliases(SandboxSource sandboxSource) {
        Set<String> destinationAliases = new HashSet<>();

        // The check is on the current sandbox's source, not on the argument; a sandbox without a
        // source yields no aliases.
        if (getSandbox().getSource() == null) {
            return destinationAliases;
        }

        switch (sandboxSource) {
            case SHELL:
                destinationAliases.add("Intuit.app.shell.mobile.android");
                destinationAliases.add(AssetManager.INSTANCE.getAppAssetAlias());
                break;

            case APP:
                destinationAliases.add(AssetManager.INSTANCE.getAppAssetAlias());
                break;

            case WIDGET:
                destinationAliases.add(AssetManager.INSTANCE.getAppAssetAlias());
                IContextDelegate contextDelegate = getSandbox().getContextDelegate();
                if (null != contextDelegate && null != contextDelegate.getWidgetInfo()
                        && !TextUtils.isEmpty(contextDelegate.getWidgetInfo().widgetId)) {
                    final String widgetId = contextDelegate.getWidgetInfo().widgetId;
                    destinationAliases.add(AssetManager.INSTANCE.getWidgetAssetAliasMap().get(widgetId));
                }
                break;

            default:
                break;
        }

        // Removes null left by failed alias lookups, such as an unset app alias or an unregistered
        // widget; the set also drops duplicates.
        destinationAliases.remove(null);

        return destinationAliases;
    }

    /**
     * Installs a ready logger and marks the status INITIALIZED for all instances without reading
     * any configuration, so later logs skip the queue.
     */
    void setIntuitLogging(IntuitLogging logging) {
        logger = logging;
        loggerStatus = LoggingStatus.INITIALIZED;
    }

    enum LoggingStatus {
        INITIALIZING,
        INITIALIZED,
        NOT_INITIALIZED
    }

    /**
     * Restores each cached log's call source, original timestamp and destinations computed from
     * its captured sandbox source, then sends it through logMessage; because the destination key
     * is already present, putIfAbsent in logMessage keeps it.
     */
    private void flushCachedLogs() {
        Logger.logInfo(TAG, "Flushing cached logs");
        while (!cachedLogs.isEmpty()) {
            final CachedLog log = cachedLogs.poll();
            if (null != log) {
                callSourceMap = log.getCallSourceMap();
                final Map<String, Object> additionalInfo = log.getAdditionalInfo();
                // put rather than putIfAbsent, so the time of the original call overrides the
                // replay time, which the later putIfAbsent for logTimestamp leaves in place.
                additionalInfo.put("logTimestamp", log.getLogTimestamp());
                additionalInfo.put(OIL_PROPS_DESTINATION_KEY, getLogDestinations(log.getSandboxSource(), additionalInfo));
                logMessage(log.getLogLevel(), log.getLogMessage(), additionalInfo, log.getShouldInjectContextDelegateInfo());
            }
        }
    }

    /**
     * description: update context properties
     *
     * @param props properties to be updated
     */
    private void updateContextProps(Map<String, Object> props) {
        // Called only after a non-null delegate check; each group of properties is added only when
        // the delegate returns that info, and a null locale or environment is stored as null.
        IContextDelegate contextDelegate = getSandbox().getContextDelegate();

        if (null != contextDelegate.getHostAppInfo()) {
            IContextDelegate.HostAppInfo appInfo = contextDelegate.getHostAppInfo();
            props.put("appName", appInfo.appName);
            props.put("appVersion", appInfo.appVersion);
            props.put("locale", appInfo.locale != null ? appInfo.locale.toString() : null);
        }

        if (null != contextDelegate.getRealmInfo()) {
            props.put("realmId", contextDelegate.getRealmInfo().realmId);
        }

        if (null != contextDelegate.getServerInfo()) {
            IContextDelegate.ServerInfo serverInfo = contextDelegate.getServerInfo();
            props.put("environment", serverInfo.environment != null ? serverInfo.environment.toString() : null);
        }

        if (null != contextDelegate.getWidgetInfo()) {
            IContextDelegate.WidgetInfo widgetInfo = contextDelegate.getWidgetInfo();
            props.put("widgetId", widgetInfo.widgetId);
            props.put("widgetVersion", widgetInfo.widgetVersion);
        }
    }

    /**
     * description: update build context properties
     *
     * @param props properties to be updated
     */
    private void updateBuildContextProps(Map<String, Object> props) {
        // Filled for every message; callSource comes from the callSourceMap field set just before
        // logMessage, and network, battery and carrier values need the app Context.
        props.put("platform", "Android");
        props.put("device", Build.DEVICE);
        props.put("deviceId", Build.ID);
        props.put("osVersion", Build.VERSION.RELEASE);
        props.put("callSource", callSourceMap);
        props.put("mobileShellVersion", BuildConfig.VERSION_NAME);

        if (null != ConfigManager.INSTANCE.getAppContext()) {
            Context context = ConfigManager.INSTANCE.getAppContext();
            props.put("connection", Utils.getNetworkConnection(context));
            props.put("batteryLevel", Utils.getBatteryPercentage(context));
            props.put("carrier", Utils.getNetworkOperatorName(context));
        }

        // Names the current sandbox's source, which can differ from the source a cached log was
        // captured with.
        if (null != getSandbox() && null != getSandbox().getSource()) {
            props.put("sandboxSource", getSandbox().getSource().toString());
        }
    }

    /**
     * description: fetch log destinations list
     * @param sandboxSource the sandbox source of the log
     * @param logData the data associated with the log
     */
    private ArrayList<String> getLogDestinations(SandboxSource sandboxSource, Map<String, Object> logData) {
        // Starts from the source-based aliases, adds the shell destination for METRICS events,
        // then adds the String entries of an additionalLogDestinations list. That key is removed
        // from logData so it isn't sent as a field. Example: source APP, alias A, eventType
        // METRICS and additionalLogDestinations [X, 5] give {A, Intuit.app.shell.mobile.android,
        // X}.
        Set<String> destinationAliases = getDestinationAliases(sandboxSource);

        if (Objects.equals(logData.get("eventType"), "METRICS")) {
            destinationAliases.add("Intuit.app.shell.mobile.android");
        }

        if (logData.containsKey("additionalLogDestinations")) {
            final Object additionalDestinations = logData.remove("additionalLogDestinations");

            if (additionalDestinations instanceof List) {
                for (Object additionalDestination : (List<?>) additionalDestinations) {
                    if (additionalDestination instanceof String) {
                        destinationAliases.add((String) additionalDestination);
                    }
                }
            }
        }

        // The list order comes from the HashSet and isn't defined.
        return new ArrayList<>(destinationAliases);
    }
}

/*
 * Sends log messages from a sandbox to a configurable remote logger, building that logger lazily
 * on the first call and enriching each message with device, app and call-site context first. log
 * records the caller's class, file, method and line. It then hands the message straight to
 * logMessage, or, while no logger exists, builds one from the JSON configuration and resumes
 * there. logMessage waits for getContextDelegateAdditionalInfoData to fill the same additionalInfo
 * map, then attaches destination aliases and dispatches by level. The destination registry is
 * static, so aliases registered through any instance apply to every instance.
 */
package com.intuit.intuitappshelllib.eventBase;

import android.content.Context;
import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.AbstractLoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.intuitappshelllib.AssetManager;
import com.intuit.intuitappshelllib.Logging.LoggerConfiguration;
import com.intuit.intuitappshelllib.Logging.OnConfigurationListener;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.config.EnvironmentType;
import com.intuit.intuitappshelllib.util.Utils;
import com.intuit.logging.IntuitLogging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class DefaultLoggingDelegate extends AbstractLoggingDelegate {
    static final String TAG = "DefaultLoggingDelegate";
    static final String FLUSH_LOG = "Nothing to flush in Default Delegate.";

    private static final String DEFAULT_OIL_API_VERSION = "v2";
    private static final String OIL_PROPS_DESTINATION_KEY = "oilProps.destination";

	/**
	 * Raw JSON logging configuration used to build the logger; null when neither the caller nor an
	 * environment asset supplied one.
	 */
	private String jsonConfig;
    private LoggerConfiguration loggerConfiguration;
    /**
     * Null until built from jsonConfig in getLoggingLoggerForLogMessage or injected through
     * setIntuitLogging; log branches on whether this is set.
     */
    private IntuitLogging logger;
    /**
     * Replaced by the built logger's configured version; destination aliases are attached only
     * while it equals the default.
     */
    private String oilVersion = DEFAULT_OIL_API_VERSION;
    /**
     * Static, so alias registrations made through any instance are seen by every instance when
     * destinations are computed.
     */
    private static AssetManager loggingDestinationManager = new AssetManager();

    private Map<String, Object> mAdditionalInfo;

    /**
     * Call site captured by the latest log call and read by updateContextProps; it is shared
     * between calls, so the asynchronous build path saves and restores it.
     */
    private Map<String, String> callSourceMap;

    private static final String CONTEXT = "context";
    private static final String APP_CONTEXT = "appContext";


    /**
     * A null config falls back to the asset for the current app environment, which may itself
     * yield null.
     */
    public DefaultLoggingDelegate(String loggingConfig) {
        this.loggerConfiguration = new LoggerConfiguration();
        this.jsonConfig = loggingConfig;
        if (this.jsonConfig == null) {
            this.jsonConfig = getLoggingConfig(ConfigManager.getInstance().getAppEnvironment());
            Timber.tag(TAG).i(" jsonConfig: " + loggingConfig);

        }
    }
    public DefaultLoggingDelegate(){
        this(null);
    }

    public DefaultLoggingDelegate(ISandbox sandbox, String loggingConfig) {
        this(loggingConfig);
        setSandbox(sandbox);
    }
    /**
     * Reuses the source delegate's configuration and already built logger so this delegate skips
     * rebuilding; the logger, configuration and additional-info map are shared by reference, and
     * setSandbox is called only for a non-null sandbox.
     */
    public DefaultLoggingDelegate(DefaultLoggingDelegate delegate,ISandbox sandbox) {

        this.jsonConfig =delegate.jsonConfig != null ? delegate.jsonConfig: getLoggingConfig(ConfigManager.getInstance().getAppEnvironment());
        this.loggerConfiguration = delegate.loggerConfiguration != null ? delegate.loggerConfiguration: new LoggerConfiguration();
        this.logger = delegate.logger;
        this.oilVersion = delegate.oilVersion;
        this.mAdditionalInfo = delegate.mAdditionalInfo;
        if(sandbox != null)
            setSandbox(sandbox);

    }


    /**
     * A null map becomes a fresh HashMap because later steps add keys to it. Offset 1 makes the
     * recorded call site the caller of log rather than log itself.
     */
    @Override
    public void log(LogLevelType logLevel,
                    String logMessage,
                    Map<String,Object> additionalInfo) {
        if (additionalInfo == null)
            additionalInfo = new HashMap<>();
        callSourceMap = getLineAndMethod(1);
        // Without a logger the message waits until one is built asynchronously; with one it goes
        // straight to logMessage.
        if (logger == null) {
            android.util.Log.i(TAG, " logger is NULL");
            getLoggingLoggerForLogMessage(logLevel, logMessage, additionalInfo);
        }

        else {
            logMessage(logLevel, logMessage, additionalInfo);
        }
    }

    /**
     * Runs the level switch only after context gathering calls back; results is the same map
     * object as additionalInfo, since log never passes null, so the enriched map is what gets
     * sent.
     */
    void logMessage(LogLevelType logLevel,
                    final String logMessage,
                    final Map<String,Object> additionalInfo) {



        // Logging happens only after context info is gathered. If the sandbox has no context
        // delegate, the message is logged without the context info.
        getContextDelegateAdditionalInfoData(additionalInfo, new ICompletionCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> results) {
                android.util.Log.i(TAG, " log success: ");
                // Example for the default version: app alias a and widget alias b give
                // oilProps.destination [a, b] in set order, while metrics destinations become a, b
                // plus the fixed shell destination, added to a copy so it stays out of the payload
                // list.
                if (oilVersion.equals(DEFAULT_OIL_API_VERSION)) {
                    //Add the destinations attribute
                    ArrayList<String> destinations = getDestinationAliases();
                    additionalInfo.put(OIL_PROPS_DESTINATION_KEY, destinations);

                    //Add the dynamic destinations along with the default app destination
                    List<String> dynamicDestinations = new ArrayList<>(destinations);
                    if(!dynamicDestinations.contains("Intuit.app.shell.mobile.android")) {
                        dynamicDestinations.add("Intuit.app.shell.mobile.android");
                    }
                    logger.setMetricsStatsDestinations(dynamicDestinations);
                }

                switch (logLevel) {
                    case debug:
                        logger.debug("IntuitAndroidShell", logMessage, additionalInfo);
                        break;
                    case error:
                        logger.error("IntuitAndroidShell", logMessage, additionalInfo);
                        break;
                    case fatal:
                        logger.fatal("IntuitAndroidShell", logMessage, additionalInfo);
                        break;
                    case info:
                        logger.info("IntuitAndroidShell", logMessage, additionalInfo);
                        break;
                    case warn:
                        logger.warn("IntuitAndroidShell", logMessage, additionalInfo);
                        break;
                    // Any other level is dropped without logging.
                    default:
                        break;
                }

            }

            @Override
            public void onFailure(AppShellError error) {
                android.util.Log.e(TAG, " " + logMessage + " failed reason: " + error);
            }
        });
    }


    /**
     * Adds a context entry with device and call-site data to the caller's map in place, then asks
     * the context delegate for app context. A non-empty reply is stored under appContext, an empty
     * reply adds nothing, and a failed reply still proceeds without it. Without a context delegate
     * the map is passed on with no context entry.
     */
    void getContextDelegateAdditionalInfoData(Map<String, Object> additionalInfo,  final ICompletionCallback<Map<String, Object>> iCompletionCallback) {
        try {
            final IContextDelegate contextDelegate = getSandbox().getContextDelegate();
            mAdditionalInfo =  additionalInfo;
            if(mAdditionalInfo == null)
                mAdditionalInfo =  new HashMap<String, Object>();
            final Map<String, Object> info = mAdditionalInfo;
            if(contextDelegate != null)
            {
                Map<String, Object> contextInfo = new HashMap<>();
                updateContextProps(contextInfo);

                mAdditionalInfo.put(CONTEXT, contextInfo);
                contextDelegate.getAdditionalContextInfo(new ICompletionCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> results) {
                        if (results != null) {
                            android.util.Log.i(TAG, " getAdditionalContextInfo success: ");
                            if(results.size() > 0)
                                info.put(APP_CONTEXT, results);
                            iCompletionCallback.onSuccess(info);
                        }
                    }

                    @Override
                    public void onFailure(AppShellError error) {

                        iCompletionCallback.onSuccess(info);
                        android.util.Log.e(TAG, " getAdditionalInfoForLogMessage Failure: ");
                    }
                });
            }
            else
                iCompletionCallback.onSuccess(info);
        }
        catch (Exception e)
        {
            // An exception while gathering is only written to the Android log; the callback is not
            // called, so that message is never sent.
            android.util.Log.e(TAG, " getContextDelegateAdditionalInfoData Failure: "+e.fillInStackTrace());
        }

    }

    /**
     * Logs each non-null throwable's message as a separate entry with the same additionalInfo map;
     * the recorded call site is then this method, since it is the caller of log.
     */
    @Override
    public void logMultipleThrowables(LogLevelType level, List<Throwable> throwables, Map<String, Object> additionalInfo) {
        if(throwables != null && !throwables.isEmpty()){
            for(Throwable throwable:throwables) {
                if(throwable != null){
                    log(level, throwable.getMessage(), additionalInfo);
                }
            }
        }
    }

    /**
     * Nothing is buffered here, so flushing only writes a fixed info line, and does nothing before
     * a logger exists.
     */
    @Override
    public void flush() {
        if (logger != null) {
            logger.info(TAG, FLUSH_LOG);
        }
    }


    // Maps the environment to its logging configuration asset file
    String getConfigFileName(EnvironmentType environmentType) {
        // A null environment, or any value other than the four listed, yields no file name.
        if (environmentType == null)
            return null;

        String configFile = null;
        switch (environmentType) {
            case QA:
                configFile = "shell_logging_config_qa.json";
                break;
            case E2E:
                configFile = "shell_logging_config_e2e.json";
                break;
            case PROD:
                configFile = "shell_logging_config_prod.json";
                break;

            case PERF:
                configFile = "shell_logging_config_perf.json";
                break;
            default:
                break;
        }
        android.util.Log.i(TAG, "environmentType: "+environmentType+" configFile: "+configFile);
        return configFile;
    }
    // Loads the json configuration properties into a json string
    String getLoggingConfig(EnvironmentType environmentType)
    {
        // Stays null when no asset is mapped or loading throws; the exception is printed, not
        // rethrown.
        String jsonFileString = null;
        try {
            String eventLoggingConfig = getConfigFileName(environmentType);
            if ( eventLoggingConfig != null)
                jsonFileString = Utils.loadJSONFromAsset(ConfigManager.getInstance().getAppContext(),eventLoggingConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonFileString;
    }


    /**
     * Saves the call site before the asynchronous build because another log call may overwrite
     * callSourceMap meanwhile; it is restored right before logMessage reads it.
     */
    void getLoggingLoggerForLogMessage(final LogLevelType logLevel, final String logMessage, final  Map<String,Object>  additionalInfo) {
        final Map<String, String> callSource = callSourceMap;
        loggerConfiguration.getLoggingLogger(jsonConfig, new OnConfigurationListener() {
            @Override
            public void onComplete(IntuitLogging intuitLogging) {

                // A null logger drops this message without retry; the next log call tries building
                // again.
                if (intuitLogging != null) {
                    logger = intuitLogging;
                    if (logger.getConfiguration() != null) {
                        oilVersion = logger.getConfiguration().getOilVersion() == null ? DEFAULT_OIL_API_VERSION : logger.getConfiguration().getOilVersion();

                        // The configured app id becomes the app alias only if none is registered
                        // yet, so registerAppDestinationAlias takes precedence.
                        if(TextUtils.isEmpty(loggingDestinationManager.getAppAssetAlias())) {
                            loggingDestinationManager.setAppAssetAlias(logger.getConfiguration().getAppId());
                        }
                    }
                    android.util.Log.i(TAG, "Logging with oil version: " +  oilVersion);
                    callSourceMap = callSource;
                    logMessage(logLevel, logMessage, additionalInfo);
                }
                android.util.Log.i(TAG, " getLoggingLoggerForLogMessage onComplete logger "+String.valueOf(logger));
            }
        });
    }


    /**
     * This is used to register the assetAlias at the app level.
     * This would be used for the application wide
     * destinations
     *
     */
    @Override
    public void registerAppDestinationAlias(String aliasName) {
        loggingDestinationManager.setAppAssetAlias(aliasName);
    }

    /**
     * This is used to unregister any asset alias registered
     * at appLevel
     */
    @Override
    public void unregisterAppDestinationAlias() {
        loggingDestinationManager.setAppAssetAlias(null);
    }

    /**
     * This is used to register the assetAlias at the widget level.
     * This would be dynamically used for the widget specific
     * destinations
     */
    @Override
    public void registerWidgetDestinationAlias(String widgetId, String aliasName) {
        // Keyed by widget id, so registering again for the same widget replaces its alias; the
        // WIDGET case in getDestinationAliases reads this map.
        loggingDestinationManager.getWidgetAssetAliasMap().put(widgetId, aliasName);
    }

    /**
     * This is used to unregister any asset alias registered
     * at the widget level.
     */
    @Override
    public void unregisterWidgetDestinationAlias(String widgetId) {
        loggingDestinationManager.getWidgetAssetAliasMap().remove(widgetId);
    }

    /**
     * A set removes duplicates, so equal shell and app aliases give one entry. A null sandbox
     * source gives an empty list, so no destination is attached.
     */
    private ArrayList<String> getDestinationAliases(){
        Set<String> assetAliasSet = new HashSet<>();

        if(getSandbox().getSource() == null){
            return new ArrayList<>(assetAliasSet);
        }

        switch (getSandbox().getSource()) {
            case SHELL:
                assetAliasSet.add(loggingDestinationManager.getShellAssetAlias());
                assetAliasSet.add(loggingDestinationManager.getAppAssetAlias());
                break;
            case APP:
                assetAliasSet.add(loggingDestinationManager.getAppAssetAlias());
                break;
            case WIDGET:
                assetAliasSet.add(loggingDestinationManager.getAppAssetAlias());

                // The widget alias is looked up only for a non-empty widget id; an unregistered id
                // yields null, which is removed below.
                IContextDelegate contextDelegate = getSandbox().getContextDelegate();
                if(contextDelegate != null && contextDelegate.getWidgetInfo() != null && !TextUtils.isEmpty(contextDelegate.getWidgetInfo().widgetId)){
                    String widgetId = contextDelegate.getWidgetInfo().widgetId;
                    assetAliasSet.add(loggingDestinationManager.getWidgetAssetAliasMap().get(widgetId));
                }
                break;
            default:
                break;
        }
        //Clean out any null values
        assetAliasSet.remove(null);
        return new ArrayList<>(assetAliasSet);
    }

    /**
     * Replaces the configuration used to build the logger; affects only builds that start
     * afterward.
     */
    void setLoggerConfiguration(LoggerConfiguration loggerConfiguration) {

        this.loggerConfiguration = loggerConfiguration;
    }

    /**
     * Injecting a logger makes log skip the lazy build.
     */
    void setIntuitLogging(IntuitLogging logger) {

        this.logger = logger;
    }


    /**
     * Returns the immediate caller of getLineAndMethod; the overload with an offset walks that
     * many frames further out.
     */
    public static Map<String, String> getLineAndMethod(){
        return defaultLoggingDelegatesLogLocator_0xDEADFACE(0);
    }
    public static Map<String, String> getLineAndMethod(int offset){
        return defaultLoggingDelegatesLogLocator_0xDEADFACE(offset);
    }
    /**
     * Finds its own frame by name in the current stack trace and steps past getLineAndMethod.
     * Example from log with offset 1: locator at index 1 gives index 4, past getLineAndMethod at 2
     * and log at 3, landing on log's caller. If the name is never found, index 0 is used.
     */
    private static Map<String, String> defaultLoggingDelegatesLogLocator_0xDEADFACE(int nestedDepth){
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        final String search="defaultLoggingDelegatesLogLocator_0xDEADFACE";

        int priorToCur = 0;
        for (int i = 0; i < ste.length; i++) {
            if (ste[i].getMethodName().equals(search)) {
                //Skip this locator and getLineAndMethod to reach the caller
                priorToCur = i + 2 + nestedDepth;
                break;
            }
        }
        Map<String, String> retVal=new HashMap<String, String>();
        try {
            retVal.put("name", ste[priorToCur].getClassName());
            retVal.put("file", ste[priorToCur].getFileName());
            retVal.put("function", ste[priorToCur].getMethodName());
            retVal.put("line", String.valueOf(ste[priorToCur].getLineNumber()));
        }catch(IndexOutOfBoundsException e){
            // A depth beyond the end of the stack fills every key with an error text instead of
            // throwing.
            retVal.put("name","Error in getting namespace");
            retVal.put("file","Error in getting file name");
            retVal.put("function","Error in getting method name");
            retVal.put("line","Error in getting line number");
        }
        return retVal;
    }


    /**
     * Called only after getContextDelegateAdditionalInfoData found a non-null context delegate, so
     * contextDelegate is used below without a check.
     */
    private void updateContextProps(Map<String, Object> contextInfo)
    {
        IContextDelegate contextDelegate = getSandbox().getContextDelegate();
        contextInfo.put("platform", "Android");
        contextInfo.put("device", android.os.Build.DEVICE);
        contextInfo.put("deviceId", android.os.Build.ID);
        contextInfo.put("osVersion", android.os.Build.VERSION.RELEASE);
        contextInfo.put("callSource", callSourceMap);
        contextInfo.put("mobileShellVersion", "4.7.0");

        // Connection, battery and carrier are added only when an app context is available.
        if (ConfigManager.getInstance().getAppContext() != null) {
            Context context = ConfigManager.getInstance().getAppContext();
            contextInfo.put("connection", Utils.getNetworkConnection(context));
            contextInfo.put("batteryLevel", Utils.getBatteryPercentage(context));
            contextInfo.put("carrier", Utils.getNetworkOperatorName(context));
        }

        if(getSandbox() != null && getSandbox().getSource() != null){
            contextInfo.put("sandboxSource", getSandbox().getSource().toString());
        }

        // Host app, realm, server and widget sections are each optional; a null locale or
        // environment is stored as a null value rather than skipped.
        if (contextDelegate.getHostAppInfo() != null) {
            IContextDelegate.HostAppInfo appInfo = contextDelegate.getHostAppInfo();
            String locale = null;
            if(appInfo.locale != null)
                locale = appInfo.locale.toString();
            contextInfo.put("appName", appInfo.appName);
            contextInfo.put("appVersion", appInfo.appVersion);
            contextInfo.put("locale", locale);
        }


        if (contextDelegate.getRealmInfo() != null) {
            contextInfo.put("realmId", contextDelegate.getRealmInfo().realmId);
        }

        if (contextDelegate.getServerInfo() != null) {
            IContextDelegate.ServerInfo serverInfo = contextDelegate.getServerInfo();
            String env = null;
            if(serverInfo.environment != null)
                env = serverInfo.environment.toString();
            contextInfo.put("environment", env);
        }

        if (contextDelegate.getWidgetInfo() != null) {
            IContextDelegate.WidgetInfo widgetInfo = contextDelegate.getWidgetInfo();
            contextInfo.put("widgetId", widgetInfo.widgetId);
            contextInfo.put("widgetVersion", widgetInfo.widgetVersion);
        }

    }
}

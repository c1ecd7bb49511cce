package com.intuit.logging;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.intuit.logging.config.ILConfiguration;
import com.intuit.logging.config.Levels;
import com.intuit.logging.exception.ILException;
import com.intuit.utilities.components.reliabletransmission.RTException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The client's main API into logging. Logging API can be used to log to
 * different log providers.
 *
 */
public class IntuitLogging implements ILProviderCallback {

  /**
   * Static so that getInstance can tell whether init has run; destroy clears it back to null.
   */
  public static volatile Application application;
  private static volatile IntuitLogging instance;
  private static volatile ILNotify callback;
  private List<ILProvider> logProviders;

  private CompositeDisposable compositeDisposable;

  private boolean isLoggingEnabled;
  private boolean isDBEncryption;
  private ILConfiguration config;
  private Map<String, Object> runtimeProps;
  private List<LogLevel> activeLevels;
  private ExecutorService executorService;

  private int metricsTimerInterval = 300;
  private boolean isMetricsDispatchEnabled = true;
  private String metricsStatsUrl;
  private List<String> metricsStatsDestinations;

  private IntuitLogging() {
    compositeDisposable = new CompositeDisposable();
    this.isLoggingEnabled = true;
    this.isDBEncryption = true;
    this.logProviders = new CopyOnWriteArrayList<>();
    this.runtimeProps = new ConcurrentHashMap<>();
    this.activeLevels = new CopyOnWriteArrayList<>();
    // Every provider that is not console-backed logs through this pool, which is created once for
    // each instance.
    this.executorService = createThreadPoolExecutor();
  }

  /**
   * This method will create a Thread Executor with a bounded queue. Rejection handler will
   * call the {@code onError()} just before the item gets rejected by Threadpool
   * @return instance of Threadpool executor
   */
  private ThreadPoolExecutor createThreadPoolExecutor(){
    return new ThreadPoolExecutor(10, 20, 1000L, TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<Runnable>(10000), signalRejectionHandler());
  }

  /**
   * Sends error via {@code ILNotify}
   * @return Rejection handler instance for {@code ThreadPoolExecutor}
   */
  private RejectedExecutionHandler signalRejectionHandler(){
    // A rejected log entry is dropped, not retried. The only trace is an RTException sent to the
    // callback, when one is set.
    return new RejectedExecutionHandler() {
      @Override
      public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        if (callback != null){
          callback.onError(new RTException("Item cannot be Logged because thread pool queue limit has been exceeded"));
        }
      }
    };
  }

  /**
   * Fetch the instance of IntuitLogging so that logging can take effect. If an attempt is made to acquire
   * the IntuitLogging instance when it hasn't been initialized, it will cause an exception.
   * @return the instance of IntuitLogging
   *
   * @throws ILException if IntuitLogging isn't initialized
   */
  public static IntuitLogging getInstance() throws ILException {

    // Both fields are checked because destroy nulls each of them. After destroy this throws until
    // init is called again.
    if (instance == null || application == null) {
      throw new ILException("IntuitLogging has not been initialized.");
    }

    return instance;
  }

  /**
   * Initializes the singleton instance if it has not been initialized yet.
   * @param context the application
   * @param intuitLoggingCallback the callback to notify
   * @return the instance of IntuitLogging
   */
  public synchronized static IntuitLogging init(Application context, ILNotify intuitLoggingCallback) {
    if(instance == null){
      application = context;
      instance = new IntuitLogging();
      callback = intuitLoggingCallback;
    }

    return instance;
  }

  /**
   * Same as the two-argument init, but the callback logs to the console.
   */
  public synchronized static IntuitLogging init(Application context) {

    if(instance == null){
      application = context;
      instance = new IntuitLogging();
      callback = new ILNotifyConsoleDebug();
    }

    return instance;
  }

  /**
   * Set the configurations of this {@code IntuitLogging} instance, which are: levels for logging,
   * logging providers and enable or disable logging.
   * @param configuration the instance holding the configuration values for Logging
   *
   */
  public void setConfiguration(ILConfiguration configuration) throws ILException {

    if (configuration != null) {
      try {
        this.isLoggingEnabled = configuration.isLoggingEnabled();

        //Set the Levels
        this.activeLevels.clear();
        this.runtimeProps.clear();
        setActiveLevels(configuration.getLevels());
        //Cancel pending dispatch of remote providers and remove
        //all the existing log providers
        for (ILProvider existingLogProvider : this.logProviders) {
          // Remote providers may still have pending dispatches, so those are cancelled before the
          // providers are dropped.
          if (existingLogProvider instanceof ILRemoteLogProvider) {
            ((ILRemoteLogProvider) existingLogProvider).cancelDispatch();
          }
        }
        this.logProviders.clear();


        //Setup the Providers
        List<ILProvider> providers = ILLoggingUtility.getProviders(configuration);

        //If no providers, add the default provider
        if (providers == null || providers.size() == 0) {
          // A configuration that yields no providers still gets a console provider, so logging
          // never ends up with an empty provider list from here.
          providers = getDefaultProvider(configuration);
        }

        // Add all the providers found
        this.logProviders.addAll(providers);

        this.config = configuration;

      } catch (ILException e) {
        throw new ILException("Configuration could not be initialized", e);
      }

    } else {
      throw new ILException("Configuration cannot be null!");
    }
  }

  /**
   * Turn the logging on or off
   * @param isLoggingEnabled the setting for whether or not logging is enabled
   */
  public void setIsLoggingEnabled(boolean isLoggingEnabled) {
    this.isLoggingEnabled = isLoggingEnabled;
  }

  protected boolean isDBEncryption() {
    return isDBEncryption;
  }

  /**
   * Turn db encryption on or off
   * @param isDBEncryption the setting for whether or not db encryption is enabled
   */
  public void setIsDBEncryption(boolean isDBEncryption) {
    this.isDBEncryption = isDBEncryption;
  }

  /**
   * Get the configuration values currently being used for IntuitLogging
   * @return the current configurations for IntuitLogging
   */
  public ILConfiguration getConfiguration() {
    return config;
  }


  /**
   * A non-null at-level-and-higher setting takes precedence and the at-levels-only list is
   * ignored. Null entries in that list are skipped.
   */
  public void setActiveLevels(Levels levels) throws ILException {
    if (levels != null) {

      if (this.activeLevels.size() > 0) {
        this.activeLevels.clear();
      }

      LogLevel at_level_and_higher = levels.getAtLevelAndHigher();
      if (at_level_and_higher != null) {
        this.activeLevels.addAll(addActiveLevels(at_level_and_higher));
      } else {
        List<LogLevel> at_levels_only = levels.getAtLevelsOnly();
        for (LogLevel level : at_levels_only) {
          if (level != null) {
            this.activeLevels.add(level);
          }
        }
      }

    } else {
      throw new ILException("Levels cannot be null");
    }
  }

  public List<LogLevel> getActiveLevels() {
    return activeLevels;
  }

  /**
   * Add all the levels supposed to be active
   */
  private List<LogLevel> addActiveLevels(LogLevel inputLogLevel) throws ILException {
    try {
      List<LogLevel> activeLevels = new ArrayList<>();
      for (LogLevel level : LogLevel.values()) {
        if (level.intLevel() >= inputLogLevel.intLevel()) {
          activeLevels.add(level);
        }
      }
      return activeLevels;

    } catch (Exception ex) {
      throw new ILException("Not a valid Enum defined in ILConfiguration JSON file");
    }
  }

  /**
   * Set a runtime property.
   * The run time properties will be appended to the ILConfiguration object's properties
   * @param key the parameter as a key
   * @param valueObj the parameter as a value
   */
  public void setRuntimeProps(String key, Object valueObj) throws ILException{
    // Null keys and values are refused. The map is only merged into the configuration's additional
    // properties when a message is logged.
    if(key != null && valueObj != null) {
      this.runtimeProps.put(key, valueObj);
    }else{
      throw new ILException("Cannot add null as runtime properties.");
    }
  }

  /**
   * Add a key/value pair as a header
   * @param key the header parameter as a key
   * @param value the header parameter as a value
   */
  public void addHeader(String key, String value) {
    // Each header, query and identity setter below does nothing but write a debug line until
    // setConfiguration has stored a configuration.
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.addHeader(key, value);
  }

  /**
   * Add a {@link Map<String, String>} key/value pairs as headers
   * @param headers the key/value headers pairs to be added
   */
  public void addHeaders(Map<String, String> headers) {
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.addHeaders(headers);
  }

  /**
   * Add a key/value pair as a header to a specified provider instance
   * @param providerName the type of provider to be set
   * @param key the header parameter as a key
   * @param value the header parameter as a value
   */
  public void addProviderHeader(String providerName, String key, String value) {
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.addProviderHeader(providerName, key, value);
  }

  /**
   * Add a {@link Map<String, String>} key/value pairs as headers to a specified provider instance
   * @param providerIdentifier the type of provider to be set
   * @param headers the key/value header pairs to be added
   */
  public void addProviderHeaders(String providerIdentifier, Map<String, String> headers) {
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.addProviderHeaders(providerIdentifier, headers);
  }

  /**
   * Add a key/value pair as a query parameter
   * @param key the query parameter as a key
   * @param value the query parameter as a value
   */
  public void addQueryParameter(String key, String value) {
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.addQueryParameter(key, value);
  }

  /**
   * Add a key/value pair as a query parameter to a specified provider instance
   * @param providerIdentifier the type of provider to be set
   * @param key the query parameter as a key
   * @param value the query parameter as a value
   */
  public void addProviderQueryParameter(String providerIdentifier, String key, String value) {
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.addProviderQueryParameter(providerIdentifier, key, value);
  }

  /**
   * Set the component or module name of the system
   * @param component the name of the component
   */
  public void setComponent(String component) {
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.setComponent(component);
  }

  /**
   * Set the Device Id
   * @param deviceId the id of the device
   */
  public void setDeviceId(String deviceId) {
    if(config == null){
      Log.d("LoggingUtility", "No configuration initialized");
      return;
    }

    config.setDeviceId(deviceId);
  }

  /**
   * Add a logging provider to be used by IntuitLogging.
   * @param logProvider an instance of a ILProvider
   */
  public void addProvider(ILProvider logProvider) {

    if (logProvider != null) {
      this.logProviders.add(logProvider);

    } else {
      Log.e("Logging", "Logging provider cannot be null.");
    }
  }

  private List<ILProvider> getDefaultProvider(ILConfiguration logConfiguration) {
    List<ILProvider> providers = new ArrayList<>();
    providers.add(new ILConsoleLogProvider("Console", logConfiguration));
    return providers;
  }

  /**
   * Remove a provider from the list of logging providers
   * @param logProvider an instance of a ILProvider
   */
  public void removeProvider(ILProvider logProvider) {

    if (logProvider != null) {
      this.logProviders.remove(logProvider);

    } else {
      Log.e("Logging", "Logging provider cannot be null.");
    }
  }

  /**
   * Levels are matched by intLevel. An empty active list means no message is logged at any level.
   */
  private boolean isLogLevelEnabled(LogLevel logLevel) {

    for(LogLevel level : activeLevels){
      if(logLevel.intLevel() == level.intLevel()){
        return true;
      }
    }

    return false;
  }

  public List<ILProvider> getLogProviders() {
    return this.logProviders;
  }

  /**
   * Checks run in this order: the enabled flag, the provider list, then the level. Every provider
   * receives the same props map.
   */
  private void logMessage(String tag, final String message, final LogLevel level, Map<String, Object> props) {
    // skip if logging is disabled
    if (!this.isLoggingEnabled) {
      Log.d("Logging", "Logging is disabled, will not log this message");
      return;
    }

    //confirm there is at least one active Logging Provider
    if (this.logProviders.size() == 0) {
      Log.e("Logging", "Log Providers can't be empty, so add logging providers");
      return;
    }

    if (props == null) props = new HashMap<>();

    // join the runtime properties to the configuration additional properties
    if (config != null && config.getAdditionalProps() != null && runtimeProps != null) {
      // Runtime properties are copied into the configuration's shared map on every call,
      // overwriting any keys they share.
      config.getAdditionalProps().putAll(this.runtimeProps);
    }
    
    if (isLogLevelEnabled(level)) {
      for (final ILProvider provider : this.logProviders) {
        if (provider != null) {
          LogRunnable logRunnable = new LogRunnable(tag, provider, message, null, level, props);
          // Console providers run on the caller's thread, so their output keeps call order. The
          // others run later on the pool, in no guaranteed order.
          if(provider instanceof ILConsoleLogProvider){
            logRunnable.run();
          } else {
            this.executorService.execute(logRunnable);
          }
        }
      }
    }
  }

  /**
   * With a null throwable the entry is logged once as a plain message, and neither branch below
   * matches. A throwable that is neither an Exception nor an Error is not logged.
   */
  private void logThrowable(String tag, final String message, Throwable throwable, LogLevel level, Map<String, Object> props) {
    // skip if logging is disabled
    if (!this.isLoggingEnabled) {
      Log.d("Logging", "Logging is disabled, will not log this message");
      return;
    }

    if (throwable == null) {
      logMessage(tag, message, level, props);
    }

    if (props == null) {
      props = new HashMap<>();
    }
    // join the runtime properties to the configuration additional properties
    if (config != null && config.getAdditionalProps() != null && runtimeProps != null) {
      config.getAdditionalProps().putAll(this.runtimeProps);
    }

    if (throwable instanceof Exception) {
      Exception exception = (Exception) throwable;
      logException(tag, message, exception, level, props);
    } else if (throwable instanceof Error) {
      Error error = (Error) throwable;
      logError(tag, message, error, level, props);
    }
  }
  
  /**
   * No enabled-flag check happens here. It is done by logThrowable before this is called.
   */
  private void logException(String tag, final String message, Exception exception, LogLevel logLevel, Map<String, Object> props) {
    //confirm there is at least one active Logging Provider
    if (this.logProviders.size() == 0) {
      Log.e("Logging", "Log Providers can't be empty, so add logging providers");
      return;
    }

    if (isLogLevelEnabled(logLevel)) {
      for (final ILProvider provider : this.logProviders) {
        if (provider != null) {
          LogRunnable logRunnable = new LogRunnable(tag, provider, message, exception, logLevel, props);
          if(provider instanceof ILConsoleLogProvider){
            logRunnable.run();
          } else {
            this.executorService.execute(logRunnable);
          }
        }
      }
    }
  }

  private void logError(String tag, final String message, Error error, LogLevel logLevel, Map<String, Object> props) {
    //confirm there is at least one active Logging Provider
    if (this.logProviders.size() == 0) {
      Log.e("Logging", "Log Providers can't be empty, so add logging providers");
      return;
    }

    if (isLogLevelEnabled(logLevel)) {
      for (final ILProvider provider : this.logProviders) {
        if (provider != null) {
          LogRunnable logRunnable = new LogRunnable(tag, provider, message, error, logLevel, props);
          if (provider instanceof ILConsoleLogProvider){
            logRunnable.run();
          } else {
            this.executorService.execute(logRunnable);
          }
        }
      }
    }
  }

  public void debug(String tag, final String message, final Map<String, Object> props) {
    logMessage(tag, message, LogLevel.DEBUG, props);
  }

  public void debug(String tag, final String message, Throwable throwable) {
    logThrowable(tag, message, throwable, LogLevel.DEBUG, null);
  }

  public void debug(String tag, final String message, Throwable throwable, final Map<String, Object> props) {
    logThrowable(tag, message, throwable, LogLevel.DEBUG, props);
  }

  public void debug(String tag, String message) {
    logMessage(tag, message, LogLevel.DEBUG, null);
  }

  public void info(String tag, final String message, final Map<String, Object> props){
    logMessage(tag, message, LogLevel.INFO, props);
  }

  public void info(String tag, final String message, Throwable throwable){
    logThrowable(tag, message, throwable, LogLevel.INFO, null);
  }

  public void info(String tag, final String message, Throwable throwable, final Map<String, Object> props){
    logThrowable(tag, message, throwable, LogLevel.INFO, props);
  }

  public void info(String tag, String message) {
    logMessage(tag, message, LogLevel.INFO, null);
  }

  public void warn(String tag, final String message, final Map<String, Object> props){
    logMessage(tag, message, LogLevel.WARN, props);
  }

  public void warn(String tag, final String message, Throwable throwable){
    logThrowable(tag, message, throwable, LogLevel.WARN, null);
  }

  public void warn(String tag, final String message, Throwable throwable, final Map<String, Object> props){
    logThrowable(tag, message, throwable, LogLevel.WARN, props);
  }

  public void warn(String tag, String message) {
    logMessage(tag, message, LogLevel.WARN, null);
  }

  public void error(String tag, final String message, final Map<String, Object> props){
    logMessage(tag, message, LogLevel.ERROR, props);
  }

  public void error(String tag, final String message, Throwable throwable){
    logThrowable(tag, message, throwable, LogLevel.ERROR, null);
  }

  public void error(String tag, final String message, Throwable throwable, final Map<String, Object> props){
    logThrowable(tag, message, throwable, LogLevel.ERROR, props);
  }

  public void error(String tag, String message) {
    logMessage(tag, message, LogLevel.ERROR, null);
  }

  public void fatal(String tag, final String message, final Map<String, Object> props){
    logMessage(tag, message, LogLevel.FATAL, props);
  }

  public void fatal(String tag, final String message, Throwable throwable){
    logThrowable(tag, message, throwable, LogLevel.FATAL, null);
  }

  public void fatal(String tag, final String message, Throwable throwable, final Map<String, Object> props){
    logThrowable(tag, message, throwable, LogLevel.FATAL, props);
  }

  public void fatal(String tag, final String message) {
    logMessage(tag, message, LogLevel.FATAL, null);
  }

  /**
   * These forward provider results to the callback set at init or through setCallback.
   */
  @Override
  public void onSuccess() {
    ILNotify current = callback;
    if (current != null) {
      current.onSuccess();
    }
  }

  @Override
  public void onError(Throwable t) {
    ILNotify current = callback;
    if (current != null) {
      current.onError(t);
    }
  }

  @Override
  public void onPrepareNetworkRequest(Map<String, String> currentHeaders, ILAuthHeaderCallback authHeaderCallback) {
    ILNotify current = callback;
    if (current != null) {
      current.onPrepareNetworkRequest(currentHeaders, authHeaderCallback);
    }
  }

  public ILNotify getCallback() {
    return callback;
  }

  public void setCallback(ILNotify intuitLoggingCallback) {
    callback = intuitLoggingCallback;
  }

  /**
   * Get the metrics monitoring reporting interval time in seconds
   * @return time in seconds for metrics monitoring reporting interval
   */
  public int getMetricsMonitorReportingIntervalSecs() {
    return metricsTimerInterval;
  }

  /**
   * Set the metrics monitoring reporting interval time if want to be different to default.
   * default is 5mins
   * @param metricsTimerInterval the reporting interval in seconds
   */
  public void setMetricsMonitorReportingIntervalSecs(int metricsTimerInterval) {
    this.metricsTimerInterval = metricsTimerInterval;
    Log.i("ReliableTransmission", " IntuitLogging setMetricsMonitorReportingIntervalSecs "+metricsTimerInterval);
  }

  public boolean isMetricsMonitorEnabled() {
    return isMetricsDispatchEnabled;
  }

  /**
   * Set the metrics monitoring dispatch enabled or not flag
   * @param enabled set dispatch of metrics stats enabled
   */
  public void setMetricsMonitorEnabled(boolean enabled) {
    this.isMetricsDispatchEnabled = enabled;
  }

  /**
   * Set the metric stats url
   * @param metricsUrl metrics stats url to use for upload.
   */
  public void setMetricsStatsUrl(String metricsUrl) {
    this.metricsStatsUrl = metricsUrl;
    Log.i("ReliableTransmission", " IntuitLogging setMetricsStatsUrl "+metricsUrl);
  }

  /**
   * get the preset metrics stats url
   * @return return the metrics url set
   */
  public String getMetricsStatsUrl() {
    return metricsStatsUrl;
  }

  /**
   * get the preset metrics stats destinations
   * @return return the metrics stats destinations set
   */
  public List<String> getMetricsStatsDestinations() {
    return metricsStatsDestinations;
  }

  /**
   * Set the metric stats destinations that should be a part of the uploaded metrics
   * @param metricsStatsDestinations the destinations to report
   */
  public void setMetricsStatsDestinations(List<String> metricsStatsDestinations) {
    this.metricsStatsDestinations = metricsStatsDestinations;
  }

  protected boolean isLoggingEnabled() {
    return isLoggingEnabled;
  }

  void setLogProviders(List<ILProvider> logProviders) {
    this.logProviders = logProviders;
  }

  /**
   * The listener is called on the Android main thread. A null configuration triggers neither
   * success nor failure. An error is passed as the throwable's string form.
   */
  public void setConfigurationFromJson(final Context context, final String configJSONStr, final OnSetConfigurationListener listener)  {
    // parse the configuration asynchronously and report the result on the main thread
    Observable<ILConfiguration> observable = ILConfiguration.getInstance().configurationFromJsonUsingObservable(context, configJSONStr);
    this.compositeDisposable.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribeWith(
        new DisposableObserver<ILConfiguration>() {
          @Override
          public void onNext(@io.reactivex.annotations.NonNull ILConfiguration configuration) {

            if (configuration != null){
              listener.onSuccess(configuration);
            }
          }

          @Override
          public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            listener.onFailure(e.fillInStackTrace().toString());
          }

          @Override
          public void onComplete() {

          }

        }
    ));
  }

  /**
   * Cleanup the current instance
   */
  public static void destroy() {
    if (instance != null){
      instance.logProviders = null;
      instance.compositeDisposable.dispose();
      instance.compositeDisposable = null;
      instance.executorService.shutdown();
      instance.executorService = null;
    }

    instance = null;
    application = null;
    callback = null;
  }

}

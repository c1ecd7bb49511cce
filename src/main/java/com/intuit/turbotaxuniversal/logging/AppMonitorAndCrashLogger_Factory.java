/*
 * Builds AppMonitorAndCrashLogger objects for Dagger from five injected providers. create wraps
 * the providers in a factory, and get then builds a logger from them. get resolves the
 * crash-properties logger, the app config and the coroutine scope at once. It passes the topic
 * state repository and the entitlement SKU manager as Lazy wrappers instead, so those two are
 * obtained only when the logger first asks for them. Within this class newInstance is the only
 * code that calls the constructor, so get and direct callers share one argument order.
 */
package com.intuit.turbotaxuniversal.logging;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.CrashlyticsCustomPropertiesLogger;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppMonitorAndCrashLogger_Factory implements Factory<AppMonitorAndCrashLogger> {
  private final Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider;

  /**
   * Not resolved in get: DoubleCheck.lazy wraps it, so its get runs at most once, on the logger's
   * first use, and that result is cached for later calls.
   */
  private final Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<AppConfigInterface> appConfigInterfaceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppMonitorAndCrashLogger_Factory(
      Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<AppConfigInterface> appConfigInterfaceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.crashlyticsCustomPropertiesLoggerProvider = crashlyticsCustomPropertiesLoggerProvider;
    this.topicStateRepositoryProvider = topicStateRepositoryProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.appConfigInterfaceProvider = appConfigInterfaceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Each call builds a new logger. The three eager providers are resolved left to right at this
   * point, while the two lazy ones are resolved later, and only if the logger uses them.
   */
  @Override
  public AppMonitorAndCrashLogger get() {
    return newInstance(crashlyticsCustomPropertiesLoggerProvider.get(), DoubleCheck.lazy(topicStateRepositoryProvider), DoubleCheck.lazy(entitlementSkuManagerProvider), appConfigInterfaceProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, so it can run before those dependencies
   * can be obtained.
   */
  public static AppMonitorAndCrashLogger_Factory create(
      Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<AppConfigInterface> appConfigInterfaceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppMonitorAndCrashLogger_Factory(crashlyticsCustomPropertiesLoggerProvider, topicStateRepositoryProvider, entitlementSkuManagerProvider, appConfigInterfaceProvider, coroutineScopeProvider);
  }

  /**
   * Lets a caller that already holds the resolved objects and the two Lazy handles build the
   * logger without providers.
   */
  public static AppMonitorAndCrashLogger newInstance(
      CrashlyticsCustomPropertiesLogger crashlyticsCustomPropertiesLogger,
      Lazy<TopicStateRepositoryInterface> topicStateRepository,
      Lazy<EntitlementSkuManagerInterface> entitlementSkuManager,
      AppConfigInterface appConfigInterface, CoroutineScope coroutineScope) {
    return new AppMonitorAndCrashLogger(crashlyticsCustomPropertiesLogger, topicStateRepository, entitlementSkuManager, appConfigInterface, coroutineScope);
  }
}

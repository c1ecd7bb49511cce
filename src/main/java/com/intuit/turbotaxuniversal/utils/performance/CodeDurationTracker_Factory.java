/*
 * Builds CodeDurationTracker objects from four providers. Only the time measurements are fetched
 * at once. The performance delegate, configuration and logging delegate are wrapped as Dagger Lazy
 * values, so their providers are not called until the tracker first asks for them. get() prepares
 * these arguments, and newInstance calls the constructor with them.
 */
package com.intuit.turbotaxuniversal.utils.performance;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.platform.common.util.TimeMeasurements;
import com.intuit.turbotax.platform.config.ConfigurationInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeDurationTracker_Factory implements Factory<CodeDurationTracker> {
  private final Provider<TimeMeasurements> timeMeasurementsProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<ConfigurationInterface> configurationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public CodeDurationTracker_Factory(
      Provider<TimeMeasurements> timeMeasurementsProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ConfigurationInterface> configurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.timeMeasurementsProvider = timeMeasurementsProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.configurationProvider = configurationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public CodeDurationTracker get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once per Lazy, on first
    // use, and later calls return the same value. New wrappers are made on every get() here, so
    // that caching holds within one tracker only.
    return newInstance(timeMeasurementsProvider.get(), DoubleCheck.lazy(performanceDelegateProvider), DoubleCheck.lazy(configurationProvider), DoubleCheck.lazy(loggingDelegateProvider));
  }

  public static CodeDurationTracker_Factory create(
      Provider<TimeMeasurements> timeMeasurementsProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ConfigurationInterface> configurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new CodeDurationTracker_Factory(timeMeasurementsProvider, performanceDelegateProvider, configurationProvider, loggingDelegateProvider);
  }

  /**
   * Does no wrapping of its own, so a direct caller must supply its own Lazy instances.
   */
  public static CodeDurationTracker newInstance(TimeMeasurements timeMeasurements,
      Lazy<IPerformanceDelegate> performanceDelegate, Lazy<ConfigurationInterface> configuration,
      Lazy<ILoggingDelegate> loggingDelegate) {
    return new CodeDurationTracker(timeMeasurements, performanceDelegate, configuration, loggingDelegate);
  }
}

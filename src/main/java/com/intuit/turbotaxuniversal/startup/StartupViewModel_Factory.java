/*
 * Creates StartupViewModel instances from sixteen injected dependencies, covering app, auth,
 * in-app update, bootstrapping, gatekeeper, configuration, timing, event bus, preferences, deep
 * links, analytics, logging, crash monitoring and performance. The constructor and create() store
 * one provider per dependency and resolve none of them. get() resolves all sixteen in constructor
 * order and passes them to newInstance, which calls the view model constructor.
 * Hilt_StartUpActivity and the key modules below tie this view model into injection. This factory
 * only covers how the object and its arguments are put together.
 */
package com.intuit.turbotaxuniversal.startup;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface;
import com.intuit.turbotax.platform.common.util.TimeMeasurements;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkRepositoryInterface;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeeperFactory;
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  /**
   * Typed to the concrete TurboTaxUniversalApp rather than a general Context, so the view model
   * receives the application object itself.
   */
  private final Provider<TurboTaxUniversalApp> appProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private final Provider<BootstrapperInterface> bootstrapperProvider;

  private final Provider<GateKeeperFactory> gateKeeperFactoryProvider;

  private final Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<SupportConfigInterface> supportConfigurationProvider;

  /**
   * Whatever this provider returns at get() time is what the view model keeps; no instance is held
   * here.
   */
  private final Provider<TimeMeasurements> timeMeasurementProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<DeepLinkRepositoryInterface> deepLinkRepositoryProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  /**
   * Constructing the factory has no side effects beyond storing the providers, so building it
   * early triggers no startup work.
   */
  public StartupViewModel_Factory(Provider<TurboTaxUniversalApp> appProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<GateKeeperFactory> gateKeeperFactoryProvider,
      Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<TimeMeasurements> timeMeasurementProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<DeepLinkRepositoryInterface> deepLinkRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.appProvider = appProvider;
    this.authManagerProvider = authManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.gateKeeperFactoryProvider = gateKeeperFactoryProvider;
    this.gateKeeperCheckBuilderProvider = gateKeeperCheckBuilderProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.supportConfigurationProvider = supportConfigurationProvider;
    this.timeMeasurementProvider = timeMeasurementProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  @Override
  public StartupViewModel get() {
    // Every provider's get() runs on each call, in the order listed, and a new StartupViewModel is
    // constructed each time. If any provider throws, the exception passes straight out of get()
    // and no view model is built. Reordering these arguments must be matched in newInstance and in
    // the StartupViewModel constructor.
    return newInstance(appProvider.get(), authManagerProvider.get(), appUpdateManagerProvider.get(), bootstrapperProvider.get(), gateKeeperFactoryProvider.get(), gateKeeperCheckBuilderProvider.get(), featureFlagConfigurationProvider.get(), supportConfigurationProvider.get(), timeMeasurementProvider.get(), eventBusProvider.get(), preferencesStoreProvider.get(), deepLinkRepositoryProvider.get(), eventPublisherProvider.get(), loggingDelegateProvider.get(), appMonitorAndCrashLoggerProvider.get(), performanceDelegateProvider.get());
  }

  /**
   * Same parameter list as the constructor; it exists so callers can obtain the factory without
   * naming the constructor directly.
   */
  public static StartupViewModel_Factory create(Provider<TurboTaxUniversalApp> appProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<GateKeeperFactory> gateKeeperFactoryProvider,
      Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<TimeMeasurements> timeMeasurementProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<DeepLinkRepositoryInterface> deepLinkRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new StartupViewModel_Factory(appProvider, authManagerProvider, appUpdateManagerProvider, bootstrapperProvider, gateKeeperFactoryProvider, gateKeeperCheckBuilderProvider, featureFlagConfigurationProvider, supportConfigurationProvider, timeMeasurementProvider, eventBusProvider, preferencesStoreProvider, deepLinkRepositoryProvider, eventPublisherProvider, loggingDelegateProvider, appMonitorAndCrashLoggerProvider, performanceDelegateProvider);
  }

  /**
   * Forwards its sixteen arguments unchanged and in order to the StartupViewModel constructor. It
   * can also be called with hand-built dependencies, skipping providers entirely.
   */
  public static StartupViewModel newInstance(TurboTaxUniversalApp app, AuthManager authManager,
      InAppUpdateManager appUpdateManager, BootstrapperInterface bootstrapper,
      GateKeeperFactory gateKeeperFactory, GateKeeperCheckBuilder gateKeeperCheckBuilder,
      FeatureFlagConfigInterface featureFlagConfiguration,
      SupportConfigInterface supportConfiguration, TimeMeasurements timeMeasurement,
      EventBus eventBus, PreferencesStoreInterface preferencesStore,
      DeepLinkRepositoryInterface deepLinkRepository, SegmentAnalyticsInterface eventPublisher,
      ILoggingDelegate loggingDelegate, AppMonitorAndCrashLogger appMonitorAndCrashLogger,
      IPerformanceDelegate performanceDelegate) {
    return new StartupViewModel(app, authManager, appUpdateManager, bootstrapper, gateKeeperFactory, gateKeeperCheckBuilder, featureFlagConfiguration, supportConfiguration, timeMeasurement, eventBus, preferencesStore, deepLinkRepository, eventPublisher, loggingDelegate, appMonitorAndCrashLogger, performanceDelegate);
  }
}

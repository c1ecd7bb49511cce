/*
 * Supplies an EthnioRepositoryInterface by passing six dependencies to
 * AppModule.providesEthnioRepository: an application Context, an EthnioService, a
 * MarketingRepository, app configuration, feature flag configuration and a
 * PreferencesStoreInterface. The constructor or create stores the module and the six providers
 * untouched. get() resolves all six and hands them to the static method, which rejects a null
 * result. Each get() reruns the module method, so sharing one repository depends on scoping
 * outside this class.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEthnioRepositoryFactory
    implements Factory<EthnioRepositoryInterface> {
  private final AppModule module;

  /**
   * The factory passes along whatever Context this binding yields and does not check which kind of
   * Context it is.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<EthnioService> ethnioServiceProvider;

  private final Provider<MarketingRepository> marketingRepositoryProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  public AppModule_ProvidesEthnioRepositoryFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.ethnioServiceProvider = ethnioServiceProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public EthnioRepositoryInterface get() {
    // Arguments are resolved left to right: Context, service, marketing repository, app
    // configuration, feature flags, then the preferences store. If one provider throws, the later
    // providers are not called and the module method is never reached.
    return providesEthnioRepository(module, applicationContextProvider.get(), ethnioServiceProvider.get(), marketingRepositoryProvider.get(), appConfigurationProvider.get(), featureFlagConfigurationProvider.get(), preferencesStoreProvider.get());
  }

  public static AppModule_ProvidesEthnioRepositoryFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    return new AppModule_ProvidesEthnioRepositoryFactory(module, applicationContextProvider, ethnioServiceProvider, marketingRepositoryProvider, appConfigurationProvider, featureFlagConfigurationProvider, preferencesStoreProvider);
  }

  /**
   * Static entry point for callers that already hold resolved instances. checkNotNullFromProvides
   * throws NullPointerException when the module method returns null, so a failed construction
   * shows up at once instead of at first use.
   */
  public static EthnioRepositoryInterface providesEthnioRepository(AppModule instance,
      Context applicationContext, EthnioService ethnioService,
      MarketingRepository marketingRepository, AppConfigInterface appConfiguration,
      FeatureFlagConfigInterface featureFlagConfiguration,
      PreferencesStoreInterface preferencesStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesEthnioRepository(applicationContext, ethnioService, marketingRepository, appConfiguration, featureFlagConfiguration, preferencesStore));
  }
}

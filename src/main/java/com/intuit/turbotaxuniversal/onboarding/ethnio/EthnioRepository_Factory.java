/*
 * Builds EthnioRepository from six dependencies: the application Context, EthnioService,
 * MarketingRepository, app configuration, feature-flag configuration and the preferences store.
 * The constructor stores one Provider per dependency. get() resolves each provider once, in field
 * order, and passes the results to newInstance, which calls the EthnioRepository constructor. Each
 * get() therefore creates a new repository, and only the dependencies' own bindings decide whether
 * those are shared.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio;

import android.content.Context;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EthnioRepository_Factory implements Factory<EthnioRepository> {
  /**
   * Providers rather than values are stored, so each dependency is resolved when get() runs and
   * not when the factory is built.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<EthnioService> ethnioServiceProvider;

  private final Provider<MarketingRepository> marketingRepositoryProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  /**
   * Only stores the providers. Nothing is resolved or checked here, so a bad provider surfaces
   * only on the first get().
   */
  public EthnioRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.ethnioServiceProvider = ethnioServiceProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public EthnioRepository get() {
    // If any provider throws, the exception propagates and no repository is built. Providers
    // earlier in the argument list have already been resolved by then.
    return newInstance(applicationContextProvider.get(), ethnioServiceProvider.get(), marketingRepositoryProvider.get(), appConfigurationProvider.get(), featureFlagConfigurationProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor. Every call returns a new factory holding the given
   * providers.
   */
  public static EthnioRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    return new EthnioRepository_Factory(applicationContextProvider, ethnioServiceProvider, marketingRepositoryProvider, appConfigurationProvider, featureFlagConfigurationProvider, preferencesStoreProvider);
  }

  /**
   * Builds a repository from dependencies the caller already holds, bypassing the providers.
   * Arguments reach the EthnioRepository constructor unchanged and unchecked.
   */
  public static EthnioRepository newInstance(Context applicationContext,
      EthnioService ethnioService, MarketingRepository marketingRepository,
      AppConfigInterface appConfiguration, FeatureFlagConfigInterface featureFlagConfiguration,
      PreferencesStoreInterface preferencesStore) {
    return new EthnioRepository(applicationContext, ethnioService, marketingRepository, appConfiguration, featureFlagConfiguration, preferencesStore);
  }
}

package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds the Ethnio repository by pulling the context, service and the app and feature
 * flag configurations from their providers and passing them to the module.
 */
public final class AppModule_ProvidesEthnioRepositoryFactory implements Factory<EthnioRepositoryInterface> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<EthnioService> ethnioServiceProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  public AppModule_ProvidesEthnioRepositoryFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.ethnioServiceProvider = ethnioServiceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
  }

  @Override
  public EthnioRepositoryInterface get() {
    return providesEthnioRepository(module, applicationContextProvider.get(), ethnioServiceProvider.get(), appConfigurationProvider.get(), featureFlagConfigurationProvider.get());
  }

  public static AppModule_ProvidesEthnioRepositoryFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider) {
    return new AppModule_ProvidesEthnioRepositoryFactory(module, applicationContextProvider, ethnioServiceProvider, appConfigurationProvider, featureFlagConfigurationProvider);
  }

  public static EthnioRepositoryInterface providesEthnioRepository(AppModule instance,
      Context applicationContext,
      EthnioService ethnioService,
      AppConfigInterface appConfiguration,
      FeatureFlagConfigInterface featureFlagConfiguration) {
    return Preconditions.checkNotNull(instance.providesEthnioRepository(applicationContext, ethnioService, appConfiguration, featureFlagConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

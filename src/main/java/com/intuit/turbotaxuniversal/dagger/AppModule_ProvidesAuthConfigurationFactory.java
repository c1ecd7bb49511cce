/*
 * Assembles an AuthConfiguration from four inputs, each drawn from its own provider and passed to
 * AppModule.providesAuthConfiguration: the app data model, the app config, the URL config and the
 * auth config settings. The constructor and create only store the module and the providers, so
 * nothing is resolved until get is called. Each get resolves all four inputs again and calls the
 * module again; no result is kept here.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfigSettings;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAuthConfigurationFactory implements Factory<AuthConfiguration> {
  private final AppModule module;

  private final Provider<AppDataModel> appDataModelProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<AuthConfigSettings> authConfigSettingsProvider;

  public AppModule_ProvidesAuthConfigurationFactory(AppModule module,
      Provider<AppDataModel> appDataModelProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<AuthConfigSettings> authConfigSettingsProvider) {
    this.module = module;
    this.appDataModelProvider = appDataModelProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.authConfigSettingsProvider = authConfigSettingsProvider;
  }

  @Override
  public AuthConfiguration get() {
    // Arguments are evaluated left to right, so the providers are asked in the order app data
    // model, app config, URL config, settings. If, say, the URL config provider throws, the
    // settings provider is never asked and the module is not called.
    return providesAuthConfiguration(module, appDataModelProvider.get(), appConfigurationProvider.get(), urlConfigurationProvider.get(), authConfigSettingsProvider.get());
  }

  public static AppModule_ProvidesAuthConfigurationFactory create(AppModule module,
      Provider<AppDataModel> appDataModelProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<AuthConfigSettings> authConfigSettingsProvider) {
    return new AppModule_ProvidesAuthConfigurationFactory(module, appDataModelProvider, appConfigurationProvider, urlConfigurationProvider, authConfigSettingsProvider);
  }

  public static AuthConfiguration providesAuthConfiguration(AppModule instance,
      AppDataModel appDataModel, AppConfigInterface appConfiguration,
      UrlConfigInterface urlConfiguration, AuthConfigSettings authConfigSettings) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthConfiguration(appDataModel, appConfiguration, urlConfiguration, authConfigSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AuthConfiguration, combining the app config and the URL config.
 */
public final class AppModule_ProvidesAuthConfigurationFactory implements Factory<AuthConfiguration> {
  private final AppModule module;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public AppModule_ProvidesAuthConfigurationFactory(AppModule module,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public AuthConfiguration get() {
    return providesAuthConfiguration(module, appConfigurationProvider.get(), urlConfigurationProvider.get());
  }

  public static AppModule_ProvidesAuthConfigurationFactory create(AppModule module,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new AppModule_ProvidesAuthConfigurationFactory(module, appConfigurationProvider, urlConfigurationProvider);
  }

  public static AuthConfiguration providesAuthConfiguration(AppModule instance,
      AppConfigInterface appConfiguration,
      UrlConfigInterface urlConfiguration) {
    return Preconditions.checkNotNull(instance.providesAuthConfiguration(appConfiguration, urlConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the AuthConfiguration by handing AppModule the app configuration and the URL
 * configuration. get() resolves both providers in argument order and passes them to the static
 * providesAuthConfiguration. That method delegates to the module and turns a null result into a
 * NullPointerException. The static method can also be called directly with already-built values,
 * without going through the providers.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // Nothing is cached here: every get() resolves both configurations and asks the module for a
    // result again, so any reuse of one instance depends on the providers or the module.
    return providesAuthConfiguration(module, appConfigurationProvider.get(), urlConfigurationProvider.get());
  }

  public static AppModule_ProvidesAuthConfigurationFactory create(AppModule module,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new AppModule_ProvidesAuthConfigurationFactory(module, appConfigurationProvider, urlConfigurationProvider);
  }

  public static AuthConfiguration providesAuthConfiguration(AppModule instance,
      AppConfigInterface appConfiguration, UrlConfigInterface urlConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthConfiguration(appConfiguration, urlConfiguration));
  }
}

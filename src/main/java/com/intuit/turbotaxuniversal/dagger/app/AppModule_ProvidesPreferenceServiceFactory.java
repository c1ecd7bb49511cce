/*
 * Supplies a PreferenceServiceInterface to Dagger from an application Context, an ISandbox and a
 * UrlConfigInterface. The factory keeps the module and the three providers, resolves them in that
 * order on each get(), and passes the values through the static method to
 * AppModule.providesPreferenceService. A null result is rejected instead of returned.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.preference.PreferenceServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPreferenceServiceFactory implements Factory<PreferenceServiceInterface> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * This sandbox provider is resolved second, between the context and the URL configuration.
   */
  private final Provider<ISandbox> appShellSandboxProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public AppModule_ProvidesPreferenceServiceFactory(AppModule module,
      Provider<Context> applicationContextProvider, Provider<ISandbox> appShellSandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.module = module;
    // The constructor only assigns fields and calls no provider, so building the factory does not
    // touch the context, the sandbox or the configuration.
    this.applicationContextProvider = applicationContextProvider;
    this.appShellSandboxProvider = appShellSandboxProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public PreferenceServiceInterface get() {
    // The arguments are evaluated left to right: context, sandbox, then URL configuration. A
    // throwing provider stops the call before any later provider runs and before the module is
    // reached. No result is cached.
    return providesPreferenceService(module, applicationContextProvider.get(), appShellSandboxProvider.get(), urlConfigurationProvider.get());
  }

  public static AppModule_ProvidesPreferenceServiceFactory create(AppModule module,
      Provider<Context> applicationContextProvider, Provider<ISandbox> appShellSandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    // This static factory is the same as calling the constructor. No argument is validated.
    return new AppModule_ProvidesPreferenceServiceFactory(module, applicationContextProvider, appShellSandboxProvider, urlConfigurationProvider);
  }

  public static PreferenceServiceInterface providesPreferenceService(AppModule instance,
      Context applicationContext, ISandbox appShellSandbox, UrlConfigInterface urlConfiguration) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. A
    // non-null value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferenceService(applicationContext, appShellSandbox, urlConfiguration));
  }
}

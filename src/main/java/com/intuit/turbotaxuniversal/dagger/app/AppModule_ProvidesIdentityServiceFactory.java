/*
 * Produces the IdentityServiceInterface binding from three inputs: the application Context, the
 * app shell ISandbox and the UrlConfigInterface. get() resolves each of them from its provider and
 * forwards them to AppModule.providesIdentityService. The static create method builds the factory
 * from providers, while the static providesIdentityService method takes values that are already
 * resolved, and both paths end in the same module call and null check.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesIdentityServiceFactory implements Factory<IdentityServiceInterface> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ISandbox> appShellSandboxProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public AppModule_ProvidesIdentityServiceFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<ISandbox> appShellSandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appShellSandboxProvider = appShellSandboxProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public IdentityServiceInterface get() {
    // Java evaluates arguments left to right, so the context, sandbox and URL configuration
    // providers are queried in that order before the module method runs.
    return providesIdentityService(module, applicationContextProvider.get(), appShellSandboxProvider.get(), urlConfigurationProvider.get());
  }

  public static AppModule_ProvidesIdentityServiceFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<ISandbox> appShellSandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new AppModule_ProvidesIdentityServiceFactory(module, applicationContextProvider, appShellSandboxProvider, urlConfigurationProvider);
  }

  public static IdentityServiceInterface providesIdentityService(AppModule instance, Context applicationContext,
      ISandbox appShellSandbox, UrlConfigInterface urlConfiguration) {
    // A null from the module surfaces here as a NullPointerException rather than reaching code
    // that uses the service.
    return Preconditions.checkNotNullFromProvides(instance.providesIdentityService(applicationContext, appShellSandbox, urlConfiguration));
  }
}

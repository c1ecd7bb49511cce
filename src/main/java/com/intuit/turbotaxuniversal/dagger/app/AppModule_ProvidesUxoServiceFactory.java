/*
 * Builds the UXOServiceInterface from AppModule using a Context, a sandbox and the URL
 * configuration, each taken from its provider at get() time. The static helper passes them to the
 * module method in that order and throws if the module yields null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.uxo.UXOServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUxoServiceFactory implements Factory<UXOServiceInterface> {
  private final AppModule module;

  /**
   * All three dependency providers are kept unresolved until get(), so building the factory does
   * not trigger their creation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public AppModule_ProvidesUxoServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public UXOServiceInterface get() {
    // Providers are queried left to right: context, then sandbox, then URL config. The factory
    // retains no earlier service, so each call asks the module anew.
    return providesUxoService(module, contextProvider.get(), sandboxProvider.get(), urlConfigurationProvider.get());
  }

  public static AppModule_ProvidesUxoServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new AppModule_ProvidesUxoServiceFactory(module, contextProvider, sandboxProvider, urlConfigurationProvider);
  }

  public static UXOServiceInterface providesUxoService(AppModule instance, Context context,
      ISandbox sandbox, UrlConfigInterface urlConfigInterface) {
    // Throws NullPointerException if the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(instance.providesUxoService(context, sandbox, urlConfigInterface));
  }
}

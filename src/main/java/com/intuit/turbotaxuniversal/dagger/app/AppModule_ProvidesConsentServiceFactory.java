/*
 * Supplies a ConsentServiceInterface by passing a Context, a UrlConfigInterface and an ISandbox to
 * AppModule.providesConsentService. Each get() resolves the three providers in that order and then
 * calls the module through the static helper. Nothing is cached here, so every get() reaches the
 * module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.consent.ConsentServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesConsentServiceFactory implements Factory<ConsentServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesConsentServiceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public ConsentServiceInterface get() {
    // Providers are resolved in argument order; if an earlier provider fails, the later ones are
    // never asked and the module is not called.
    return providesConsentService(module, contextProvider.get(), urlConfigurationProvider.get(), sandboxProvider.get());
  }

  public static AppModule_ProvidesConsentServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider, Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesConsentServiceFactory(module, contextProvider, urlConfigurationProvider, sandboxProvider);
  }

  public static ConsentServiceInterface providesConsentService(AppModule instance, Context context,
      UrlConfigInterface urlConfiguration, ISandbox sandbox) {
    // A null result from the module is turned into a NullPointerException here instead of being
    // handed back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesConsentService(context, urlConfiguration, sandbox));
  }
}

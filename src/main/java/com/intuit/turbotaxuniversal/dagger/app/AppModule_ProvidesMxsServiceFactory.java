/*
 * Produces an MxsServiceInterface by gathering an Android Context, a URL configuration and a
 * sandbox from their providers and passing them to AppModule.providesMxsService. Construction only
 * stores the providers. get() resolves all three and delegates to the static providesMxsService,
 * which refuses a null service.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.mxs.MxsServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMxsServiceFactory implements Factory<MxsServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesMxsServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public MxsServiceInterface get() {
    // Resolution order is context, URL configuration, then sandbox, matching the static method's
    // parameters. A provider that throws stops the call before the module is reached.
    return providesMxsService(module, contextProvider.get(), urlConfigurationProvider.get(), sandboxProvider.get());
  }

  public static AppModule_ProvidesMxsServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesMxsServiceFactory(module, contextProvider, urlConfigurationProvider, sandboxProvider);
  }

  public static MxsServiceInterface providesMxsService(AppModule module, Context context,
      UrlConfigInterface urlConfig, ISandbox sandbox) {
    // A null service from the module becomes a NullPointerException here, so the interface handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(module.providesMxsService(context, urlConfig, sandbox));
  }
}

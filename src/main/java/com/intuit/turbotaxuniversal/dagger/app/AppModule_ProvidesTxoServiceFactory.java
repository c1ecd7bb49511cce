/*
 * Creates the TxoServiceInterface from AppModule using a Context, a sandbox and the URL
 * configuration. The three providers are stored at construction, and each is queried once per
 * get(), in that order. The static helper then calls the module method and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.txo.TxoServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTxoServiceFactory implements Factory<TxoServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public AppModule_ProvidesTxoServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public TxoServiceInterface get() {
    // The module is called afresh on every get(); this class keeps no reference to a previously
    // built service.
    return providesTxoService(module, contextProvider.get(), sandboxProvider.get(), urlConfigurationProvider.get());
  }

  public static AppModule_ProvidesTxoServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new AppModule_ProvidesTxoServiceFactory(module, contextProvider, sandboxProvider, urlConfigurationProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already in hand.
   */
  public static TxoServiceInterface providesTxoService(AppModule instance, Context context,
      ISandbox sandbox, UrlConfigInterface urlConfigInterface) {
    // Throws NullPointerException if providesTxoService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTxoService(context, sandbox, urlConfigInterface));
  }
}

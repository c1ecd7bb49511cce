/*
 * Builds a TxoRepository through AppModule from the tax configuration and a TxoServiceInterface,
 * both resolved from providers when get() runs. The static helper forwards them to the module
 * method and throws if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.txo.TxoServiceInterface;
import com.intuit.turbotaxuniversal.txo.TxoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTxoRepositoryFactory implements Factory<TxoRepository> {
  private final AppModule module;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  /**
   * Despite the uxo prefix, this provider yields a TxoServiceInterface, and its value is passed as
   * the module method's second argument.
   */
  private final Provider<TxoServiceInterface> uxoServiceProvider;

  public AppModule_ProvidesTxoRepositoryFactory(AppModule module,
      Provider<TaxConfigInterface> taxConfigProvider, Provider<TxoServiceInterface> uxoServiceProvider) {
    this.module = module;
    this.taxConfigProvider = taxConfigProvider;
    this.uxoServiceProvider = uxoServiceProvider;
  }

  @Override
  public TxoRepository get() {
    // The tax config is resolved before the service because arguments evaluate left to right. The
    // module is called anew on each get().
    return providesTxoRepository(module, taxConfigProvider.get(), uxoServiceProvider.get());
  }

  public static AppModule_ProvidesTxoRepositoryFactory create(AppModule module,
      Provider<TaxConfigInterface> taxConfigProvider, Provider<TxoServiceInterface> uxoServiceProvider) {
    return new AppModule_ProvidesTxoRepositoryFactory(module, taxConfigProvider, uxoServiceProvider);
  }

  public static TxoRepository providesTxoRepository(AppModule instance,
      TaxConfigInterface taxConfig, TxoServiceInterface uxoService) {
    return Preconditions.checkNotNullFromProvides(instance.providesTxoRepository(taxConfig, uxoService));
  }
}

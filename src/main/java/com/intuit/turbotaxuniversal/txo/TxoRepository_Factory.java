/*
 * Builds TxoRepository objects for the dependency graph from three providers: a tax configuration,
 * a TXO service and an auth repository. The constructor or create() only stores the providers.
 * Each get() call pulls one value from each provider, in that order, and hands them to
 * newInstance, which calls the TxoRepository constructor directly.
 */
package com.intuit.turbotaxuniversal.txo;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.txo.TxoServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TxoRepository_Factory implements Factory<TxoRepository> {
  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<TxoServiceInterface> txoServiceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  public TxoRepository_Factory(
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<TxoServiceInterface> txoServiceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    this.taxConfigProvider = taxConfigProvider;
    this.txoServiceProvider = txoServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TxoRepository get() {
    // Every call resolves all three providers again and builds a new repository, with no caching
    // here. Whether the dependencies are shared is decided by the providers passed in, not by this
    // factory.
    return newInstance(taxConfigProvider.get(), txoServiceProvider.get(), authRepositoryProvider.get());
  }

  public static TxoRepository_Factory create(
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<TxoServiceInterface> txoServiceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    return new TxoRepository_Factory(taxConfigProvider, txoServiceProvider, authRepositoryProvider);
  }

  public static TxoRepository newInstance(TaxConfigInterface taxConfig,
      TxoServiceInterface txoService, AuthRepositoryInterface authRepository) {
    return new TxoRepository(taxConfig, txoService, authRepository);
  }
}

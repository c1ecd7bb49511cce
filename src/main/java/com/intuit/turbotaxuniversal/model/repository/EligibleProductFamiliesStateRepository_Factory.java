/*
 * Constructs EligibleProductFamiliesStateRepository objects for Dagger from six providers: the
 * shell product and shell product id repositories, a product service, an auth repository, tax
 * config and a logging delegate. create holds the providers, and get resolves all six eagerly. get
 * hands them to newInstance, the only caller of the constructor in this class. The argument order
 * differs from the dashboard repository factory: the shell repositories come first and the product
 * service third. Each call must follow this class's own parameter list.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EligibleProductFamiliesStateRepository_Factory implements Factory<EligibleProductFamiliesStateRepository> {
  private final Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider;

  private final Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider;

  /**
   * Supplies the ProductServiceInterface that is passed third, as service, to the constructor.
   */
  private final Provider<ProductServiceInterface> serviceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public EligibleProductFamiliesStateRepository_Factory(
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ProductServiceInterface> serviceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.shellProductRepositoryProvider = shellProductRepositoryProvider;
    this.shellProductIdRepositoryProvider = shellProductIdRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Each call yields a new repository and resolves the providers left to right. A failure in an
   * earlier provider leaves the later ones unrequested.
   */
  @Override
  public EligibleProductFamiliesStateRepository get() {
    return newInstance(shellProductRepositoryProvider.get(), shellProductIdRepositoryProvider.get(), serviceProvider.get(), authRepositoryProvider.get(), taxConfigProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Stores the providers without resolving any, so nothing is fetched until get runs.
   */
  public static EligibleProductFamiliesStateRepository_Factory create(
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ProductServiceInterface> serviceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new EligibleProductFamiliesStateRepository_Factory(shellProductRepositoryProvider, shellProductIdRepositoryProvider, serviceProvider, authRepositoryProvider, taxConfigProvider, loggingDelegateProvider);
  }

  /**
   * Direct construction path for callers that already have the six resolved objects, in the same
   * order as get.
   */
  public static EligibleProductFamiliesStateRepository newInstance(
      ShellProductRepositoryInterface shellProductRepository,
      ShellProductIdRepositoryInterface shellProductIdRepository,
      ProductServiceInterface service, AuthRepositoryInterface authRepository,
      TaxConfigInterface taxConfig, ILoggingDelegate loggingDelegate) {
    return new EligibleProductFamiliesStateRepository(shellProductRepository, shellProductIdRepository, service, authRepository, taxConfig, loggingDelegate);
  }
}

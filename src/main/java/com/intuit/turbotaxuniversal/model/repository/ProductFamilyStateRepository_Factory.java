/*
 * Makes ProductFamilyStateRepository instances for Dagger from four providers: a product service,
 * tax config, an auth repository and a logging delegate. create keeps the providers. get resolves
 * all four on every call and forwards them in that order through newInstance, which alone calls
 * the constructor. Nothing is lazy, so each dependency must be resolvable when the repository is
 * built.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFamilyStateRepository_Factory implements Factory<ProductFamilyStateRepository> {
  private final Provider<ProductServiceInterface> serviceProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ProductFamilyStateRepository_Factory(Provider<ProductServiceInterface> serviceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.serviceProvider = serviceProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Builds a new repository on each call. A provider that throws stops construction before the
   * later providers are asked.
   */
  @Override
  public ProductFamilyStateRepository get() {
    return newInstance(serviceProvider.get(), taxConfigProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Wiring entry point that stores the providers and resolves none of them.
   */
  public static ProductFamilyStateRepository_Factory create(
      Provider<ProductServiceInterface> serviceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ProductFamilyStateRepository_Factory(serviceProvider, taxConfigProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Constructs the repository from resolved objects, in the order service, tax config, auth
   * repository, then logging delegate.
   */
  public static ProductFamilyStateRepository newInstance(ProductServiceInterface service,
      TaxConfigInterface taxConfig, AuthRepositoryInterface authRepository,
      ILoggingDelegate loggingDelegate) {
    return new ProductFamilyStateRepository(service, taxConfig, authRepository, loggingDelegate);
  }
}

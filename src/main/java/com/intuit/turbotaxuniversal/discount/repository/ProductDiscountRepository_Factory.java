/*
 * Supplies ProductDiscountRepository instances from six providers: a product service, tax config,
 * auth repository, discount store, logging delegate and app config. The factory only holds the
 * providers. get resolves all six and passes them to newInstance, which invokes the repository
 * constructor. Dependency construction therefore happens at each get rather than when the factory
 * is made, and newInstance lets callers build a repository from already-resolved values.
 */
package com.intuit.turbotaxuniversal.discount.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface;
import com.intuit.turbotaxuniversal.discount.store.ProductDiscountStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDiscountRepository_Factory implements Factory<ProductDiscountRepository> {
  private final Provider<ProductServiceInterface> serviceProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ProductDiscountStoreInterface> storeProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AppConfigInterface> appConfigInterfaceProvider;

  /**
   * Storing providers rather than values defers creating any of them until get is called.
   */
  public ProductDiscountRepository_Factory(Provider<ProductServiceInterface> serviceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ProductDiscountStoreInterface> storeProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppConfigInterface> appConfigInterfaceProvider) {
    this.serviceProvider = serviceProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.storeProvider = storeProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.appConfigInterfaceProvider = appConfigInterfaceProvider;
  }

  @Override
  public ProductDiscountRepository get() {
    // Each call resolves all six providers in argument order and returns a new repository. Whether
    // the service or store is shared between repositories depends on how those bindings are
    // scoped, not on this factory.
    return newInstance(serviceProvider.get(), taxConfigProvider.get(), authRepositoryProvider.get(), storeProvider.get(), loggingDelegateProvider.get(), appConfigInterfaceProvider.get());
  }

  public static ProductDiscountRepository_Factory create(
      Provider<ProductServiceInterface> serviceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ProductDiscountStoreInterface> storeProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppConfigInterface> appConfigInterfaceProvider) {
    // Returns a new factory on every call; the factory holds no state beyond the six providers.
    return new ProductDiscountRepository_Factory(serviceProvider, taxConfigProvider, authRepositoryProvider, storeProvider, loggingDelegateProvider, appConfigInterfaceProvider);
  }

  public static ProductDiscountRepository newInstance(ProductServiceInterface service,
      TaxConfigInterface taxConfig, AuthRepositoryInterface authRepository,
      ProductDiscountStoreInterface store, ILoggingDelegate loggingDelegate,
      AppConfigInterface appConfigInterface) {
    // Parameter order here mirrors the repository constructor, and the six arguments are passed
    // through unchanged.
    return new ProductDiscountRepository(service, taxConfig, authRepository, store, loggingDelegate, appConfigInterface);
  }
}

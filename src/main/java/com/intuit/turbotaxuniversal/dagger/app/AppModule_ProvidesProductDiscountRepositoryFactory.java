/*
 * Supplies a ProductDiscountRepositoryInterface on demand by delegating to
 * AppModule.providesProductDiscountRepository. The six dependency providers are stored at
 * construction and only resolved inside get(), which passes their current values to the static
 * helper. The helper calls the module and rejects a null result. Nothing is cached here, so each
 * get() runs the module method again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface;
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface;
import com.intuit.turbotaxuniversal.discount.store.ProductDiscountStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory this class is also a javax.inject.Provider, so it can be handed to
 * anything that expects the repository's provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesProductDiscountRepositoryFactory implements Factory<ProductDiscountRepositoryInterface> {
  // Receives every construction call; any state the module holds is seen by each get() on this
  // factory.
  private final AppModule module;

  // The dependency providers are kept unresolved so that nothing is fetched until get() runs.
  private final Provider<ProductServiceInterface> productServiceProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ProductDiscountStoreInterface> storeProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AppConfigInterface> appConfigProvider;

  public AppModule_ProvidesProductDiscountRepositoryFactory(AppModule module,
      Provider<ProductServiceInterface> productServiceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ProductDiscountStoreInterface> storeProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppConfigInterface> appConfigProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.storeProvider = storeProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ProductDiscountRepositoryInterface get() {
    // Java evaluates arguments left to right, so the six providers are queried in parameter order
    // before the module method runs. An exception from any of them stops the call before the
    // module is reached.
    return providesProductDiscountRepository(module, productServiceProvider.get(), taxConfigProvider.get(), authRepositoryProvider.get(), storeProvider.get(), loggingDelegateProvider.get(), appConfigProvider.get());
  }

  // Static equivalent of the constructor, taking the module and providers in the same order.
  public static AppModule_ProvidesProductDiscountRepositoryFactory create(AppModule module,
      Provider<ProductServiceInterface> productServiceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ProductDiscountStoreInterface> storeProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppConfigInterface> appConfigProvider) {
    return new AppModule_ProvidesProductDiscountRepositoryFactory(module, productServiceProvider, taxConfigProvider, authRepositoryProvider, storeProvider, loggingDelegateProvider, appConfigProvider);
  }

  // Usable without a factory instance when a caller already holds resolved dependencies.
  // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
  // so callers never receive null from this path.
  public static ProductDiscountRepositoryInterface providesProductDiscountRepository(
      AppModule instance, ProductServiceInterface productService, TaxConfigInterface taxConfig,
      AuthRepositoryInterface authRepository, ProductDiscountStoreInterface store,
      ILoggingDelegate loggingDelegate, AppConfigInterface appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductDiscountRepository(productService, taxConfig, authRepository, store, loggingDelegate, appConfig));
  }
}

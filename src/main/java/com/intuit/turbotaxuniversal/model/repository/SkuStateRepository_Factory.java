/*
 * Builds SkuStateRepository instances for Dagger from twelve Providers. They cover product family,
 * product, product id, user info, auth, dashboard, web widget, product service, tax config, action
 * deserializer, logging and performance dependencies. Construction, directly or via create, just
 * keeps the Providers. Each get() resolves all twelve in parameter order and passes the values to
 * newInstance, which invokes the SkuStateRepository constructor, so one repository is created per
 * call. The static newInstance also serves callers that already hold concrete dependencies.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.ProductFamilyStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuStateRepository_Factory implements Factory<SkuStateRepository> {
  /**
   * Each of the twelve fields maps one to one, in order, onto a constructor parameter of
   * SkuStateRepository. Adding a dependency means adding a field here, a parameter to the
   * constructor and to create, and an argument at the same position in get() and newInstance.
   */
  private final Provider<ProductFamilyStateRepositoryInterface> productFamilyStateRepositoryProvider;

  private final Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider;

  private final Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider;

  private final Provider<ShellUserInfoRepositoryInterface> shellUserInfoRepositoryProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  private final Provider<ProductServiceInterface> productServiceProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  /**
   * Stores the Providers without calling them, so building the factory does not force any
   * dependency, such as the product service, to be created early.
   */
  public SkuStateRepository_Factory(Provider<ProductFamilyStateRepositoryInterface> productFamilyStateRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellUserInfoRepositoryInterface> shellUserInfoRepositoryProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<ProductServiceInterface> productServiceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    // No null checks happen here; a null Provider is only noticed when get() calls it.
    this.productFamilyStateRepositoryProvider = productFamilyStateRepositoryProvider;
    this.shellProductRepositoryProvider = shellProductRepositoryProvider;
    this.shellProductIdRepositoryProvider = shellProductIdRepositoryProvider;
    this.shellUserInfoRepositoryProvider = shellUserInfoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.webWidgetRepositoryProvider = webWidgetRepositoryProvider;
    this.productServiceProvider = productServiceProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.deserializerProvider = deserializerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  /**
   * One call performs twelve Provider lookups, left to right, starting with the product family
   * state repository and ending with the performance delegate. An exception from any lookup aborts
   * the call before the constructor runs and discards the values already resolved. Whether
   * dependencies such as the dashboard state repository are shared between repositories depends on
   * each Provider, not on this factory.
   */
  @Override
  public SkuStateRepository get() {
    return newInstance(productFamilyStateRepositoryProvider.get(), shellProductRepositoryProvider.get(), shellProductIdRepositoryProvider.get(), shellUserInfoRepositoryProvider.get(), authRepositoryProvider.get(), dashboardStateRepositoryProvider.get(), webWidgetRepositoryProvider.get(), productServiceProvider.get(), taxConfigProvider.get(), deserializerProvider.get(), loggingDelegateProvider.get(), performanceDelegateProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the same twelve Providers in the same order.
   */
  public static SkuStateRepository_Factory create(Provider<ProductFamilyStateRepositoryInterface> productFamilyStateRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellUserInfoRepositoryInterface> shellUserInfoRepositoryProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<ProductServiceInterface> productServiceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new SkuStateRepository_Factory(productFamilyStateRepositoryProvider, shellProductRepositoryProvider, shellProductIdRepositoryProvider, shellUserInfoRepositoryProvider, authRepositoryProvider, dashboardStateRepositoryProvider, webWidgetRepositoryProvider, productServiceProvider, taxConfigProvider, deserializerProvider, loggingDelegateProvider, performanceDelegateProvider);
  }

  /**
   * Passes its twelve arguments unchanged and in order to the SkuStateRepository constructor. It
   * does no resolution, so callers must supply ready instances.
   */
  public static SkuStateRepository newInstance(ProductFamilyStateRepositoryInterface productFamilyStateRepository,
      ShellProductRepositoryInterface shellProductRepository,
      ShellProductIdRepositoryInterface shellProductIdRepository,
      ShellUserInfoRepositoryInterface shellUserInfoRepository,
      AuthRepositoryInterface authRepository,
      DashboardStateRepositoryInterface dashboardStateRepository,
      WebWidgetRepositoryInterface webWidgetRepository, ProductServiceInterface productService,
      TaxConfigInterface taxConfig, ShellActionDeserializer deserializer,
      ILoggingDelegate loggingDelegate, IPerformanceDelegate performanceDelegate) {
    // Several parameters are repositories with similar names, so the argument order must stay
    // identical to the constructor signature for each value to reach its intended parameter.
    return new SkuStateRepository(productFamilyStateRepository, shellProductRepository, shellProductIdRepository, shellUserInfoRepository, authRepository, dashboardStateRepository, webWidgetRepository, productService, taxConfig, deserializer, loggingDelegate, performanceDelegate);
  }
}

/*
 * Builds TaxHomeDashboardDataRepository instances from six injected Providers. Each get call
 * resolves five of them and passes the TTO service provider through unresolved, so the repository
 * controls when the service is obtained. The static create method builds the factory, and
 * newInstance builds a repository from resolved values plus that one Provider. Nothing is cached,
 * so each get returns a new repository.
 */
package com.intuit.turbotax.mobile.taxhome.repository.dashboard;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeDashboardDataRepository_Factory implements Factory<TaxHomeDashboardDataRepository> {
  private final Provider<TaxConfigInterface> taxConfigProvider;

  /**
   * Stored as a Provider and forwarded as-is, so the TTO service is not created when the
   * repository is.
   */
  private final Provider<TTOServiceInterface> ttoServiceProvider;

  private final Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider;

  private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxHomeDashboardDataRepository_Factory(Provider<TaxConfigInterface> taxConfigProvider,
      Provider<TTOServiceInterface> ttoServiceProvider,
      Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.taxConfigProvider = taxConfigProvider;
    this.ttoServiceProvider = ttoServiceProvider;
    this.tileModelAdapterFactoryProvider = tileModelAdapterFactoryProvider;
    this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
    this.authRepositoryInterfaceProvider = authRepositoryInterfaceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaxHomeDashboardDataRepository get() {
    // The second argument is the ttoServiceProvider field itself; the remaining arguments are
    // resolved fresh on every call.
    return newInstance(taxConfigProvider.get(), ttoServiceProvider, tileModelAdapterFactoryProvider.get(), widgetRequestPublisherProvider.get(), authRepositoryInterfaceProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Stores the six providers without resolving any of them; the order matches the constructor.
   */
  public static TaxHomeDashboardDataRepository_Factory create(
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<TTOServiceInterface> ttoServiceProvider,
      Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxHomeDashboardDataRepository_Factory(taxConfigProvider, ttoServiceProvider, tileModelAdapterFactoryProvider, widgetRequestPublisherProvider, authRepositoryInterfaceProvider, loggingDelegateProvider);
  }

  /**
   * The argument order must match the repository constructor, and the TTO service must be given as
   * a Provider.
   */
  public static TaxHomeDashboardDataRepository newInstance(TaxConfigInterface taxConfig,
      Provider<TTOServiceInterface> ttoServiceProvider,
      TaxHomeModelAdapterFactoryInterface tileModelAdapterFactory,
      WidgetRequestPublisherInterface widgetRequestPublisher,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new TaxHomeDashboardDataRepository(taxConfig, ttoServiceProvider, tileModelAdapterFactory, widgetRequestPublisher, authRepository, loggingDelegate);
  }
}

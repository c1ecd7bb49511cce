/*
 * Builds TaxHomeCjsDataRepository instances from eight injected Providers held as final fields. On
 * each get call, seven of the providers are resolved to instances, while the customer journey
 * service provider is passed through unresolved. The repository therefore receives a Provider and
 * decides for itself when, and how often, to obtain the service. The static create method wraps
 * eight providers in a new factory, and newInstance constructs a repository directly from
 * already-resolved values. No instance is cached, so every get yields a new repository.
 */
package com.intuit.turbotax.mobile.taxhome.repository.cjs;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.taxhome.interfaces.TaxHomeProviderInterface;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeCjsDataRepository_Factory implements Factory<TaxHomeCjsDataRepository> {
  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  /**
   * Kept as a Provider all the way into the repository rather than being resolved in get.
   */
  private final Provider<CustomerJourneyServiceInterface> serviceProvider;

  private final Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider;

  private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;

  /**
   * The field name drops the usual Provider suffix, but it holds a Provider like the other fields.
   */
  private final Provider<TaxHomeProviderInterface> taxHomeProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxHomeCjsDataRepository_Factory(Provider<TaxConfigInterface> taxConfigProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<CustomerJourneyServiceInterface> serviceProvider,
      Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TaxHomeProviderInterface> taxHomeProvider,
      Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.taxConfigProvider = taxConfigProvider;
    this.globalExperienceProvider = globalExperienceProvider;
    this.serviceProvider = serviceProvider;
    this.tileModelAdapterFactoryProvider = tileModelAdapterFactoryProvider;
    this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
    this.taxHomeProvider = taxHomeProvider;
    this.authRepositoryInterfaceProvider = authRepositoryInterfaceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaxHomeCjsDataRepository get() {
    // Arguments follow the repository constructor's order; the third is the serviceProvider field
    // itself, not serviceProvider.get(), so the service is not created here.
    return newInstance(taxConfigProvider.get(), globalExperienceProvider.get(), serviceProvider, tileModelAdapterFactoryProvider.get(), widgetRequestPublisherProvider.get(), taxHomeProvider.get(), authRepositoryInterfaceProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Only stores the eight providers in a new factory; none of them is resolved until get is
   * called.
   */
  public static TaxHomeCjsDataRepository_Factory create(
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<CustomerJourneyServiceInterface> serviceProvider,
      Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TaxHomeProviderInterface> taxHomeProvider,
      Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxHomeCjsDataRepository_Factory(taxConfigProvider, globalExperienceProvider, serviceProvider, tileModelAdapterFactoryProvider, widgetRequestPublisherProvider, taxHomeProvider, authRepositoryInterfaceProvider, loggingDelegateProvider);
  }

  /**
   * The service argument is typed as a Provider, unlike the other seven, so a caller must wrap an
   * instance in a Provider to use this method.
   */
  public static TaxHomeCjsDataRepository newInstance(TaxConfigInterface taxConfig,
      GlobalExperienceInterface globalExperience,
      Provider<CustomerJourneyServiceInterface> serviceProvider,
      TaxHomeModelAdapterFactoryInterface tileModelAdapterFactory,
      WidgetRequestPublisherInterface widgetRequestPublisher, TaxHomeProviderInterface taxHome,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new TaxHomeCjsDataRepository(taxConfig, globalExperience, serviceProvider, tileModelAdapterFactory, widgetRequestPublisher, taxHome, authRepository, loggingDelegate);
  }
}

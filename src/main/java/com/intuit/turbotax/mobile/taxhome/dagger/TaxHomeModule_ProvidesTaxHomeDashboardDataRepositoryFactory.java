/*
 * Assembles the TaxHomeDashboardDataRepository from configuration, the TTO service, the tile model
 * adapter factory, the widget request publisher, authentication and logging, using the module's
 * providesTaxHomeDashboardDataRepository. get resolves five providers into values but passes the
 * TTO service as its Provider, which leaves the module or the repository to decide when that
 * service is obtained. The static helper makes the call and turns a null result into an exception.
 * The factory stores only the module and the providers and caches nothing.
 */
package com.intuit.turbotax.mobile.taxhome.dagger;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactoryInterface;
import com.intuit.turbotax.mobile.taxhome.repository.dashboard.TaxHomeDashboardDataRepository;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaxHomeModule_ProvidesTaxHomeDashboardDataRepositoryFactory implements Factory<TaxHomeDashboardDataRepository> {
    private final TaxHomeModule module;
    private final Provider<TaxConfigInterface> taxConfigProvider;
    /**
     * This is passed on as a Provider rather than an instance, so creating the repository does not
     * by itself create the service.
     */
    private final Provider<TTOServiceInterface> ttoServiceProvider;
    private final Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider;
    private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;
    private final Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider;
    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public TaxHomeModule_ProvidesTaxHomeDashboardDataRepositoryFactory(TaxHomeModule module,
            Provider<TaxConfigInterface> taxConfigProvider,
            Provider<TTOServiceInterface> ttoServiceProvider,
            Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
            Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
            Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.taxConfigProvider = taxConfigProvider;
        this.ttoServiceProvider = ttoServiceProvider;
        this.tileModelAdapterFactoryProvider = tileModelAdapterFactoryProvider;
        this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
        this.authRepositoryInterfaceProvider = authRepositoryInterfaceProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public TaxHomeDashboardDataRepository get() {
        // Resolution follows the argument order: taxConfig, then the tile model adapter factory,
        // the widget request publisher, the auth repository, and finally the logging delegate. A
        // provider that throws stops the later ones from being resolved.
        return providesTaxHomeDashboardDataRepository(module, taxConfigProvider.get(), ttoServiceProvider, tileModelAdapterFactoryProvider.get(), widgetRequestPublisherProvider.get(), authRepositoryInterfaceProvider.get(), loggingDelegateProvider.get());
    }

    public static TaxHomeModule_ProvidesTaxHomeDashboardDataRepositoryFactory create(TaxHomeModule module,
            Provider<TaxConfigInterface> taxConfigProvider,
            Provider<TTOServiceInterface> ttoServiceProvider,
            Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
            Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
            Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new TaxHomeModule_ProvidesTaxHomeDashboardDataRepositoryFactory(module, taxConfigProvider, ttoServiceProvider, tileModelAdapterFactoryProvider, widgetRequestPublisherProvider, authRepositoryInterfaceProvider, loggingDelegateProvider);
    }

    /**
     * This signature mirrors the module method, including the Provider for the TTO service. A
     * change to the module signature must be matched here, in get, and in the constructor's
     * provider list.
     */
    public static TaxHomeDashboardDataRepository providesTaxHomeDashboardDataRepository(
            TaxHomeModule instance, TaxConfigInterface taxConfig,
            Provider<TTOServiceInterface> ttoService,
            TaxHomeModelAdapterFactoryInterface tileModelAdapterFactory,
            WidgetRequestPublisherInterface widgetRequestPublisher,
            AuthRepositoryInterface authRepositoryInterface, ILoggingDelegate loggingDelegate) {
        // A null return from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeDashboardDataRepository(taxConfig, ttoService, tileModelAdapterFactory, widgetRequestPublisher, authRepositoryInterface, loggingDelegate));
    }
}

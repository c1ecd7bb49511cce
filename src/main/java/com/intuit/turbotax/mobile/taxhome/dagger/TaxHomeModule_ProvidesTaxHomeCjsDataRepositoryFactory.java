/*
 * Assembles the TaxHomeCjsDataRepository by passing eight dependencies to the module's
 * providesTaxHomeCjsDataRepository. On each call, get resolves seven of the providers into values.
 * It hands the customer journey service over as its Provider, so that service is created only
 * when, and as often as, its holder calls get on it. The constructor and create only capture
 * references, and the static helper makes the call and rejects a null result. Nothing is cached,
 * so two get calls cause two module invocations.
 */
package com.intuit.turbotax.mobile.taxhome.dagger;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.taxhome.interfaces.TaxHomeProviderInterface;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactoryInterface;
import com.intuit.turbotax.mobile.taxhome.repository.cjs.TaxHomeCjsDataRepository;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaxHomeModule_ProvidesTaxHomeCjsDataRepositoryFactory implements Factory<TaxHomeCjsDataRepository> {
    private final TaxHomeModule module;
    private final Provider<TaxConfigInterface> taxConfigProvider;
    private final Provider<GlobalExperienceInterface> globalExperienceProvider;
    /**
     * This class never resolves this provider. It is forwarded unchanged, so obtaining the service
     * is deferred to whoever receives it.
     */
    private final Provider<CustomerJourneyServiceInterface> serviceProvider;
    private final Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider;
    private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;
    private final Provider<TaxHomeProviderInterface> taxHomeProvider;
    private final Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider;
    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    /**
     * The constructor stores references only. No provider is resolved until get runs, so the
     * factory can be built before its dependencies exist.
     */
    public TaxHomeModule_ProvidesTaxHomeCjsDataRepositoryFactory(TaxHomeModule module,
            Provider<TaxConfigInterface> taxConfigProvider,
            Provider<GlobalExperienceInterface> globalExperienceProvider,
            Provider<CustomerJourneyServiceInterface> serviceProvider,
            Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
            Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
            Provider<TaxHomeProviderInterface> taxHomeProvider,
            Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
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
        // Arguments are evaluated left to right, so taxConfig is resolved first and
        // loggingDelegate last. If a provider throws, the ones after it are not resolved.
        // serviceProvider is the only argument passed without calling get.
        return providesTaxHomeCjsDataRepository(module, taxConfigProvider.get(), globalExperienceProvider.get(), serviceProvider, tileModelAdapterFactoryProvider.get(), widgetRequestPublisherProvider.get(), taxHomeProvider.get(), authRepositoryInterfaceProvider.get(), loggingDelegateProvider.get());
    }

    public static TaxHomeModule_ProvidesTaxHomeCjsDataRepositoryFactory create(TaxHomeModule module,
            Provider<TaxConfigInterface> taxConfigProvider,
            Provider<GlobalExperienceInterface> globalExperienceProvider,
            Provider<CustomerJourneyServiceInterface> serviceProvider,
            Provider<TaxHomeModelAdapterFactoryInterface> tileModelAdapterFactoryProvider,
            Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
            Provider<TaxHomeProviderInterface> taxHomeProvider,
            Provider<AuthRepositoryInterface> authRepositoryInterfaceProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new TaxHomeModule_ProvidesTaxHomeCjsDataRepositoryFactory(module, taxConfigProvider, globalExperienceProvider, serviceProvider, tileModelAdapterFactoryProvider, widgetRequestPublisherProvider, taxHomeProvider, authRepositoryInterfaceProvider, loggingDelegateProvider);
    }

    /**
     * Callers that already hold resolved values can call this directly. The service parameter is
     * still a Provider here, so such a caller must supply a provider rather than a service
     * instance.
     */
    public static TaxHomeCjsDataRepository providesTaxHomeCjsDataRepository(TaxHomeModule instance,
            TaxConfigInterface taxConfig, GlobalExperienceInterface globalExperience,
            Provider<CustomerJourneyServiceInterface> service,
            TaxHomeModelAdapterFactoryInterface tileModelAdapterFactory,
            WidgetRequestPublisherInterface widgetRequestPublisher, TaxHomeProviderInterface taxHome,
            AuthRepositoryInterface authRepositoryInterface, ILoggingDelegate loggingDelegate) {
        // Throws a NullPointerException if the module returns null, so a null repository is never
        // handed out.
        return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeCjsDataRepository(taxConfig, globalExperience, service, tileModelAdapterFactory, widgetRequestPublisher, taxHome, authRepositoryInterface, loggingDelegate));
    }
}

/*
 * Produces the TaxHomeDataRepositoryInterface binding through the module's
 * providesTaxHomeDataRepository. That method receives the tax home configuration as a resolved
 * value and both concrete repositories, dashboard and CJS, as providers. Because the repositories
 * arrive unresolved, this class never constructs either one, and the module can obtain only the
 * one it uses. The result is null-checked before it is returned.
 */
package com.intuit.turbotax.mobile.taxhome.dagger;

import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface;
import com.intuit.turbotax.mobile.taxhome.repository.cjs.TaxHomeCjsDataRepository;
import com.intuit.turbotax.mobile.taxhome.repository.dashboard.TaxHomeDashboardDataRepository;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaxHomeModule_ProvidesTaxHomeDataRepositoryFactory implements Factory<TaxHomeDataRepositoryInterface> {
    private final TaxHomeModule module;
    private final Provider<TaxHomeConfigInterface> taxHomeConfigInterfaceProvider;
    /**
     * This provider is not resolved here. A TaxHomeDashboardDataRepository is built only if the
     * module calls get on it.
     */
    private final Provider<TaxHomeDashboardDataRepository> dashboardRepositoryProvider;
    private final Provider<TaxHomeCjsDataRepository> cjsRepositoryProvider;

    public TaxHomeModule_ProvidesTaxHomeDataRepositoryFactory(TaxHomeModule module,
            Provider<TaxHomeConfigInterface> taxHomeConfigInterfaceProvider,
            Provider<TaxHomeDashboardDataRepository> dashboardRepositoryProvider,
            Provider<TaxHomeCjsDataRepository> cjsRepositoryProvider) {
        this.module = module;
        this.taxHomeConfigInterfaceProvider = taxHomeConfigInterfaceProvider;
        this.dashboardRepositoryProvider = dashboardRepositoryProvider;
        this.cjsRepositoryProvider = cjsRepositoryProvider;
    }

    @Override
    public TaxHomeDataRepositoryInterface get() {
        // Only the configuration provider is resolved per call. For example, if the module returns
        // the CJS repository without touching dashboardRepository, the dashboard factory is never
        // invoked from here.
        return providesTaxHomeDataRepository(module, taxHomeConfigInterfaceProvider.get(), dashboardRepositoryProvider, cjsRepositoryProvider);
    }

    public static TaxHomeModule_ProvidesTaxHomeDataRepositoryFactory create(TaxHomeModule module,
            Provider<TaxHomeConfigInterface> taxHomeConfigInterfaceProvider,
            Provider<TaxHomeDashboardDataRepository> dashboardRepositoryProvider,
            Provider<TaxHomeCjsDataRepository> cjsRepositoryProvider) {
        return new TaxHomeModule_ProvidesTaxHomeDataRepositoryFactory(module, taxHomeConfigInterfaceProvider, dashboardRepositoryProvider, cjsRepositoryProvider);
    }

    public static TaxHomeDataRepositoryInterface providesTaxHomeDataRepository(TaxHomeModule instance,
            TaxHomeConfigInterface taxHomeConfigInterface,
            Provider<TaxHomeDashboardDataRepository> dashboardRepository,
            Provider<TaxHomeCjsDataRepository> cjsRepository) {
        // A null from the module raises a NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeDataRepository(taxHomeConfigInterface, dashboardRepository, cjsRepository));
    }
}

/*
 * Builds TaxHomeAnalytics from an analytics delegate and the tax home data repository by passing
 * both to the module's providesTaxHomeAnalytics. get resolves the two providers and hands the
 * values to the static helper, which rejects a null result. The factory keeps no instance, so
 * every get call runs the module method again.
 */
package com.intuit.turbotax.mobile.taxhome.dagger;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalytics;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaxHomeModule_ProvidesTaxHomeAnalyticsFactory implements Factory<TaxHomeAnalytics> {
    private final TaxHomeModule module;
    /**
     * This provider is resolved anew on each get call, and this class never caches the value.
     */
    private final Provider<IAnalyticsDelegate> analyticsDelegateProvider;
    private final Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryInterfaceProvider;

    public TaxHomeModule_ProvidesTaxHomeAnalyticsFactory(TaxHomeModule module,
            Provider<IAnalyticsDelegate> analyticsDelegateProvider,
            Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryInterfaceProvider) {
        this.module = module;
        this.analyticsDelegateProvider = analyticsDelegateProvider;
        this.taxHomeDataRepositoryInterfaceProvider = taxHomeDataRepositoryInterfaceProvider;
    }

    @Override
    public TaxHomeAnalytics get() {
        // Java evaluates arguments left to right, so the delegate is resolved before the
        // repository. Both are resolved before the module method runs, so a failure building
        // either one surfaces here.
        return providesTaxHomeAnalytics(module, analyticsDelegateProvider.get(), taxHomeDataRepositoryInterfaceProvider.get());
    }

    public static TaxHomeModule_ProvidesTaxHomeAnalyticsFactory create(TaxHomeModule module,
            Provider<IAnalyticsDelegate> analyticsDelegateProvider,
            Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryInterfaceProvider) {
        return new TaxHomeModule_ProvidesTaxHomeAnalyticsFactory(module, analyticsDelegateProvider, taxHomeDataRepositoryInterfaceProvider);
    }

    public static TaxHomeAnalytics providesTaxHomeAnalytics(TaxHomeModule instance,
            IAnalyticsDelegate analyticsHandler, TaxHomeDataRepositoryInterface taxHomeDataRepositoryInterface) {
        // A null from the module method becomes a NullPointerException here instead of a null
        // handed to an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeAnalytics(analyticsHandler, taxHomeDataRepositoryInterface));
    }
}

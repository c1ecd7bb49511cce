/*
 * Creates the analytics EventTracker through AppModule.providesAnalyticsEventTracker, giving it
 * the app configuration and a handle to the entitlement SKU manager. The entitlement manager is
 * forwarded as an unresolved Provider, unlike the other dependencies in these factories. The
 * module therefore decides when, or whether, to obtain it. The returned tracker is null-checked
 * through Preconditions.checkNotNullFromProvides.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.analytics.EventTracker;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsEventTrackerFactory implements Factory<EventTracker> {
    private final AppModule module;

    /**
     * Never resolved by this class, so building a tracker here does not itself create an
     * entitlement manager. Resolving it is left to the module or to whatever the module hands it
     * to.
     */
    private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

    private final Provider<AppConfigInterface> configurationProvider;

    public AppModule_ProvidesAnalyticsEventTrackerFactory(AppModule module,
                                                          Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
                                                          Provider<AppConfigInterface> configurationProvider) {
        this.module = module;
        this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public EventTracker get() {
        // Only the configuration is resolved here; the entitlement Provider object itself is
        // passed along as is.
        return providesAnalyticsEventTracker(module, entitlementSkuManagerProvider, configurationProvider.get());
    }

    public static AppModule_ProvidesAnalyticsEventTrackerFactory create(AppModule module,
                                                                        Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
                                                                        Provider<AppConfigInterface> configurationProvider) {
        return new AppModule_ProvidesAnalyticsEventTrackerFactory(module, entitlementSkuManagerProvider, configurationProvider);
    }

    public static EventTracker providesAnalyticsEventTracker(AppModule instance,
                                                             Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
                                                             AppConfigInterface configuration) {
        return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsEventTracker(entitlementSkuManagerProvider, configuration));
    }
}

/*
 * Produces the app's Analytics object by handing the event publisher to
 * AppModule.providesAnalytics. get resolves the publisher on each call. The static helper throws
 * NullPointerException if the module returns null, so consumers never receive a missing Analytics.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
    private final AppModule module;

    /**
     * This is the same event-publisher interface that ConsentManager_Factory consumes. Each
     * factory resolves it through its own Provider field.
     */
    private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

    public AppModule_ProvidesAnalyticsFactory(AppModule module,
                                              Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
        this.module = module;
        this.eventPublisherProvider = eventPublisherProvider;
    }

    @Override
    public Analytics get() {
        return providesAnalytics(module, eventPublisherProvider.get());
    }

    public static AppModule_ProvidesAnalyticsFactory create(AppModule module,
                                                            Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
        return new AppModule_ProvidesAnalyticsFactory(module, eventPublisherProvider);
    }

    public static Analytics providesAnalytics(AppModule instance,
                                              SegmentAnalyticsInterface eventPublisher) {
        return Preconditions.checkNotNullFromProvides(instance.providesAnalytics(eventPublisher));
    }
}

package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for Analytics, which needs a SegmentAnalyticsInterface resolved from its provider on each
 * get().
 */
public final class AppModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<SegmentAnalyticsInterface> segmentAnalyticsProvider;

  public AppModule_ProvidesAnalyticsFactory(AppModule module,
      Provider<SegmentAnalyticsInterface> segmentAnalyticsProvider) {
    this.module = module;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module, segmentAnalyticsProvider.get());
  }

  public static AppModule_ProvidesAnalyticsFactory create(AppModule module,
      Provider<SegmentAnalyticsInterface> segmentAnalyticsProvider) {
    return new AppModule_ProvidesAnalyticsFactory(module, segmentAnalyticsProvider);
  }

  public static Analytics providesAnalytics(AppModule instance,
      SegmentAnalyticsInterface segmentAnalytics) {
    return Preconditions.checkNotNull(instance.providesAnalytics(segmentAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}

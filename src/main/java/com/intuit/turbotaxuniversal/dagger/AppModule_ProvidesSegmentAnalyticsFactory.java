/*
 * Makes AppModule.providesSegmentAnalytics available to Dagger as a Factory of
 * SegmentAnalyticsInterface that depends only on the module.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSegmentAnalyticsFactory implements Factory<SegmentAnalyticsInterface> {
  private final AppModule module;

  public AppModule_ProvidesSegmentAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SegmentAnalyticsInterface get() {
    return providesSegmentAnalytics(module);
  }

  public static AppModule_ProvidesSegmentAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesSegmentAnalyticsFactory(module);
  }

  public static SegmentAnalyticsInterface providesSegmentAnalytics(AppModule instance) {
    // A null analytics object causes a NullPointerException with this message; otherwise the
    // module's value is returned as is, fetched again on every call.
    return Preconditions.checkNotNull(instance.providesSegmentAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a SegmentAnalyticsInterface by passing the SegmentUtil from its provider to
 * AppModule.providesSegmentAnalytics. get() resolves the SegmentUtil and then calls the module.
 * The static helper throws NullPointerException if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.SegmentUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesSegmentAnalyticsFactory implements Factory<SegmentAnalyticsInterface> {
  private final AppModule module;

  // Not called until get(), so the SegmentUtil is created or fetched only when analytics is
  // requested.
  private final Provider<SegmentUtil> segmentUtilProvider;

  public AppModule_ProvidesSegmentAnalyticsFactory(AppModule module,
      Provider<SegmentUtil> segmentUtilProvider) {
    this.module = module;
    this.segmentUtilProvider = segmentUtilProvider;
  }

  @Override
  public SegmentAnalyticsInterface get() {
    // The SegmentUtil is resolved before the module runs, and the module is invoked on each call.
    return providesSegmentAnalytics(module, segmentUtilProvider.get());
  }

  public static AppModule_ProvidesSegmentAnalyticsFactory create(AppModule module,
      Provider<SegmentUtil> segmentUtilProvider) {
    return new AppModule_ProvidesSegmentAnalyticsFactory(module, segmentUtilProvider);
  }

  // Static path for a caller holding a SegmentUtil; a non-null module result is returned
  // unchanged.
  public static SegmentAnalyticsInterface providesSegmentAnalytics(AppModule instance,
      SegmentUtil segmentUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providesSegmentAnalytics(segmentUtil));
  }
}

/*
 * Builds Analytics by first obtaining an AnalyticsUtil from its provider and then passing it to
 * AppModule.providesAnalytics; get does both steps on every call. The static providesAnalytics
 * lets a caller that already holds an AnalyticsUtil skip the provider.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.analytics.Analytics;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public AppModule_ProvidesAnalyticsFactory(AppModule module,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module, analyticsUtilProvider.get());
  }

  public static AppModule_ProvidesAnalyticsFactory create(AppModule module,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new AppModule_ProvidesAnalyticsFactory(module, analyticsUtilProvider);
  }

  public static Analytics providesAnalytics(AppModule instance, AnalyticsUtil analyticsUtil) {
    // A null from the module fails here with a NullPointerException and this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providesAnalytics(analyticsUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}

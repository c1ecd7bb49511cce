/*
 * Turns an Android Context into an AnalyticsUtil via AppModule.providesAnalyticsUtil. The module
 * is stored once at construction and reused for every call, while the Context is requested from
 * its provider again on each get.
 */
package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsUtilFactory implements Factory<AnalyticsUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAnalyticsUtilFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsUtil get() {
    return providesAnalyticsUtil(module, contextProvider.get());
  }

  public static AppModule_ProvidesAnalyticsUtilFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAnalyticsUtilFactory(module, contextProvider);
  }

  public static AnalyticsUtil providesAnalyticsUtil(AppModule instance, Context context) {
    // A null from the module is not let through; checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providesAnalyticsUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds SkuSelectorAnalytics from an injected provider of IAnalyticsDelegate.
 * get() asks the provider for a delegate on every call and passes it to newInstance, so each call
 * yields a new SkuSelectorAnalytics. The static create and newInstance methods let callers build
 * either object without a component.
 */
package com.intuit.turbotax.feature.skuselector.analytics;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuSelectorAnalytics_Factory implements Factory<SkuSelectorAnalytics> {
  private final Provider<IAnalyticsDelegate> analyticsProvider;

  public SkuSelectorAnalytics_Factory(Provider<IAnalyticsDelegate> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SkuSelectorAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SkuSelectorAnalytics_Factory create(
      Provider<IAnalyticsDelegate> analyticsProvider) {
    return new SkuSelectorAnalytics_Factory(analyticsProvider);
  }

  public static SkuSelectorAnalytics newInstance(IAnalyticsDelegate analytics) {
    return new SkuSelectorAnalytics(analytics);
  }
}

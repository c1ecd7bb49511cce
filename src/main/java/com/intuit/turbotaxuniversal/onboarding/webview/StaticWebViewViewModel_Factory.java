/*
 * Dagger factory that builds a StaticWebViewViewModel from an AnalyticsInterface provider. The
 * provider is held from construction and read only when get() runs.
 */
package com.intuit.turbotaxuniversal.onboarding.webview;

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticWebViewViewModel_Factory implements Factory<StaticWebViewViewModel> {
  private final Provider<AnalyticsInterface> analyticsProvider;

  public StaticWebViewViewModel_Factory(Provider<AnalyticsInterface> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StaticWebViewViewModel get() {
    // Reads the provider on every call, so each call yields a new view model; whether the
    // analytics object is shared depends on the provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static StaticWebViewViewModel_Factory create(
      Provider<AnalyticsInterface> analyticsProvider) {
    return new StaticWebViewViewModel_Factory(analyticsProvider);
  }

  /**
   * Builds the view model from an analytics object the caller already holds, without going through
   * a provider.
   */
  public static StaticWebViewViewModel newInstance(AnalyticsInterface analytics) {
    return new StaticWebViewViewModel(analytics);
  }
}

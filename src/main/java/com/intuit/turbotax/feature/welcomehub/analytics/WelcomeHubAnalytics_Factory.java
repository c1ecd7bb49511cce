/*
 * Supplies WelcomeHubAnalytics objects to Dagger. get asks the held provider for an
 * IAnalyticsDelegate on each call and passes it to newInstance, so every call constructs a new
 * WelcomeHubAnalytics. create and newInstance let callers take those two steps separately, without
 * an instance.
 */
package com.intuit.turbotax.feature.welcomehub.analytics;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeHubAnalytics_Factory implements Factory<WelcomeHubAnalytics> {
  private final Provider<IAnalyticsDelegate> analyticsProvider;

  public WelcomeHubAnalytics_Factory(Provider<IAnalyticsDelegate> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeHubAnalytics get() {
    // The delegate is fetched at this moment rather than at construction, so the result depends on
    // whatever the provider yields per call.
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeHubAnalytics_Factory create(Provider<IAnalyticsDelegate> analyticsProvider) {
    return new WelcomeHubAnalytics_Factory(analyticsProvider);
  }

  public static WelcomeHubAnalytics newInstance(IAnalyticsDelegate analytics) {
    return new WelcomeHubAnalytics(analytics);
  }
}

/*
 * Builds WelcomeHubV3ViewModel instances for Dagger. get pulls an analytics object from the stored
 * provider and passes it to newInstance, so each call constructs a new view model. create wraps a
 * provider in a factory, and newInstance allows construction when an analytics object is already
 * at hand.
 */
package com.intuit.turbotax.feature.welcomehub;

import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeHubV3ViewModel_Factory implements Factory<WelcomeHubV3ViewModel> {
  private final Provider<WelcomeHubAnalyticsInterface> analyticsProvider;

  public WelcomeHubV3ViewModel_Factory(Provider<WelcomeHubAnalyticsInterface> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeHubV3ViewModel get() {
    // The provider is queried on every call, so whether the analytics object is shared depends on
    // that provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeHubV3ViewModel_Factory create(
      Provider<WelcomeHubAnalyticsInterface> analyticsProvider) {
    return new WelcomeHubV3ViewModel_Factory(analyticsProvider);
  }

  public static WelcomeHubV3ViewModel newInstance(WelcomeHubAnalyticsInterface analytics) {
    return new WelcomeHubV3ViewModel(analytics);
  }
}

/*
 * Supplies LifeEventsAnalytics by calling the stored OnboardingModule's provideLifeEventsAnalytics
 * with an Analytics value taken from a provider. get resolves that value on each call and defers
 * to the static helper.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.analytics.Analytics;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideLifeEventsAnalyticsFactory implements Factory<LifeEventsAnalytics> {
  /**
   * The module instance given at construction. Every call goes through this one object.
   */
  private final OnboardingModule module;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingModule_ProvideLifeEventsAnalyticsFactory(OnboardingModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LifeEventsAnalytics get() {
    return provideLifeEventsAnalytics(module, analyticsProvider.get());
  }

  public static OnboardingModule_ProvideLifeEventsAnalyticsFactory create(
      OnboardingModule module, Provider<Analytics> analyticsProvider) {
    return new OnboardingModule_ProvideLifeEventsAnalyticsFactory(module, analyticsProvider);
  }

  public static LifeEventsAnalytics provideLifeEventsAnalytics(OnboardingModule instance,
      Analytics analytics) {
    // Throws NullPointerException if the module returns null, instead of letting null reach the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLifeEventsAnalytics(analytics));
  }
}

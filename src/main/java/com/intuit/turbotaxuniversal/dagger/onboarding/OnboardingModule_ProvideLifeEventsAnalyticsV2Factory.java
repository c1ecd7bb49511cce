/*
 * Supplies LifeEventsAnalyticsV2 by passing an Analytics value from its provider, together with
 * the stored OnboardingModule, to provideLifeEventsAnalyticsV2. get resolves the input on each
 * call, and the static helper makes the module call and checks for null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.analytics.Analytics;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsAnalyticsV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideLifeEventsAnalyticsV2Factory implements Factory<LifeEventsAnalyticsV2> {
  private final OnboardingModule module;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingModule_ProvideLifeEventsAnalyticsV2Factory(OnboardingModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LifeEventsAnalyticsV2 get() {
    // No result is cached, so each call resolves Analytics again and asks the module anew.
    return provideLifeEventsAnalyticsV2(module, analyticsProvider.get());
  }

  public static OnboardingModule_ProvideLifeEventsAnalyticsV2Factory create(
      OnboardingModule module, Provider<Analytics> analyticsProvider) {
    return new OnboardingModule_ProvideLifeEventsAnalyticsV2Factory(module, analyticsProvider);
  }

  public static LifeEventsAnalyticsV2 provideLifeEventsAnalyticsV2(OnboardingModule instance,
      Analytics analytics) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLifeEventsAnalyticsV2(analytics));
  }
}

/*
 * Supplies OpenSurveyAnalytics by passing an Analytics value from a provider to the stored
 * OnboardingModule's provideOpenSurveyAnalytics. get resolves that value on every call and hands
 * off to the static helper, which callers with a ready Analytics can use directly.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.analytics.Analytics;
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOpenSurveyAnalyticsFactory implements Factory<OpenSurveyAnalytics> {
  private final OnboardingModule module;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingModule_ProvideOpenSurveyAnalyticsFactory(OnboardingModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OpenSurveyAnalytics get() {
    // The Analytics provider is asked again on each call, and no instance is kept here.
    return provideOpenSurveyAnalytics(module, analyticsProvider.get());
  }

  public static OnboardingModule_ProvideOpenSurveyAnalyticsFactory create(OnboardingModule module,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingModule_ProvideOpenSurveyAnalyticsFactory(module, analyticsProvider);
  }

  public static OpenSurveyAnalytics provideOpenSurveyAnalytics(OnboardingModule instance,
      Analytics analytics) {
    // A null from the module throws NullPointerException here rather than later at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenSurveyAnalytics(analytics));
  }
}

/*
 * Supplies OpenSurveyCompleteAnalytics by passing an Analytics value from a provider, with the
 * stored OnboardingModule, to provideOpenSurveyCompleteAnalytics. create wraps the module and
 * provider, get resolves the input on each call, and the static helper makes the module call.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.analytics.Analytics;
import com.intuit.turbotaxuniversal.onboarding.survey.completion.OpenSurveyCompleteAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOpenSurveyCompleteAnalyticsFactory implements Factory<OpenSurveyCompleteAnalytics> {
  /**
   * The module instance fixed at construction and used by every get call.
   */
  private final OnboardingModule module;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingModule_ProvideOpenSurveyCompleteAnalyticsFactory(OnboardingModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OpenSurveyCompleteAnalytics get() {
    return provideOpenSurveyCompleteAnalytics(module, analyticsProvider.get());
  }

  public static OnboardingModule_ProvideOpenSurveyCompleteAnalyticsFactory create(
      OnboardingModule module, Provider<Analytics> analyticsProvider) {
    return new OnboardingModule_ProvideOpenSurveyCompleteAnalyticsFactory(module, analyticsProvider);
  }

  public static OpenSurveyCompleteAnalytics provideOpenSurveyCompleteAnalytics(
      OnboardingModule instance, Analytics analytics) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenSurveyCompleteAnalytics(analytics));
  }
}

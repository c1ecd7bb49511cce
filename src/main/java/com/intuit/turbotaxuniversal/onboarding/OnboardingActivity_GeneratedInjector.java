/*
 * Declares the injection method a Hilt component provides for OnboardingActivity;
 * Hilt_OnboardingActivity calls it from inject().
 */
package com.intuit.turbotaxuniversal.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}

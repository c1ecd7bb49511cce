/*
 * Dagger factory for OnboardingRepository with no dependencies: each get() calls
 * OnboardingModule.providesOnboardingRepository and refuses a null result.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.onboarding.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvidesOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final OnboardingModule module;

  public OnboardingModule_ProvidesOnboardingRepositoryFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OnboardingRepository get() {
    return providesOnboardingRepository(module);
  }

  public static OnboardingModule_ProvidesOnboardingRepositoryFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvidesOnboardingRepositoryFactory(module);
  }

  /**
   * Static, so a caller already holding the module can get the repository directly;
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static OnboardingRepository providesOnboardingRepository(OnboardingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingRepository());
  }
}

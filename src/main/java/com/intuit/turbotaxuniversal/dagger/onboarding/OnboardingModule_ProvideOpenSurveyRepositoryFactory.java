/*
 * Supplies OpenSurveyRepository from the stored OnboardingModule alone. It takes no other inputs,
 * so get just calls provideOpenSurveyRepository through the static helper.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideOpenSurveyRepositoryFactory implements Factory<OpenSurveyRepository> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideOpenSurveyRepositoryFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OpenSurveyRepository get() {
    // Each call runs the module method again, because this factory keeps no instance.
    return provideOpenSurveyRepository(module);
  }

  public static OnboardingModule_ProvideOpenSurveyRepositoryFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideOpenSurveyRepositoryFactory(module);
  }

  public static OpenSurveyRepository provideOpenSurveyRepository(OnboardingModule instance) {
    // A null repository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenSurveyRepository());
  }
}

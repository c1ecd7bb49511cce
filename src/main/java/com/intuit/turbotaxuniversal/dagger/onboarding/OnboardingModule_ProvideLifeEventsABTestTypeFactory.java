/*
 * Supplies the LifeEventTestType by calling provideLifeEventsABTestType on the stored
 * OnboardingModule; it takes no other dependencies, and a null result throws a
 * NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.abtest.LifeEventTestType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideLifeEventsABTestTypeFactory implements Factory<LifeEventTestType> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideLifeEventsABTestTypeFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public LifeEventTestType get() {
    // The module method runs again on each call, and this factory keeps no copy of the value.
    return provideLifeEventsABTestType(module);
  }

  public static OnboardingModule_ProvideLifeEventsABTestTypeFactory create(
      OnboardingModule module) {
    return new OnboardingModule_ProvideLifeEventsABTestTypeFactory(module);
  }

  public static LifeEventTestType provideLifeEventsABTestType(OnboardingModule instance) {
    return Preconditions.checkNotNull(instance.provideLifeEventsABTestType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

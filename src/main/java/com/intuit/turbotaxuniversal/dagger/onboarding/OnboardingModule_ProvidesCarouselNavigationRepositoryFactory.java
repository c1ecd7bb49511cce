/*
 * Supplies a CarouselNavigationRepository by calling providesCarouselNavigationRepository on the
 * held OnboardingModule; the repository needs no other dependencies.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.onboarding.carousel.CarouselNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvidesCarouselNavigationRepositoryFactory implements Factory<CarouselNavigationRepository> {
  private final OnboardingModule module;

  public OnboardingModule_ProvidesCarouselNavigationRepositoryFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public CarouselNavigationRepository get() {
    // Calls the module again each time, so repeated calls may return different objects unless the
    // module reuses one.
    return providesCarouselNavigationRepository(module);
  }

  public static OnboardingModule_ProvidesCarouselNavigationRepositoryFactory create(
      OnboardingModule module) {
    return new OnboardingModule_ProvidesCarouselNavigationRepositoryFactory(module);
  }

  public static CarouselNavigationRepository providesCarouselNavigationRepository(
      OnboardingModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCarouselNavigationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

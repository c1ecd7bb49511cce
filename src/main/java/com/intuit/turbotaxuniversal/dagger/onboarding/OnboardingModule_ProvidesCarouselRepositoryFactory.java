/*
 * Supplies a CarouselRepository built from an Android Context. get fetches the Context from its
 * provider and passes it, with the stored OnboardingModule, to the static
 * providesCarouselRepository, which throws if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotaxuniversal.onboarding.carousel.CarouselRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesCarouselRepositoryFactory implements Factory<CarouselRepository> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvidesCarouselRepositoryFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarouselRepository get() {
    // The Context is obtained from the provider on each call rather than held by the factory.
    return providesCarouselRepository(module, contextProvider.get());
  }

  public static OnboardingModule_ProvidesCarouselRepositoryFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvidesCarouselRepositoryFactory(module, contextProvider);
  }

  public static CarouselRepository providesCarouselRepository(OnboardingModule instance,
      Context context) {
    // checkNotNull makes a null repository fail here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesCarouselRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

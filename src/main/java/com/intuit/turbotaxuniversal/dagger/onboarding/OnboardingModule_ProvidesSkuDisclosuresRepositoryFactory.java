/*
 * Supplies SkuDisclosuresRepository to Dagger by passing an Android Context, taken from its
 * provider on each request, to OnboardingModule and rejecting a null result.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesSkuDisclosuresRepositoryFactory implements Factory<SkuDisclosuresRepository> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvidesSkuDisclosuresRepositoryFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SkuDisclosuresRepository get() {
    // The Context is looked up here rather than at construction, and again on every call; this
    // class keeps only the module and the provider, never a repository.
    return providesSkuDisclosuresRepository(module, contextProvider.get());
  }

  public static OnboardingModule_ProvidesSkuDisclosuresRepositoryFactory create(
      OnboardingModule module, Provider<Context> contextProvider) {
    return new OnboardingModule_ProvidesSkuDisclosuresRepositoryFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand; checkNotNullFromProvides
   * throws NullPointerException if the module hands back null.
   */
  public static SkuDisclosuresRepository providesSkuDisclosuresRepository(OnboardingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSkuDisclosuresRepository(context));
  }
}

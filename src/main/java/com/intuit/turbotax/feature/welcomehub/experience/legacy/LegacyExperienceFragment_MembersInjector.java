/*
 * Fills the fragment's factory field from a Provider. injectMembers asks the provider for a value
 * on each call and hands it to the static injectFactory, which assigns the field directly. Callers
 * that already hold a factory can call injectFactory themselves and skip the provider.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyExperienceFragment_MembersInjector implements MembersInjector<LegacyExperienceFragment> {
  private final Provider<LegacyExperienceViewModel.ViewModelFactory.Factory> factoryProvider;

  public LegacyExperienceFragment_MembersInjector(
      Provider<LegacyExperienceViewModel.ViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LegacyExperienceFragment> create(
      Provider<LegacyExperienceViewModel.ViewModelFactory.Factory> factoryProvider) {
    return new LegacyExperienceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LegacyExperienceFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LegacyExperienceFragment instance,
      LegacyExperienceViewModel.ViewModelFactory.Factory factory) {
    // The field is written directly, so it must stay non-private and visible within this package.
    instance.factory = factory;
  }
}

/*
 * Fills the factory field of a DefaultExperienceFragment with a ViewModelFactory.Factory taken
 * from the provider. injectMembers is the instance path and delegates to the static injectFactory.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultExperienceFragment_MembersInjector implements MembersInjector<DefaultExperienceFragment> {
  private final Provider<DefaultExperienceViewModel.ViewModelFactory.Factory> factoryProvider;

  public DefaultExperienceFragment_MembersInjector(
      Provider<DefaultExperienceViewModel.ViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DefaultExperienceFragment> create(
      Provider<DefaultExperienceViewModel.ViewModelFactory.Factory> factoryProvider) {
    return new DefaultExperienceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DefaultExperienceFragment instance) {
    // The provider is read on each injection, so injecting two fragments may give each its own
    // factory, depending on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DefaultExperienceFragment instance,
      DefaultExperienceViewModel.ViewModelFactory.Factory factory) {
    // Direct field assignment means the fragment's factory field must be visible from this package
    // and not private.
    instance.factory = factory;
  }
}

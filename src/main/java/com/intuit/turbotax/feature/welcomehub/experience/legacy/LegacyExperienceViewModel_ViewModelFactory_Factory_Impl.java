/*
 * Adapts the ViewModelFactory builder to LegacyExperienceViewModel.ViewModelFactory.Factory, the
 * type injected into the fragment. Its create() delegates to the builder's get().
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LegacyExperienceViewModel_ViewModelFactory_Factory_Impl implements LegacyExperienceViewModel.ViewModelFactory.Factory {
  private final LegacyExperienceViewModel_ViewModelFactory_Factory delegateFactory;

  LegacyExperienceViewModel_ViewModelFactory_Factory_Impl(
      LegacyExperienceViewModel_ViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegacyExperienceViewModel.ViewModelFactory create() {
    return delegateFactory.get();
  }

  /**
   * InstanceFactory wraps one fixed Impl object, so every provider get() returns that same object.
   * Each create() called on it still builds a new ViewModelFactory.
   */
  public static Provider<LegacyExperienceViewModel.ViewModelFactory.Factory> create(
      LegacyExperienceViewModel_ViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyExperienceViewModel_ViewModelFactory_Factory_Impl(delegateFactory));
  }
}

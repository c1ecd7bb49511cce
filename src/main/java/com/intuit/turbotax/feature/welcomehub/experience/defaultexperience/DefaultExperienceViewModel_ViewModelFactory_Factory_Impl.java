/*
 * Implements ViewModelFactory.Factory by delegating create() to a
 * DefaultExperienceViewModel_ViewModelFactory_Factory. The static create wraps one Impl in a
 * Provider, which is the type DefaultExperienceFragment_MembersInjector consumes.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultExperienceViewModel_ViewModelFactory_Factory_Impl implements DefaultExperienceViewModel.ViewModelFactory.Factory {
  private final DefaultExperienceViewModel_ViewModelFactory_Factory delegateFactory;

  DefaultExperienceViewModel_ViewModelFactory_Factory_Impl(
      DefaultExperienceViewModel_ViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultExperienceViewModel.ViewModelFactory create() {
    // Each call asks the delegate for a new ViewModelFactory, so repeated create() calls do not
    // share an instance.
    return delegateFactory.get();
  }

  public static Provider<DefaultExperienceViewModel.ViewModelFactory.Factory> create(
      DefaultExperienceViewModel_ViewModelFactory_Factory delegateFactory) {
    // InstanceFactory returns this one Impl object from every get(), while the ViewModelFactory
    // values it creates are still built fresh per create() call.
    return InstanceFactory.create(new DefaultExperienceViewModel_ViewModelFactory_Factory_Impl(delegateFactory));
  }
}

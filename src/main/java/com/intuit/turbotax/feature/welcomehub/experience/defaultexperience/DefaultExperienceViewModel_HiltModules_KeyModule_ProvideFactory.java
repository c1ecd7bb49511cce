/*
 * Supplies the view model key string from KeyModule for injection into the key set. The factory
 * has no state, so one shared instance is returned by create().
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module call in the provides null check, so a null key would throw rather than
    // enter the set.
    return Preconditions.checkNotNullFromProvides(DefaultExperienceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises the single instance lazily on first use of create(), without
   * synchronisation code here.
   */
  private static final class InstanceHolder {
    private static final DefaultExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

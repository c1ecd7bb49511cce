/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. A single instance is shared, and it
 * is created lazily through InstanceHolder.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegacyExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(LegacyExperienceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LegacyExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Presents KeyModule's class-name string as a Factory of String. get delegates to the static
 * provide, which rejects a null result from KeyModule.provide(), and create always hands back the
 * one instance that InstanceHolder creates when first used.
 */
package com.intuit.turbotaxuniversal.racemode.ui.celebration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaceModeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RaceModeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RaceModeCelebrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RaceModeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RaceModeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

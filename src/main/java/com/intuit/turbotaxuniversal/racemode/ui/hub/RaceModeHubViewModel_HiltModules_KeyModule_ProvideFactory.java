/*
 * Supplies KeyModule's class-name key as a Factory of String. get and provide both return
 * KeyModule.provide() after a non-null check, and create returns a single shared instance that
 * InstanceHolder creates on first access.
 */
package com.intuit.turbotaxuniversal.racemode.ui.hub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaceModeHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RaceModeHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RaceModeHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RaceModeHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RaceModeHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

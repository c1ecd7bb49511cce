/*
 * Wraps KeyModule's class-name key as a Factory of String. Both get and the static provide return
 * KeyModule.provide() after a non-null check that throws if the value is null, and create returns
 * the single instance kept in InstanceHolder, which is built the first time create is called.
 */
package com.intuit.turbotaxuniversal.racemode.ui.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaceModeActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RaceModeActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RaceModeActivationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RaceModeActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RaceModeActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

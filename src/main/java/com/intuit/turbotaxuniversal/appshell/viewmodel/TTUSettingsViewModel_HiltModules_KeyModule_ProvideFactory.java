/*
 * Dagger factory for KeyModule's key string. get() and provide() both return that string after a
 * non-null check, and create() hands out one shared instance.
 */
package com.intuit.turbotaxuniversal.appshell.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TTUSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TTUSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TTUSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and the factory has no
   * state, so one copy serves all callers.
   */
  private static final class InstanceHolder {
    private static final TTUSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TTUSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

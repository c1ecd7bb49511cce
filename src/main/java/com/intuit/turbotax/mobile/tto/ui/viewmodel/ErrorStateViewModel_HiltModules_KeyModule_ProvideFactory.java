/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Because the factory has no state,
 * create() returns one shared instance held in a nested holder class that is loaded on first use.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ErrorStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so no null string
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(ErrorStateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ErrorStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Hilt key string for BootstrapLoadingScreenViewModel as a Dagger Factory. get()
 * delegates to provide(), which reads KeyModule.provide() and null-checks the result, and create()
 * returns one lazily held shared factory.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootstrapLoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BootstrapLoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BootstrapLoadingScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BootstrapLoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BootstrapLoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides FabViewModel's key string via one shared Factory instance that holds no state.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() would make checkNotNullFromProvides throw; the fixed literal
    // it returns passes straight through.
    return Preconditions.checkNotNullFromProvides(FabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

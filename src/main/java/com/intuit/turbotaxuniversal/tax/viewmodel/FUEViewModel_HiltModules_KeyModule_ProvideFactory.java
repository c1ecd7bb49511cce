/*
 * Hands out FUEViewModel's key string through a single stateless Factory instance.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FUEViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FUEViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when first touched here, so INSTANCE is created once
    // and lazily, with thread safety coming from class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FUEViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FUEViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FUEViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

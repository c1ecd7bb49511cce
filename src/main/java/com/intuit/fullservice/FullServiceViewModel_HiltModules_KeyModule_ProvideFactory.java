/*
 * Supplies KeyModule's key string through one shared factory instance, which InstanceHolder
 * creates on first use.
 */
package com.intuit.fullservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(FullServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FullServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

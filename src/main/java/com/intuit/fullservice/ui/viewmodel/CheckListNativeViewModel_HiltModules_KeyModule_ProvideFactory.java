/*
 * Supplies CheckListNativeViewModel's Hilt key as a Dagger Factory. get() calls provide(), which
 * null-checks KeyModule.provide(), and create() hands out a single lazily built instance.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckListNativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckListNativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would throw NullPointerException here instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(CheckListNativeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM once, the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final CheckListNativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckListNativeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

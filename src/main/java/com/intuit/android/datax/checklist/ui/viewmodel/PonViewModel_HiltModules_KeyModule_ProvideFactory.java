/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * PonViewModel_HiltModules.KeyModule.provide. The get method delegates to the static provide.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance, which is possible because the factory has no fields.
   */
  public static PonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module returns null; otherwise passes the key through unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

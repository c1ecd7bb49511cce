/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * MoveItemViewModel_HiltModules.KeyModule.provide. The get method delegates to the static provide.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared holder instance, which works because the factory keeps no fields.
   */
  public static MoveItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null; otherwise returns its result as given.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoveItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoveItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

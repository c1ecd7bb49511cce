/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * RenameItemViewModel_HiltModules.KeyModule.provide. The instance get method and the static
 * provide both end in that module call.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenameItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one holder instance, because the factory has no state.
   */
  public static RenameItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, so no null key reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenameItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RenameItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * IncompleteItemSelectedViewModel_HiltModules.KeyModule.provide. The instance get method and the
 * static provide both end in that module call.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncompleteItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single InstanceHolder instance, because the factory has no state.
   */
  public static IncompleteItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, which guards the key-set entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IncompleteItemSelectedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built lazily, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final IncompleteItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncompleteItemSelectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies ChecklistViewModel's key string as a Factory. get and the static provide both delegate
 * to KeyModule.provide, and create hands back one shared instance.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(ChecklistViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom means INSTANCE is built on the first create call and shared after that.
  private static final class InstanceHolder {
    private static final ChecklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

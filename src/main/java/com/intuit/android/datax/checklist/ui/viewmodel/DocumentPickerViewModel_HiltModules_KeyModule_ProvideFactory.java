/*
 * Wraps DocumentPickerViewModel's key string in a Factory. get and the static provide both call
 * KeyModule.provide, and create returns a single lazily built instance kept in InstanceHolder.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(DocumentPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

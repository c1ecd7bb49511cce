/*
 * Provides DeleteItemDialogViewModel's key string as a Factory. get and the static provide both
 * delegate to KeyModule.provide, and create always returns one shared instance.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteItemDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteItemDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of propagating.
    return Preconditions.checkNotNullFromProvides(DeleteItemDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteItemDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteItemDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

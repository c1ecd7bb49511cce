/*
 * Offers DocumentPreviewViewModel's key string as a Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create returns one shared instance.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(DocumentPreviewViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialization delays creating INSTANCE until create first touches this holder.
  private static final class InstanceHolder {
    private static final DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

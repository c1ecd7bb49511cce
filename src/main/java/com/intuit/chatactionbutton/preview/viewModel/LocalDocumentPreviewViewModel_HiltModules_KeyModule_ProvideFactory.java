/*
 * Exposes KeyModule.provide as a Dagger factory for the view model key string, shared through a
 * lazily created single instance.
 */
package com.intuit.chatactionbutton.preview.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(LocalDocumentPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocalDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

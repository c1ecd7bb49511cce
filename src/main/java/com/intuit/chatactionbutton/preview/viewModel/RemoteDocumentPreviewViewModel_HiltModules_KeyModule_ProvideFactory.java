/*
 * Wraps RemoteDocumentPreviewViewModel_HiltModules.KeyModule.provide in a Dagger factory for the
 * key string. create always returns the same instance, which the holder class builds on first use.
 */
package com.intuit.chatactionbutton.preview.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoteDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with a NullPointerException before Dagger can store it.
    return Preconditions.checkNotNullFromProvides(RemoteDocumentPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemoteDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteDocumentPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies, as a Dagger Factory of String, the value returned by
 * DocumentUploadViewModel_HiltModules.KeyModule.provide. The instance get method and the static
 * provide both lead to that one module call.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder, so repeated create calls give the same
   * object.
   */
  public static DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class delays building the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

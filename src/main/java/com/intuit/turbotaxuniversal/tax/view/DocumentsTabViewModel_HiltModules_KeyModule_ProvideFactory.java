/*
 * Exposes KeyModule's key string as a Factory; create() returns one shared instance from a nested
 * holder class, initialized on first use.
 */
package com.intuit.turbotaxuniversal.tax.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(DocumentsTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

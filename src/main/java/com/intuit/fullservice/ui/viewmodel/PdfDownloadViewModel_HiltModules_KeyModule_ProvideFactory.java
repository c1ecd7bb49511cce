/*
 * Returns PdfDownloadViewModel's key string from one shared factory instance that has no state.
 * The string comes from KeyModule.provide and passes Dagger's not-null check before it is returned
 * by provide and get.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdfDownloadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialized on the first call to create; the JVM's class initialization makes this
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies PhotoCaptureViewModel's key string via a single shared factory that holds no fields.
 * provide calls KeyModule.provide, and Dagger's not-null check throws if the result is null, which
 * cannot happen with the fixed literal.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoCaptureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first uses it, relying on thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

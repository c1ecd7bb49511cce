/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * PhotoCaptureViewModel_HiltModules.KeyModule.provide. The instance get method simply calls the
 * static provide.
 */
package com.intuit.android.datax.checklist.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same holder instance, because the factory has no state.
   */
  public static PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method yields null, so Dagger never stores a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoCaptureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

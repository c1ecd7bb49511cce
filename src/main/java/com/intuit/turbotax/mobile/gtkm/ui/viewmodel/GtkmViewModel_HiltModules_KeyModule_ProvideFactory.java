/*
 * Exposes the view-model key string as a Dagger factory, shared through one lazily created
 * instance. provide rejects a null return from the module method.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GtkmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GtkmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GtkmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final GtkmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GtkmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

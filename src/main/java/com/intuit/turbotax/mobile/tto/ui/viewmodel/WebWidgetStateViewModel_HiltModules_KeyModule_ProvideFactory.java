/*
 * Presents KeyModule.provide() as a Dagger Factory<String>. The factory keeps no state, so
 * create() always returns one instance, held in a nested holder class that is loaded lazily.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebWidgetStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebWidgetStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when provide() returns null instead of letting null into the
    // key set.
    return Preconditions.checkNotNullFromProvides(WebWidgetStateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebWidgetStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebWidgetStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

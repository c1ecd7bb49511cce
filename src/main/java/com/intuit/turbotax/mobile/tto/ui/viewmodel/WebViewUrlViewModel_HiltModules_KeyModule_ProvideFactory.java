/*
 * Wraps KeyModule.provide() as a stateless Dagger Factory<String>; create() returns the single
 * instance kept in a nested holder class that is loaded on first use.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewUrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewUrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(WebViewUrlViewModel_HiltModules.KeyModule.provide());

  }

  private static final class InstanceHolder {
    private static final WebViewUrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewUrlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides WebWidgetViewModel's Hilt key as a Factory; get forwards to the static provide, which
 * returns KeyModule.provide's string after rejecting null.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance from InstanceHolder, created on first use, is
    // returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebWidgetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes TtoViewModel's Hilt key as a Factory; get and the static provide both delegate to
 * KeyModule.provide and throw NullPointerException if it returns null.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TtoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TtoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned, created lazily the first
    // time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TtoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TtoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TtoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() to Dagger as a Factory<String>. The factory holds no state, so
 * create() always returns one shared instance.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateIdScanSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StateIdScanSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StateIdScanSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building that single instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final StateIdScanSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StateIdScanSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

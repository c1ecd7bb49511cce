/*
 * Exposes KeyModule.provide() as a Dagger Factory for the view model's key string, using one
 * shared instance.
 */
package com.intuit.turbotax.mobile.refundMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundMonitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefundMonitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null return from the module method instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(RefundMonitorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final RefundMonitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundMonitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

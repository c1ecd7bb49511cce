/*
 * Dagger factory wrapping KeyModule.provide(). get() delegates to the static provide(), which
 * throws if the module method returns null, and create() reuses one instance.
 */
package com.intuit.turbotaxuniversal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GateKeeperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GateKeeperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GateKeeperViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create() and shared, since the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final GateKeeperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GateKeeperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps Voucher100ViewModel's Hilt key in a stateless Factory whose get and static provide both
 * return KeyModule.provide's string after a non-null check.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Voucher100ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Voucher100ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Voucher100ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final Voucher100ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Voucher100ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

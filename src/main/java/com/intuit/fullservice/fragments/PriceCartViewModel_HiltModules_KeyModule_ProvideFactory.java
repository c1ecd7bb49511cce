/*
 * Exposes KeyModule.provide as a Dagger Factory. get and the static provide both return that
 * string after Preconditions.checkNotNullFromProvides rejects a null result, and create hands back
 * one shared instance.
 */
package com.intuit.fullservice.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PriceCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PriceCartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created when this nested class is first loaded, on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final PriceCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

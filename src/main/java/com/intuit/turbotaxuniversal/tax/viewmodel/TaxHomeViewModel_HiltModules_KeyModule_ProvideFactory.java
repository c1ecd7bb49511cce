/*
 * Supplies the TaxHomeViewModel key string through one shared factory instance.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide and throws a NullPointerException if it returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaxHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, on the first create() call, and only once, because the JVM
   * initializes the holder class a single time.
   */
  private static final class InstanceHolder {
    private static final TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

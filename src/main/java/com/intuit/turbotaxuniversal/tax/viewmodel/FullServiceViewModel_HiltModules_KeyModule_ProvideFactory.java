/*
 * Returns FullServiceViewModel's key string from a Factory whose single instance is shared and
 * stateless.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call that loads InstanceHolder, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final FullServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

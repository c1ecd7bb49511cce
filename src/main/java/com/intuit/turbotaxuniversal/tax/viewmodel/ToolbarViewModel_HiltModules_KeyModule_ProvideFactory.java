/*
 * Supplies the ToolbarViewModel key string through one shared factory instance.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide and throws a NullPointerException if it ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolbarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

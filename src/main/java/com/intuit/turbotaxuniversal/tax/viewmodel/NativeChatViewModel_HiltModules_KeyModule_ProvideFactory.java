/*
 * Turns KeyModule.provide() for NativeChatViewModel into a Dagger Factory of String. create()
 * returns one shared instance, made on first use.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NativeChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. The method returns a literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(NativeChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class's static initializer runs on the first create() call, and the JVM builds the
   * instance exactly once.
   */
  private static final class InstanceHolder {
    private static final NativeChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativeChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes MyTTViewModel's key string through one shared, stateless factory. Both get and the
 * static provide return KeyModule.provide after Dagger's not-null check.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTTViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTTViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTTViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first call to create, so the single instance is built lazily
   * and thread-safely by the JVM.
   */
  private static final class InstanceHolder {
    private static final MyTTViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTTViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

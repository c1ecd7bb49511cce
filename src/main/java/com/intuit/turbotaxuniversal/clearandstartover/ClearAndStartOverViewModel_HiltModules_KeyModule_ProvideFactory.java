/*
 * Supplies the ViewModel key string from KeyModule.provide() as a Factory<String>. The factory
 * holds no state, so one shared instance serves every caller.
 */
package com.intuit.turbotaxuniversal.clearandstartover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearAndStartOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClearAndStartOverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder. That instance is created lazily and
    // thread-safely by JVM class initialisation on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method ever returns
    // null. Otherwise it returns the key string unchanged.
    return Preconditions.checkNotNullFromProvides(ClearAndStartOverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClearAndStartOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClearAndStartOverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

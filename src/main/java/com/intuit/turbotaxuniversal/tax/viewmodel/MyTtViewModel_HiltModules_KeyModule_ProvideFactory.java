/*
 * Wraps KeyModule.provide() for MyTtViewModel in a Dagger Factory of String. create() always
 * returns the one lazily built instance.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null. With a constant return value, this check never fires.
    return Preconditions.checkNotNullFromProvides(MyTtViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first runs, and the JVM guarantees
   * that happens once.
   */
  private static final class InstanceHolder {
    private static final MyTtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() for ShareSheetViewModel as a Dagger Factory of String. create()
 * returns one shared instance, made on first use.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. Since it returns a literal, the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(ShareSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first runs, and the JVM makes it
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final ShareSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the ShareyViewModel key string through one shared factory instance.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide and throws a NullPointerException if that ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ShareyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

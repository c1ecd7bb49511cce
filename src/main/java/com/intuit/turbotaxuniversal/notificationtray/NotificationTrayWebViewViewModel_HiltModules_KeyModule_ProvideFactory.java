/*
 * Dagger factory for the String that KeyModule.provide() adds to the ViewModel key set. It has no
 * dependencies, so create() always returns the single shared instance held by InstanceHolder.
 */
package com.intuit.turbotaxuniversal.notificationtray;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationTrayWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationTrayWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null returned by the @Provides method.
    return Preconditions.checkNotNullFromProvides(NotificationTrayWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationTrayWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationTrayWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies ChatBotViewModel's Hilt key string as a Dagger Factory. get() and provide() both return
 * the KeyModule string after a null check. create() always returns the same lazily built instance.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatBotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide() would raise NullPointerException here instead of
    // entering the key set.
    return Preconditions.checkNotNullFromProvides(ChatBotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ChatBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the view model key string as a Dagger Factory, and create() always returns one shared
 * factory instance.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostAuthErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostAuthErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(PostAuthErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first touches it, and
   * class initialization ensures it is created only once even when first calls are concurrent.
   */
  private static final class InstanceHolder {
    private static final PostAuthErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostAuthErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the ViewModel's name after a not-null check, and create() hands out one shared factory.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(PostAuthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create() call, so the JVM builds the singleton lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final PostAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

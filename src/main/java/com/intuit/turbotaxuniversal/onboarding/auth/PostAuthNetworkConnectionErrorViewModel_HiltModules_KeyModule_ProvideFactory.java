/*
 * Exposes KeyModule's key string to Dagger as a Factory. Both get and the static provide call
 * KeyModule.provide and throw if it returns null, and create always returns the one shared factory
 * instance.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostAuthNetworkConnectionErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostAuthNetworkConnectionErrorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostAuthNetworkConnectionErrorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first use of InstanceHolder, which Java class loading makes both lazy and
     * thread-safe.
     */
    private static final PostAuthNetworkConnectionErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostAuthNetworkConnectionErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

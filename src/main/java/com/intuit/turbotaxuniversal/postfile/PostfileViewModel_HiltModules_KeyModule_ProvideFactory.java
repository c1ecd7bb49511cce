/*
 * Supplies the PostfileViewModel key string for Dagger by delegating to KeyModule.provide(),
 * through one shared stateless factory.
 */
package com.intuit.turbotaxuniversal.postfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null, instead of handing
    // null to the key set.
    return Preconditions.checkNotNullFromProvides(PostfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PostfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

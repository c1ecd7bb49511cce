/*
 * Exposes the DefaultRouteViewModel key string as a Dagger Factory<String>. get() and provide()
 * both return KeyModule.provide() after a not-null check, and create() hands back one shared
 * instance.
 */
package com.intuit.fullservice.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DefaultRouteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, when the first create() call initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final DefaultRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

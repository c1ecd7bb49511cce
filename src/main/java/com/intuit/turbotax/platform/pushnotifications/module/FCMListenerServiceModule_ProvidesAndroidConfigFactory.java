/*
 * Adapts FCMListenerServiceModule.providesAndroidConfig into a Dagger Factory for AndroidConfig.
 * The factory holds the module and calls that method each time get runs.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.config.AndroidConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FCMListenerServiceModule_ProvidesAndroidConfigFactory implements Factory<AndroidConfig> {
  private final FCMListenerServiceModule module;

  public FCMListenerServiceModule_ProvidesAndroidConfigFactory(FCMListenerServiceModule module) {
    this.module = module;
  }

  @Override
  public AndroidConfig get() {
    return providesAndroidConfig(module);
  }

  public static FCMListenerServiceModule_ProvidesAndroidConfigFactory create(
      FCMListenerServiceModule module) {
    return new FCMListenerServiceModule_ProvidesAndroidConfigFactory(module);
  }

  public static AndroidConfig providesAndroidConfig(FCMListenerServiceModule instance) {
    // A null return from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidConfig());
  }
}

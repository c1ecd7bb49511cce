/*
 * Wraps PushNotificationModule.provideAppBuildInfo as a Dagger Factory for
 * PushNotificationAppBuildInfo. The module captured at construction is asked for a value on each
 * get.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.app.PushNotificationAppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationModule_ProvideAppBuildInfoFactory implements Factory<PushNotificationAppBuildInfo> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideAppBuildInfoFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationAppBuildInfo get() {
    return provideAppBuildInfo(module);
  }

  public static PushNotificationModule_ProvideAppBuildInfoFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideAppBuildInfoFactory(module);
  }

  public static PushNotificationAppBuildInfo provideAppBuildInfo(PushNotificationModule instance) {
    // The provider method is not allowed to yield null: checkNotNullFromProvides throws a
    // NullPointerException if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBuildInfo());
  }
}

/*
 * Exposes PushNotificationModule.providePushAdapterAppBuildInfo as a Dagger Factory for
 * PushAdapterAppBuildInfo. It sits beside the PushNotificationAppBuildInfo factory and calls a
 * separate module method that returns a different type.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterAppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationModule_ProvidePushAdapterAppBuildInfoFactory implements Factory<PushAdapterAppBuildInfo> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvidePushAdapterAppBuildInfoFactory(
      PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public PushAdapterAppBuildInfo get() {
    return providePushAdapterAppBuildInfo(module);
  }

  public static PushNotificationModule_ProvidePushAdapterAppBuildInfoFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvidePushAdapterAppBuildInfoFactory(module);
  }

  public static PushAdapterAppBuildInfo providePushAdapterAppBuildInfo(
      PushNotificationModule instance) {
    // The module result must be non-null: checkNotNullFromProvides throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providePushAdapterAppBuildInfo());
  }
}

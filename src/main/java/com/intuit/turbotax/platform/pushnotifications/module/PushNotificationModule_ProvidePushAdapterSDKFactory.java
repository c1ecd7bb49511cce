/*
 * Hands out the PushAdapterSdk object returned by PushNotificationModule.providePushAdapterSDK,
 * asking the held module again on each get without storing anything.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationModule_ProvidePushAdapterSDKFactory implements Factory<PushAdapterSdk> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvidePushAdapterSDKFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public PushAdapterSdk get() {
    return providePushAdapterSDK(module);
  }

  public static PushNotificationModule_ProvidePushAdapterSDKFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvidePushAdapterSDKFactory(module);
  }

  public static PushAdapterSdk providePushAdapterSDK(PushNotificationModule instance) {
    // A null SDK object from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushAdapterSDK());
  }
}

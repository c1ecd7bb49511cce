/*
 * Turns PushNotificationModule.provideAnalyticsDelegate into a Dagger Factory for
 * IAnalyticsDelegate. Every get delegates straight to the held module without storing the result.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationModule_ProvideAnalyticsDelegateFactory implements Factory<IAnalyticsDelegate> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideAnalyticsDelegateFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public IAnalyticsDelegate get() {
    return provideAnalyticsDelegate(module);
  }

  public static PushNotificationModule_ProvideAnalyticsDelegateFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideAnalyticsDelegateFactory(module);
  }

  public static IAnalyticsDelegate provideAnalyticsDelegate(PushNotificationModule instance) {
    // checkNotNullFromProvides guards against the module returning null by throwing a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDelegate());
  }
}

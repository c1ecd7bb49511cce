/*
 * Serves AppDataModelProvider instances to Dagger by calling
 * PushNotificationModule.provideAppDataModel on the held module each time get is invoked.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationModule_ProvideAppDataModelFactory implements Factory<AppDataModelProvider> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideAppDataModelFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public AppDataModelProvider get() {
    return provideAppDataModel(module);
  }

  public static PushNotificationModule_ProvideAppDataModelFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideAppDataModelFactory(module);
  }

  public static AppDataModelProvider provideAppDataModel(PushNotificationModule instance) {
    // A null from the module stops injection here with a NullPointerException raised by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataModel());
  }
}

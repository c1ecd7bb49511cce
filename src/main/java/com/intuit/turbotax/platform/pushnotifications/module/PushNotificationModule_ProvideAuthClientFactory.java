/*
 * Presents PushNotificationModule.provideAuthClient as a Dagger Factory for AuthClient, calling
 * the held module on every get.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.pushnotifications.auth.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationModule_ProvideAuthClientFactory implements Factory<AuthClient> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideAuthClientFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public AuthClient get() {
    return provideAuthClient(module);
  }

  public static PushNotificationModule_ProvideAuthClientFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideAuthClientFactory(module);
  }

  public static AuthClient provideAuthClient(PushNotificationModule instance) {
    // checkNotNullFromProvides turns a null AuthClient from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthClient());
  }
}

/*
 * Supplies a PushClient by calling PushNotificationModule.providePushClient with a Context. The
 * module is captured once at construction, while the Context provider is read again on each get.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import android.content.Context;

import com.intuit.mobile.png.sdk.PushClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidePushClientFactory implements Factory<PushClient> {
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  public PushNotificationModule_ProvidePushClientFactory(PushNotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushClient get() {
    // The context is resolved before the module method runs, so any failure in the Context binding
    // surfaces here before a client is built.
    return providePushClient(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvidePushClientFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvidePushClientFactory(module, contextProvider);
  }

  public static PushClient providePushClient(PushNotificationModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if providePushClient returns null for
    // the given context.
    return Preconditions.checkNotNullFromProvides(instance.providePushClient(context));
  }
}

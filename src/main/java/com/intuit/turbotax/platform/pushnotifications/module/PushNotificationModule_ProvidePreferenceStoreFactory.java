/*
 * Builds the PreferencesStore binding by passing a Context to
 * PushNotificationModule.providePreferenceStore. The module is fixed at construction, while the
 * Context comes from a provider that is read on every get.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import android.content.Context;

import com.intuit.turbotax.platform.preferences.PreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidePreferenceStoreFactory implements Factory<PreferencesStore> {
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  public PushNotificationModule_ProvidePreferenceStoreFactory(PushNotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStore get() {
    // The context is fetched from its provider on every call and then passed to the module method,
    // so each get uses the current context binding.
    return providePreferenceStore(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvidePreferenceStoreFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvidePreferenceStoreFactory(module, contextProvider);
  }

  public static PreferencesStore providePreferenceStore(PushNotificationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module cannot produce a store,
    // rather than letting a null reach the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceStore(context));
  }
}

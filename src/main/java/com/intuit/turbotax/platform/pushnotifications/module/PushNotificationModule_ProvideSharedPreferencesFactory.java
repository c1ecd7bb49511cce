/*
 * Adapts a concrete PreferencesStore into a PreferencesStoreInterface binding through
 * PushNotificationModule.provideSharedPreferences. That interface type is what the two preferences
 * factories in the app package take. The concrete store in turn has the same type that the
 * PreferencesStore factory produces from a Context.
 */
package com.intuit.turbotax.platform.pushnotifications.module;

import com.intuit.turbotax.platform.preferences.PreferencesStore;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideSharedPreferencesFactory implements Factory<PreferencesStoreInterface> {
  private final PushNotificationModule module;

  /**
   * Supplies the concrete PreferencesStore that is passed into the module method.
   */
  private final Provider<PreferencesStore> preferencesStoreProvider;

  public PushNotificationModule_ProvideSharedPreferencesFactory(PushNotificationModule module,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.module = module;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public PreferencesStoreInterface get() {
    // The store is fetched from its provider on every get and passed in, so this factory keeps no
    // reference to any particular store between calls.
    return provideSharedPreferences(module, preferencesStoreProvider.get());
  }

  public static PushNotificationModule_ProvideSharedPreferencesFactory create(
      PushNotificationModule module, Provider<PreferencesStore> preferencesStoreProvider) {
    return new PushNotificationModule_ProvideSharedPreferencesFactory(module, preferencesStoreProvider);
  }

  public static PreferencesStoreInterface provideSharedPreferences(PushNotificationModule instance,
      PreferencesStore preferencesStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // an interface view of the store.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(preferencesStore));
  }
}

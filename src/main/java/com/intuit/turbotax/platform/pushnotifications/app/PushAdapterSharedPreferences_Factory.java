/*
 * Builds PushAdapterSharedPreferences objects for Dagger from a PreferencesStoreInterface
 * provider. create stores the provider once when the graph is set up. Each later get call fetches
 * a store and passes it to the static newInstance, which other code can also call with a store it
 * already holds.
 */
package com.intuit.turbotax.platform.pushnotifications.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushAdapterSharedPreferences_Factory implements Factory<PushAdapterSharedPreferences> {
  private final Provider<PreferencesStoreInterface> storeProvider;

  public PushAdapterSharedPreferences_Factory(Provider<PreferencesStoreInterface> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PushAdapterSharedPreferences get() {
    // The factory keeps no cached object, so every get constructs a fresh wrapper around whatever
    // the provider returns at that moment.
    return newInstance(storeProvider.get());
  }

  public static PushAdapterSharedPreferences_Factory create(
      Provider<PreferencesStoreInterface> storeProvider) {
    return new PushAdapterSharedPreferences_Factory(storeProvider);
  }

  public static PushAdapterSharedPreferences newInstance(PreferencesStoreInterface store) {
    return new PushAdapterSharedPreferences(store);
  }
}

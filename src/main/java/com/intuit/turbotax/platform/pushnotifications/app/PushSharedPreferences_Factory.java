/*
 * Creates PushSharedPreferences for Dagger by wrapping a PreferencesStoreInterface obtained from
 * the stored provider. It works like the adapter preferences factory beside it.
 */
package com.intuit.turbotax.platform.pushnotifications.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSharedPreferences_Factory implements Factory<PushSharedPreferences> {
  private final Provider<PreferencesStoreInterface> storeProvider;

  public PushSharedPreferences_Factory(Provider<PreferencesStoreInterface> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PushSharedPreferences get() {
    // Each call asks the provider again and builds a new object, so this factory adds no sharing
    // of its own.
    return newInstance(storeProvider.get());
  }

  public static PushSharedPreferences_Factory create(
      Provider<PreferencesStoreInterface> storeProvider) {
    return new PushSharedPreferences_Factory(storeProvider);
  }

  public static PushSharedPreferences newInstance(PreferencesStoreInterface store) {
    return new PushSharedPreferences(store);
  }
}

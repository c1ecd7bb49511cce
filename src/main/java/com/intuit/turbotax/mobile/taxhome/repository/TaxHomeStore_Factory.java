/*
 * Builds TaxHomeStore instances from a preferences store and a context delegate, each supplied
 * through a Provider. Both providers are resolved on every get call, so each call makes a new
 * store from whatever the providers return at that moment. The static create and newInstance
 * methods allow building the factory, or a store, without calling the constructor directly.
 */
package com.intuit.turbotax.mobile.taxhome.repository;

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeStore_Factory implements Factory<TaxHomeStore> {
  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<IContextDelegate> contextDelegateProvider;

  public TaxHomeStore_Factory(Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<IContextDelegate> contextDelegateProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.contextDelegateProvider = contextDelegateProvider;
  }

  @Override
  public TaxHomeStore get() {
    // Resolves both providers in constructor-argument order and builds a new store each time; this
    // factory keeps no cached instance.
    return newInstance(preferencesStoreProvider.get(), contextDelegateProvider.get());
  }

  public static TaxHomeStore_Factory create(
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<IContextDelegate> contextDelegateProvider) {
    return new TaxHomeStore_Factory(preferencesStoreProvider, contextDelegateProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static TaxHomeStore newInstance(PreferencesStoreInterface preferencesStore,
      IContextDelegate contextDelegate) {
    return new TaxHomeStore(preferencesStore, contextDelegate);
  }
}

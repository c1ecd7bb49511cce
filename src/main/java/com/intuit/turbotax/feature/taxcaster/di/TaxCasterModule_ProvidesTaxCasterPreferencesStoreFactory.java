/*
 * Supplies a PreferencesStoreInterface by delegating to
 * TaxCasterModule.providesTaxCasterPreferencesStore. It does this either through an instance that
 * wraps a module (get) or through the static method that takes one directly. create is the static
 * way to build the instance.
 */
package com.intuit.turbotax.feature.taxcaster.di;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxCasterModule_ProvidesTaxCasterPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final TaxCasterModule module;

  public TaxCasterModule_ProvidesTaxCasterPreferencesStoreFactory(TaxCasterModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesTaxCasterPreferencesStore(module);
  }

  public static TaxCasterModule_ProvidesTaxCasterPreferencesStoreFactory create(
      TaxCasterModule module) {
    return new TaxCasterModule_ProvidesTaxCasterPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesTaxCasterPreferencesStore(
      TaxCasterModule instance) {
    // A null returned by the module method fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxCasterPreferencesStore());
  }
}

/*
 * Adapts the module's providesTaxArticlesPreferencesStore method to Dagger's Factory interface so
 * the component can fetch the store on demand. Both get and the static helper call the module
 * method and reject a null result.
 */
package com.intuit.turbotax.mobile.taxarticles.di;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxArticlesModule_ProvidesTaxArticlesPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final TaxArticlesModule module;

  public TaxArticlesModule_ProvidesTaxArticlesPreferencesStoreFactory(TaxArticlesModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesTaxArticlesPreferencesStore(module);
  }

  public static TaxArticlesModule_ProvidesTaxArticlesPreferencesStoreFactory create(
      TaxArticlesModule module) {
    return new TaxArticlesModule_ProvidesTaxArticlesPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesTaxArticlesPreferencesStore(
      TaxArticlesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxArticlesPreferencesStore());
  }
}

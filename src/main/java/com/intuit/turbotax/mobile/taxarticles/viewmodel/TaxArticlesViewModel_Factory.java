/*
 * Builds TaxArticlesViewModel instances for Dagger from a repository provider and a preferences
 * store provider. get() reads both providers on every call and forwards the values to newInstance,
 * which invokes the view model constructor; create() only wraps the two providers in a new
 * factory.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel;

import com.intuit.turbotax.mobile.taxarticles.repository.TaxArticlesRepository;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "Guava",
    "rawtypes"
})
public final class TaxArticlesViewModel_Factory implements Factory<TaxArticlesViewModel> {
  private final Provider<TaxArticlesRepository> taxArticlesRepositoryProvider;

  private final Provider<PreferencesStoreInterface> taxArticlesPreferencesStoreProvider;

  public TaxArticlesViewModel_Factory(Provider<TaxArticlesRepository> taxArticlesRepositoryProvider,
      Provider<PreferencesStoreInterface> taxArticlesPreferencesStoreProvider) {
    this.taxArticlesRepositoryProvider = taxArticlesRepositoryProvider;
    this.taxArticlesPreferencesStoreProvider = taxArticlesPreferencesStoreProvider;
  }

  @Override
  public TaxArticlesViewModel get() {
    // No caching happens here: each get() produces a new view model built from whatever the two
    // providers return at that moment.
    return newInstance(taxArticlesRepositoryProvider.get(), taxArticlesPreferencesStoreProvider.get());
  }

  public static TaxArticlesViewModel_Factory create(
      Provider<TaxArticlesRepository> taxArticlesRepositoryProvider,
      Provider<PreferencesStoreInterface> taxArticlesPreferencesStoreProvider) {
    return new TaxArticlesViewModel_Factory(taxArticlesRepositoryProvider, taxArticlesPreferencesStoreProvider);
  }

  public static TaxArticlesViewModel newInstance(TaxArticlesRepository taxArticlesRepository,
      PreferencesStoreInterface taxArticlesPreferencesStore) {
    return new TaxArticlesViewModel(taxArticlesRepository, taxArticlesPreferencesStore);
  }
}

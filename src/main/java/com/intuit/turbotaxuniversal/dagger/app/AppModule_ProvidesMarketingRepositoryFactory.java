/*
 * Builds a MarketingRepository from a PreferencesStoreInterface. get() resolves the store provider
 * and passes the store through the static providesMarketingRepository to the module, which must
 * return non-null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMarketingRepositoryFactory implements Factory<MarketingRepository> {
  private final AppModule module;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  public AppModule_ProvidesMarketingRepositoryFactory(AppModule module,
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    this.module = module;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public MarketingRepository get() {
    // The store is requested from its provider on each call, so the repository receives whatever
    // that provider hands out at that moment.
    return providesMarketingRepository(module, preferencesStoreProvider.get());
  }

  public static AppModule_ProvidesMarketingRepositoryFactory create(AppModule module,
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    return new AppModule_ProvidesMarketingRepositoryFactory(module, preferencesStoreProvider);
  }

  public static MarketingRepository providesMarketingRepository(AppModule module,
      PreferencesStoreInterface preferencesStore) {
    // Throws NullPointerException if the module's method yields null; otherwise it returns that
    // result as is.
    return Preconditions.checkNotNullFromProvides(module.providesMarketingRepository(preferencesStore));
  }
}

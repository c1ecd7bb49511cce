/*
 * Dagger factory that yields a new AppRateViewModelFactory per get() call from a UnifiedShellData
 * and an AppRating supplied by the two stored providers. Unlike the prompt variant it takes no
 * Context; create wraps providers, and newInstance accepts already built dependencies.
 */
package com.intuit.turbotaxuniversal.apprating;

import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRateViewModelFactory_Factory implements Factory<AppRateViewModelFactory> {
  private final Provider<UnifiedShellData> unifiedShellDataProvider;

  private final Provider<AppRating> appRatingProvider;

  public AppRateViewModelFactory_Factory(Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<AppRating> appRatingProvider) {
    this.unifiedShellDataProvider = unifiedShellDataProvider;
    this.appRatingProvider = appRatingProvider;
  }

  @Override
  public AppRateViewModelFactory get() {
    // Both providers are asked again on each call, so every result is a new object even when its
    // dependencies are shared.
    return newInstance(unifiedShellDataProvider.get(), appRatingProvider.get());
  }

  public static AppRateViewModelFactory_Factory create(
      Provider<UnifiedShellData> unifiedShellDataProvider, Provider<AppRating> appRatingProvider) {
    return new AppRateViewModelFactory_Factory(unifiedShellDataProvider, appRatingProvider);
  }

  public static AppRateViewModelFactory newInstance(UnifiedShellData unifiedShellData,
      AppRating appRating) {
    return new AppRateViewModelFactory(unifiedShellData, appRating);
  }
}

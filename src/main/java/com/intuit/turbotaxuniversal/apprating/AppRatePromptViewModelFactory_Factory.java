/*
 * Dagger factory that builds a new AppRatePromptViewModelFactory on every get() call from a
 * Context, a UnifiedShellData and an AppRating taken from the three providers stored at
 * construction. The static create wraps providers into this factory, while newInstance skips
 * providers and takes ready dependencies directly.
 */
package com.intuit.turbotaxuniversal.apprating;

import android.content.Context;

import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatePromptViewModelFactory_Factory implements Factory<AppRatePromptViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UnifiedShellData> unifiedShellDataProvider;

  private final Provider<AppRating> appRatingProvider;

  public AppRatePromptViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<AppRating> appRatingProvider) {
    this.contextProvider = contextProvider;
    this.unifiedShellDataProvider = unifiedShellDataProvider;
    this.appRatingProvider = appRatingProvider;
  }

  @Override
  public AppRatePromptViewModelFactory get() {
    // Each provider is queried again on every call, so whether dependencies are shared depends on
    // how those providers are scoped; the argument order must match the
    // AppRatePromptViewModelFactory constructor.
    return newInstance(contextProvider.get(), unifiedShellDataProvider.get(), appRatingProvider.get());
  }

  public static AppRatePromptViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<AppRating> appRatingProvider) {
    return new AppRatePromptViewModelFactory_Factory(contextProvider, unifiedShellDataProvider, appRatingProvider);
  }

  public static AppRatePromptViewModelFactory newInstance(Context context,
      UnifiedShellData unifiedShellData, AppRating appRating) {
    return new AppRatePromptViewModelFactory(context, unifiedShellData, appRating);
  }
}

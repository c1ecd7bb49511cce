/*
 * Supplies AppRating instances to Dagger by pulling a feature-flag config, an app config and
 * unified shell data from their providers and handing them to AppModule.appRating. The constructor
 * and create only store the module and the three providers. The work happens in get, which
 * delegates to the static appRating. That static method rejects a null result, so a module method
 * that returns null fails with a NullPointerException when the rating is injected rather than
 * later.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.apprating.AppRating;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppRatingFactory implements Factory<AppRating> {
  private final AppModule module;

  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<UnifiedShellData> unifiedShellDataProvider;

  public AppModule_AppRatingFactory(AppModule module,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider) {
    this.module = module;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.unifiedShellDataProvider = unifiedShellDataProvider;
  }

  @Override
  public AppRating get() {
    // Each call asks all three providers again, in argument order, and calls the module again;
    // this class caches nothing, so whether the same AppRating comes back is up to the module and
    // the providers.
    return appRating(module, featureFlagsProvider.get(), appConfigurationProvider.get(), unifiedShellDataProvider.get());
  }

  public static AppModule_AppRatingFactory create(AppModule module,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider) {
    return new AppModule_AppRatingFactory(module, featureFlagsProvider, appConfigurationProvider, unifiedShellDataProvider);
  }

  public static AppRating appRating(AppModule instance,
      FeatureFlagConfigInterface featureFlags, AppConfigInterface appConfiguration,
      UnifiedShellData unifiedShellData) {
    return Preconditions.checkNotNull(instance.appRating(featureFlags, appConfiguration, unifiedShellData), "Cannot return null from a non-@Nullable @Provides method");
  }
}

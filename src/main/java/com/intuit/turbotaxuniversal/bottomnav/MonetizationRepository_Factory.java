/*
 * Creates MonetizationRepository for Dagger from three dependencies: the app data model, the
 * unified shell data and the monetization feature flags. create wraps the providers in a factory.
 * get resolves each provider once per call, in constructor order, and passes the values to
 * newInstance.
 */
package com.intuit.turbotaxuniversal.bottomnav;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.config.feature.interfaces.featureflags.MonetizationFeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonetizationRepository_Factory implements Factory<MonetizationRepository> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get runs.
   */
  private final Provider<AppDataModel> appDataModelProvider;

  private final Provider<UnifiedShellData> unifiedShellDataProvider;

  private final Provider<MonetizationFeatureFlags> featureFlagsProvider;

  public MonetizationRepository_Factory(Provider<AppDataModel> appDataModelProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<MonetizationFeatureFlags> featureFlagsProvider) {
    this.appDataModelProvider = appDataModelProvider;
    this.unifiedShellDataProvider = unifiedShellDataProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public MonetizationRepository get() {
    // Each call builds a new repository from whatever the three providers return at that moment.
    return newInstance(appDataModelProvider.get(), unifiedShellDataProvider.get(), featureFlagsProvider.get());
  }

  public static MonetizationRepository_Factory create(
      Provider<AppDataModel> appDataModelProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<MonetizationFeatureFlags> featureFlagsProvider) {
    return new MonetizationRepository_Factory(appDataModelProvider, unifiedShellDataProvider, featureFlagsProvider);
  }

  /**
   * Builds a repository directly from values the caller already holds.
   */
  public static MonetizationRepository newInstance(AppDataModel appDataModel,
      UnifiedShellData unifiedShellData, MonetizationFeatureFlags featureFlags) {
    return new MonetizationRepository(appDataModel, unifiedShellData, featureFlags);
  }
}

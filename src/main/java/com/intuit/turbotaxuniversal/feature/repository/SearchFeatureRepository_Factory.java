/*
 * Wraps construction of SearchFeatureRepository behind the Factory interface. One
 * FeatureDependencies provider is kept in a final field. get() resolves it and passes it to
 * newInstance, so each call constructs a distinct repository without caching the last one.
 */
package com.intuit.turbotaxuniversal.feature.repository;

import com.intuit.turbotaxuniversal.feature.FeatureDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFeatureRepository_Factory implements Factory<SearchFeatureRepository> {
  private final Provider<FeatureDependencies> featureDependenciesProvider;

  public SearchFeatureRepository_Factory(
      Provider<FeatureDependencies> featureDependenciesProvider) {
    this.featureDependenciesProvider = featureDependenciesProvider;
  }

  @Override
  public SearchFeatureRepository get() {
    return newInstance(featureDependenciesProvider.get());
  }

  public static SearchFeatureRepository_Factory create(
      Provider<FeatureDependencies> featureDependenciesProvider) {
    return new SearchFeatureRepository_Factory(featureDependenciesProvider);
  }

  /**
   * Builds the repository straight from a value, with no provider lookup.
   */
  public static SearchFeatureRepository newInstance(FeatureDependencies featureDependencies) {
    return new SearchFeatureRepository(featureDependencies);
  }
}

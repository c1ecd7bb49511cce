/*
 * Supplies PreviousYearFeatureRepository instances. create() wraps a FeatureDependencies provider
 * in a factory, and get() resolves that provider and routes the result through newInstance. Each
 * call therefore builds a separate repository from whatever the provider returns at that moment.
 */
package com.intuit.turbotaxuniversal.feature.repository;

import com.intuit.turbotaxuniversal.feature.FeatureDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousYearFeatureRepository_Factory implements Factory<PreviousYearFeatureRepository> {
  private final Provider<FeatureDependencies> featureDependenciesProvider;

  public PreviousYearFeatureRepository_Factory(
      Provider<FeatureDependencies> featureDependenciesProvider) {
    this.featureDependenciesProvider = featureDependenciesProvider;
  }

  @Override
  public PreviousYearFeatureRepository get() {
    return newInstance(featureDependenciesProvider.get());
  }

  public static PreviousYearFeatureRepository_Factory create(
      Provider<FeatureDependencies> featureDependenciesProvider) {
    return new PreviousYearFeatureRepository_Factory(featureDependenciesProvider);
  }

  /**
   * Static entry point that skips the provider entirely, for callers that already hold a
   * FeatureDependencies value.
   */
  public static PreviousYearFeatureRepository newInstance(FeatureDependencies featureDependencies) {
    return new PreviousYearFeatureRepository(featureDependencies);
  }
}

/*
 * Yields TaxHomeFeatureRepository objects. The factory keeps the FeatureDependencies provider it
 * was created with, either through create() or the constructor. Each get() asks that provider for
 * a value and returns a new repository built by newInstance, so instances are never reused by this
 * class.
 */
package com.intuit.turbotaxuniversal.feature.repository;

import com.intuit.turbotaxuniversal.feature.FeatureDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeFeatureRepository_Factory implements Factory<TaxHomeFeatureRepository> {
  private final Provider<FeatureDependencies> featureDependenciesProvider;

  public TaxHomeFeatureRepository_Factory(
      Provider<FeatureDependencies> featureDependenciesProvider) {
    this.featureDependenciesProvider = featureDependenciesProvider;
  }

  @Override
  public TaxHomeFeatureRepository get() {
    // No result is stored, so a second call both reads the provider and constructs the repository
    // again.
    return newInstance(featureDependenciesProvider.get());
  }

  public static TaxHomeFeatureRepository_Factory create(
      Provider<FeatureDependencies> featureDependenciesProvider) {
    return new TaxHomeFeatureRepository_Factory(featureDependenciesProvider);
  }

  public static TaxHomeFeatureRepository newInstance(FeatureDependencies featureDependencies) {
    return new TaxHomeFeatureRepository(featureDependencies);
  }
}

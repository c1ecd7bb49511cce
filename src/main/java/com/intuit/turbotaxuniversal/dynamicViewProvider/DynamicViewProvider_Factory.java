/*
 * Constructs a DynamicViewProvider from a race-mode repository and a feature repository. get()
 * resolves both providers on every call, race mode first, and forwards them to the static
 * newInstance, so each call yields a new DynamicViewProvider unless an enclosing scope caches it.
 * create() only stores the two providers.
 */
package com.intuit.turbotaxuniversal.dynamicViewProvider;

import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DynamicViewProvider_Factory implements Factory<DynamicViewProvider> {
  // Held as providers, not values, so nothing is resolved until get() runs.
  private final Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  public DynamicViewProvider_Factory(
      Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    this.raceModeRepositoryProvider = raceModeRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public DynamicViewProvider get() {
    // If the race-mode provider throws, the feature provider is never called.
    return newInstance(raceModeRepositoryProvider.get(), featureRepositoryProvider.get());
  }

  public static DynamicViewProvider_Factory create(
      Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    return new DynamicViewProvider_Factory(raceModeRepositoryProvider, featureRepositoryProvider);
  }

  // Lets a caller pass both repositories directly, skipping the providers.
  public static DynamicViewProvider newInstance(
      RaceModeRepositoryInterface raceModeRepository,
      FeatureRepositoryInterface featureRepository) {
    return new DynamicViewProvider(raceModeRepository, featureRepository);
  }
}

/*
 * Produces the FeatureRepository by giving a FeatureModule instance a map from FeatureKey to
 * FeatureEnablementInterface, drawn from a provider. get resolves the map and calls the static
 * helper with the stored module.
 */
package com.intuit.turbotaxuniversal.dagger.feature;

import com.intuit.turbotaxuniversal.feature.FeatureKey;
import com.intuit.turbotaxuniversal.feature.FeatureRepository;
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FeatureModule_ProvidesFeatureRepositoryFactory implements Factory<FeatureRepository> {
  private final FeatureModule module;

  /**
   * Supplies the whole key-to-enablement map in one call. Its contents, including whether it is
   * empty, come from the provider, and this class passes the map on without looking into it.
   */
  private final Provider<Map<FeatureKey, FeatureEnablementInterface>> featureRepositoriesProvider;

  public FeatureModule_ProvidesFeatureRepositoryFactory(FeatureModule module,
      Provider<Map<FeatureKey, FeatureEnablementInterface>> featureRepositoriesProvider) {
    this.module = module;
    this.featureRepositoriesProvider = featureRepositoriesProvider;
  }

  @Override
  public FeatureRepository get() {
    return providesFeatureRepository(module, featureRepositoriesProvider.get());
  }

  public static FeatureModule_ProvidesFeatureRepositoryFactory create(FeatureModule module,
      Provider<Map<FeatureKey, FeatureEnablementInterface>> featureRepositoriesProvider) {
    return new FeatureModule_ProvidesFeatureRepositoryFactory(module, featureRepositoriesProvider);
  }

  public static FeatureRepository providesFeatureRepository(FeatureModule instance,
      Map<FeatureKey, FeatureEnablementInterface> featureRepositories) {
    // A null repository from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureRepository(featureRepositories));
  }
}

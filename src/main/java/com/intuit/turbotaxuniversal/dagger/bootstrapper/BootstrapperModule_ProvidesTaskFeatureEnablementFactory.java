/*
 * Supplies the feature-enablement startup task, passing it the feature repository as a Lazy rather
 * than a resolved instance. get() wraps the stored provider and hands it to the static method,
 * which forwards to BootstrapperModule.INSTANCE and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskFeatureEnablement;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskFeatureEnablementFactory implements Factory<TaskFeatureEnablement> {
  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  public BootstrapperModule_ProvidesTaskFeatureEnablementFactory(
      Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public TaskFeatureEnablement get() {
    // DoubleCheck.lazy defers featureRepositoryProvider.get() until the task first calls
    // Lazy.get(), then caches that instance; each factory get() builds a new Lazy, so separate
    // tasks do not share one cache.
    return providesTaskFeatureEnablement(DoubleCheck.lazy(featureRepositoryProvider));
  }

  public static BootstrapperModule_ProvidesTaskFeatureEnablementFactory create(
      Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    return new BootstrapperModule_ProvidesTaskFeatureEnablementFactory(featureRepositoryProvider);
  }

  public static TaskFeatureEnablement providesTaskFeatureEnablement(
      Lazy<FeatureRepositoryInterface> featureRepository) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskFeatureEnablement(featureRepository));
  }
}
